/*
 * Maps seven home-screen layout resources to their generated binding classes for androidx data
 * binding. A static lookup turns each R.layout id into a small case number, getDataBinder switches
 * on that number, and the root view's tag then picks the binding class. The nested TagLayoutIds
 * and BrIdNames tables answer the reverse lookups, from tag to layout id and from bindable id to
 * name. collectDependencies lists further mappers for layouts outside this table.
 */
package app.resources2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.databinding.DialogDataBinderMapper;
import com.solsalor.app.R;
import app.databinding2.BindingMapper;
import app.databinding3.AppDataBinderMapper;
import app.home.databinding.ConstraintItemBindingImpl;
import app.home.databinding.HomeActivityBindingImpl;
import app.home.databinding.FragmentHomeBindingImpl;
import app.home.databinding.FragmentHomeBindingSw600dpImpl;
import app.home.databinding.NavigationDrawerBindingImpl;
import app.home.databinding.HomeItemBinding;
import app.home.databinding.RelativeItemBindingImpl;
import app.home.databinding.WebViewDialogBindingImpl;

import com.midatix.project.baseui.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeDataBinderMapper extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 means the
   * layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_DIALOGWEBVIEW = 2;

  private static final int LAYOUT_FRAGMENTHOME = 3;

  private static final int LAYOUT_LAYOUTHOMEITEM = 4;

  private static final int LAYOUT_LAYOUTITEMHOME = 5;

  private static final int LAYOUT_LAYOUTITEMHOMEBIGGER = 6;

  private static final int LAYOUT_NAVIGATIONDRAWER = 7;

  /**
   * Keyed by R.layout id and filled once in the static block below, with seven entries, one for
   * each case constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webview, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_item, LAYOUT_LAYOUTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_home, LAYOUT_LAYOUTITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_home_bigger, LAYOUT_LAYOUTITEMHOMEBIGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer, LAYOUT_NAVIGATIONDRAWER);
  }

  /**
   * Looks up the case number, requires a tag on the root view, and builds the binding whose
   * expected tag matches. For example, R.layout.dialog_webview maps to 2 and needs the tag
   * "layout/dialog_webview_0"; a layout id not in the lookup gives 0 and falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without a tag cannot be matched to a variant, so this throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialog_webview_0".equals(tag)) {
            return new WebViewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // fragment_home has a second variant for sw600dp screens, and each tag picks its own
          // implementation class; any other tag for this layout is rejected.
          if ("layout-sw600dp/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEITEM: {
          if ("layout/layout_home_item_0".equals(tag)) {
            return new HomeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMHOME: {
          if ("layout/layout_item_home_0".equals(tag)) {
            return new ConstraintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMHOMEBIGGER: {
          if ("layout/layout_item_home_bigger_0".equals(tag)) {
            return new RelativeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_home_bigger is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWER: {
          if ("layout/navigation_drawer_0".equals(tag)) {
            return new NavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because every case from 1 to 7 either
    // returns or throws.
    return null;
  }

  /**
   * An empty or null array returns null before any lookup. Otherwise this only checks that the
   * first view of a known layout has a tag, and every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * A null or unknown tag gives 0, and both fragment_home tags give the same layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the bindable property name for an id, or null for ids outside 0 to 24, such as 25.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Returns five mappers in a fixed order: the androidx base-adapters mapper, then the dialog
   * mapper, BindingMapper, AppDataBinderMapper and the base UI mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new DialogDataBinderMapper());
    result.add(new BindingMapper());
    result.add(new AppDataBinderMapper());
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds eight tags for seven layouts, because fragment_home is listed once per resource folder;
   * the keys must equal the tags that getDataBinder compares.
   */
  public static class TagLayoutIds {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(8);

    static {
      tagToLayoutId.put("layout/activity_home_0", R.layout.activity_home);
      tagToLayoutId.put("layout/dialog_webview_0", R.layout.dialog_webview);
      tagToLayoutId.put("layout-sw600dp/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/layout_home_item_0", R.layout.layout_home_item);
      tagToLayoutId.put("layout/layout_item_home_0", R.layout.layout_item_home);
      tagToLayoutId.put("layout/layout_item_home_bigger_0", R.layout.layout_item_home_bigger);
      tagToLayoutId.put("layout/navigation_drawer_0", R.layout.navigation_drawer);
    }
  }

  public static class BrIdNames {

    /**
     * Index 0 is "_all" and ids 1 to 24 name the bindable properties, 25 entries in all.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(26);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "lightToolbar");
      brIdToName.put(2, "button");
      brIdToName.put(3, "handler");
      brIdToName.put(4, "secondButton");
      brIdToName.put(5, "icon");
      brIdToName.put(6, "model");
      brIdToName.put(7, "dialogModel");
      brIdToName.put(8, "text");
      brIdToName.put(9, "loading");
      brIdToName.put(10, "title");
      brIdToName.put(11, "thirdButton");
      brIdToName.put(12, "image");
      brIdToName.put(13, "backgroundColor");
      brIdToName.put(14, "version");
      brIdToName.put(15, "showShareButton");
      brIdToName.put(16, "anonymousMode");
      brIdToName.put(17, "highlight");
      brIdToName.put(18, "comparteGana");
      brIdToName.put(19, "actionIcon");
      brIdToName.put(20, "actionButton");
      brIdToName.put(21, "showCloseButton");
      brIdToName.put(22, "freeWeeklyContentIndicator");
      brIdToName.put(23, "activateFlag");
      brIdToName.put(24, "user");
    }
  }
}
