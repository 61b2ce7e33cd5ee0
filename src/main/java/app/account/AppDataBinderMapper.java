/*
 * Resolves the single register-fragment layout into its binding class and chains three other
 * mappers. getLayoutId turns a tag into a layout id through LayoutLookup, getDataBinder turns that
 * layout id into a local id and checks the root view's tag before building RegisterBindingImpl,
 * and convertBrIdToString reads BrIdNames. All three lookup tables are filled in static blocks and
 * only read afterwards.
 */
package app.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import register.databinding.RegisterBindingImpl;

public class AppDataBinderMapper extends DataBinderMapper {
  final static int LAYOUT_FRAGMENTREGISTER = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
    // layout is not handled here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsalor.app.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layoutId gives 0, skips the tag check and ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREGISTER: {
          // The tag must match exactly: "layout/fragment_register_1" would reach the exception
          // below rather than null.
          if ("layout/fragment_register_0".equals(tag)) {
            return new RegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returning here keeps views[0] from being read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout with a null tag throws, otherwise
      // null is returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutLookup.layoutsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 14.
    return BrIdNames.namesById.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.databinding3.AppDataBinderMapper());
    result.add(new com.midatix.project.baseui.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNames {
    public static final SparseArray<String> namesById = new SparseArray<String>(16);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "lightToolbar");
      namesById.put(2, "button");
      namesById.put(3, "handler");
      namesById.put(4, "secondButton");
      namesById.put(5, "icon");
      namesById.put(6, "model");
      namesById.put(7, "dialogModel");
      namesById.put(8, "text");
      namesById.put(9, "loading");
      namesById.put(10, "title");
      namesById.put(11, "thirdButton");
      namesById.put(12, "fromAnonymousHome");
      namesById.put(13, "prefix");
      namesById.put(14, "converter");
    }
  }

  public static class LayoutLookup {
    /**
     * Keys are the exact tag strings compared in getDataBinder.
     */
    public static final HashMap<String, Integer> layoutsByTag = new HashMap<String, Integer>(1);
    static {
      layoutsByTag.put("layout/fragment_register_0", com.solsalor.app.R.layout.fragment_register);
    }
  }
}
