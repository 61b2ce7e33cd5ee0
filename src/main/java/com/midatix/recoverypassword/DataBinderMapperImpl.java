/*
 * Resolves layouts and view tags to binding classes for one layout, fragment_recovery_password.
 * Its resource id is first translated to local constant 1, and getDataBinder then checks the root
 * view's tag before building FragmentRecoveryPasswordBindingImpl. Any layout not in the table
 * yields null, leaving it to the mappers listed by collectDependencies. getLayoutId and
 * convertBrIdToString give the reverse lookups from tag to layout and from variable id to name.
 */
package com.midatix.recoverypassword;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midatix.recoverypassword.databinding.FragmentRecoveryPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_FRAGMENTRECOVERYPASSWORD = 1;

  /**
   * SparseIntArray.get returns 0 for an absent key, so local ids start at 1 and a result above 0
   * means the layout belongs to this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsalor.app.R.layout.fragment_recovery_password, LAYOUT_FRAGMENTRECOVERYPASSWORD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.midatix.project.baseui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what tells which variant of the layout the view came from, so a view without
      // one cannot be matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTRECOVERYPASSWORD: {
          // Only the exact tag builds a binding, e.g. "layout/fragment_recovery_password_0" yields
          // FragmentRecoveryPasswordBindingImpl; any other tag on this layout throws
          // IllegalArgumentException.
          if ("layout/fragment_recovery_password_0".equals(tag)) {
            return new FragmentRecoveryPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_password is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even with a tag this overload returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same "not found" value as the SparseIntArray lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks, e.g. 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds only ids 0 and 1.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps the single layout tag back to its resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_recovery_password_0", com.solsalor.app.R.layout.fragment_recovery_password);
    }
  }
}
