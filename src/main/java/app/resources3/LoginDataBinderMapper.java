/*
 * Resolves data binding objects for the login fragment layout. A layout resource id is mapped to a
 * local constant, the view's tag is checked, and a LoginBindingImpl is built. Tags and binding
 * variable ids are translated through two static lookup tables. Layouts this mapper does not know
 * return null, which leaves them to the mappers listed by collectDependencies.
 */
package app.resources3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.databinding.LoginBindingImpl;

import java.util.HashMap;
import java.util.List;

public class LoginDataBinderMapper extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTLOGIN = 1;

  /**
   * Keyed by layout resource id, with the local layout constant as the value; get returns 0 for
   * any id not put here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsalor.app.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this mapper's, so the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOGIN: {
          // Only the exact tag written for fragment_login is accepted; any other non-null tag
          // raises IllegalArgumentException instead of returning null.
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a null tag throws; every path
    // through this method ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // An unknown tag gives 0, the same value used for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }


  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no name, such as any id above 3.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.midatix.project.baseui.DataBinderMapperImpl());
    return result;
  }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "handler");
            sKeys.put(2, "fromAnonymousHome");
            sKeys.put(3, "email");
        }
    }

    public static class InnerLayoutIdLookup {
      public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

      static {
        sKeys.put("layout/fragment_login_0", com.solsalor.app.R.layout.fragment_login);
      }
    }
}
