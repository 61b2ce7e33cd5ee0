/*
 * Data binding mapper for this module that owns no layouts itself. While viewTagFlags and
 * LayoutIds.idByName stay empty, both getDataBinder overloads return null after a tag check that
 * finds no flag, and getLayoutId returns 0 for every tag. Its real work is listing the dependency
 * mappers in collectDependencies and turning binding variable ids into names through BrIds.
 */
package app.modules.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

  // Layouts whose root views must carry a tag; empty in this module
  public static final SparseIntArray viewTagFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.databinding2.BindingMapper());
    result.add(new app.resources2.HomeDataBinderMapper());
    result.add(new app.resources3.LoginDataBinderMapper());
    result.add(new app.settings.SettingsDataBinderMapper());
    result.add(new app.account.AppDataBinderMapper());
    result.add(new app.splash.SplashDataBinderMapper());
    result.add(new app.res.StoryDataBinderMapper());
    result.add(new app.resources4.AppDataBinderMapper());
    result.add(new app.databinding3.AppDataBinderMapper());
    result.add(new com.midatix.project.baseui.DataBinderMapperImpl());
    result.add(new com.midatix.recoverypassword.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, such as 52 or -1, since only ids 0 to
    // 51 are filled.
    return BrIds.names.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with no flags the condition is false and
    // the method returns null for every layoutId.
    if(viewTagFlags.get(layoutId) > 0 && view.getTag() == null ) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not in idByName both give 0.
    if ( tag == null ) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Only the first view's tag is checked; a null or empty array skips the check, which also
    // avoids indexing view[0].
    if(view != null && view.length != 0 && viewTagFlags.get(layoutId) > 0 && view[0].getTag() == null ) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIds {
    /**
     * Created with capacity 0 and never filled here, so getLayoutId finds no tag.
     */
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }

  // Binding variable names indexed by their BR id
  public static class BrIds {
    /**
     * Ids 0 to 51 fill 52 of the 53 reserved slots.
     */
    public static final SparseArray<String> names = new SparseArray<String>(53);
  static {
      // Id 0, "_all", is the data binding id that stands for every variable at once.
      names.put(0, "_all");
      names.put(1, "handler");
      names.put(2, "fromAnonymousHome");
      names.put(3, "prefix");
      names.put(4, "converter");
      names.put(5, "email");
      names.put(6, "image");
      names.put(7, "backgroundColor");
      names.put(8, "title");
      names.put(9, "loading");
      names.put(10, "version");
      names.put(11, "showShareButton");
      names.put(12, "anonymousMode");
      names.put(13, "highlight");
      names.put(14, "comparteGana");
      names.put(15, "actionIcon");
      names.put(16, "actionButton");
      names.put(17, "showCloseButton");
      names.put(18, "freeWeeklyContentIndicator");
      names.put(19, "text");
      names.put(20, "activateFlag");
      names.put(21, "user");
      names.put(22, "lightToolbar");
      names.put(23, "loadingCounter");
      names.put(24, "button");
      names.put(25, "secondButton");
      names.put(26, "icon");
      names.put(27, "model");
      names.put(28, "dialogModel");
      names.put(29, "thirdButton");
      names.put(30, "trainingDownloadTotal");
      names.put(31, "item");
      names.put(32, "clickHandler");
      names.put(33, "listHandler");
      names.put(34, "isChecked");
      names.put(35, "token");
      names.put(36, "storyDownloadCount");
      names.put(37, "spannable");
      names.put(38, "subtitleHandler");
      names.put(39, "enableBottomBar");
      names.put(40, "storyDownloadTotal");
      names.put(41, "videoViewModel");
      names.put(42, "subtitle");
      names.put(43, "currentStory");
      names.put(44, "viewModel");
      names.put(45, "optionSelected");
      names.put(46, "sizeSubtitle");
      names.put(47, "trainingDownloadCount");
      names.put(48, "selected");
      names.put(49, "story");
      names.put(50, "selectedSubtitle");
      names.put(51, "sizeSubtitleType");
    }
  }
}
