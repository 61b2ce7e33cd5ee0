/*
 * Resolves data bindings for two layouts. getDataBinder turns a layout id into a private code
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag string, and constructs FirstTimeBinding
 * or SplashSessionBinding. getLayoutId goes the other way, from tag string to layout id, and
 * convertBrIdToString gives names for numeric binding ids. Static initialisers fill all three
 * tables before any method runs. Layouts not listed yield null or 0.
 */
package app.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.splash.databinding.FirstTimeBinding;
import app.splash.databinding.SplashSessionBinding;

import com.midatix.project.baseui.DataBinderMapperImpl;
import com.solsalor.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SplashDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSPLASHFIRSTTIME = 1;

  private static final int LAYOUT_FRAGMENTSPLASHFOLLOWINGTIMES = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_first_time, LAYOUT_FRAGMENTSPLASHFIRSTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_following_times, LAYOUT_FRAGMENTSPLASHFOLLOWINGTIMES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout not put in the static block
    // fails the > 0 test and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSPLASHFIRSTTIME: {
          // The tag must match exactly, including the _0 suffix. Any other tag for a known layout
          // throws rather than returning null.
          if ("layout/fragment_splash_first_time_0".equals(tag)) {
            return new FirstTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_first_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHFOLLOWINGTIMES: {
          if ("layout/fragment_splash_following_times_0".equals(tag)) {
            return new SplashSessionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_following_times is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload returns null on every path. For a known layout, its only effect is to throw
    // when the first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // This map is keyed by tag string. For example, "layout/fragment_splash_first_time_0" gives
    // R.layout.fragment_splash_first_time, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 4, so null is a normal result
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_splash_first_time_0", R.layout.fragment_splash_first_time);
      sKeys.put("layout/fragment_splash_following_times_0", R.layout.fragment_splash_following_times);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "loadingCounter");
      sKeys.put(3, "text");
    }
  }
}
