/*
 * Finds the data-binding class for each layout of this module and gives names for its binding
 * variable ids. A caller passes an R.layout id and the inflated root view. getDataBinder turns
 * that id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching binding. getLayoutId goes
 * the other way, from such a tag back to the R.layout id, and convertBrIdToString turns a numeric
 * variable id into its name. The three lookup tables are filled by static initializers when their
 * classes load, and a null or 0 result means this mapper has no entry for the input.
 */
package app.res;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midatix.project.baseui.DataBinderMapperImpl;
import com.solsalor.app.R;

import app.player.databinding.ActivityStoryHostBindingImpl;
import app.player.databinding.AudioControllersBindingImpl;
import app.player.databinding.AutoplayBinding;
import app.player.databinding.ContainerBindingImpl;
import app.player.databinding.DownloadMessageBinding;
import app.player.databinding.DownloadProgressBinding;
import app.player.databinding.EmptyStoriesBindingImpl;
import app.player.databinding.FragmentVideoPlayerBindingImpl;
import app.player.databinding.FragmentVocabularyBindingImpl;
import app.player.databinding.ListFragmentBinding;
import app.player.databinding.PlayerControlsBinding;
import app.player.databinding.PlayerControlsBindingImpl;
import app.player.databinding.PlaylistItemBindingImpl;
import app.player.databinding.PlaylistStoriesBinding;
import app.player.databinding.ProgressTextBindingImpl;
import app.player.databinding.StoriesBottomBarBinding;
import app.player.databinding.StoryItemBinding;
import app.player.databinding.StoryVideoPlayerBindingImpl;
import app.player.databinding.StoryVideoPlayerFullscreenBindingImpl;
import app.player.databinding.TrainingItemBinding;
import app.player.databinding.WebViewBindingImpl;

import app.dialog.databinding.DialogDataBinderMapper;
import app.databinding2.BindingMapper;
import app.settings.SettingsDataBinderMapper;
import app.databinding3.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every result depends only on the arguments and the static tables;
 * the data binding runtime calls it through the DataBinderMapper methods it overrides.
 */
public class StoryDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 21 with no gaps. Starting at 1 matters because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder can read 0 as a layout that
   * is not in this table. A new layout needs a new number here, an entry in both lookups and a
   * case in the switch.
   */
  private static final int LAYOUT_ACTIVITYSTORYHOST = 1;

  private static final int LAYOUT_CUSTOMAUDIOCONTROLLERS = 2;

  private static final int LAYOUT_FRAGMENTEMPTYSTORIES = 3;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 4;

  private static final int LAYOUT_FRAGMENTSTORIES = 5;

  private static final int LAYOUT_FRAGMENTSTORIESLIST = 6;

  private static final int LAYOUT_FRAGMENTSTORYVIDEOPLAYER = 7;

  private static final int LAYOUT_FRAGMENTSTORYVIDEOPLAYERFULLSCREEN = 8;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 9;

  private static final int LAYOUT_FRAGMENTVOCABULARY = 10;

  private static final int LAYOUT_FRAGMENTVOCABULARYWEBVIEW = 11;

  private static final int LAYOUT_ITEMVOCABULARY = 12;

  private static final int LAYOUT_ITEMVOCABULARYHEADER = 13;

  private static final int LAYOUT_LAYOUTDOWNLOADSTORIES = 14;

  private static final int LAYOUT_LAYOUTDOWNLOADINGSTORIES = 15;

  private static final int LAYOUT_LAYOUTPLAYLISTITEM = 16;

  private static final int LAYOUT_LAYOUTSTORYITEM = 17;

  private static final int LAYOUT_LAYOUTSUBTITLEITEM = 18;

  private static final int LAYOUT_VIDEOCONTROLLERS = 19;

  private static final int LAYOUT_VIDEOCONTROLLERSFULLSCREEN = 20;

  private static final int LAYOUT_VIEWVOCABULARY = 21;

  /**
   * Maps an R.layout id to its local number; the initial capacity of 21 matches the 21 entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are R.layout ids from the app's R class. This table must list the same 21 layouts as
    // LayoutIdLookup, which keys them by tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_host, LAYOUT_ACTIVITYSTORYHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_audio_controllers, LAYOUT_CUSTOMAUDIOCONTROLLERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_stories, LAYOUT_FRAGMENTEMPTYSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories, LAYOUT_FRAGMENTSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories_list, LAYOUT_FRAGMENTSTORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_video_player, LAYOUT_FRAGMENTSTORYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_video_player_fullscreen, LAYOUT_FRAGMENTSTORYVIDEOPLAYERFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vocabulary, LAYOUT_FRAGMENTVOCABULARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vocabulary_webview, LAYOUT_FRAGMENTVOCABULARYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vocabulary, LAYOUT_ITEMVOCABULARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vocabulary_header, LAYOUT_ITEMVOCABULARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_download_stories, LAYOUT_LAYOUTDOWNLOADSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_downloading_stories, LAYOUT_LAYOUTDOWNLOADINGSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playlist_item, LAYOUT_LAYOUTPLAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_story_item, LAYOUT_LAYOUTSTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subtitle_item, LAYOUT_LAYOUTSUBTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_controllers, LAYOUT_VIDEOCONTROLLERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_controllers_fullscreen, LAYOUT_VIDEOCONTROLLERSFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vocabulary, LAYOUT_VIEWVOCABULARY);
  }

  /**
   * Builds the binding for one root view. Returns null without reading the view when layoutId is
   * not in INTERNAL_LAYOUT_ID_LOOKUP, and throws when the layout is known but the view has no tag
   * or a different one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0 from SparseIntArray.get, which the next check treats as an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag confirms that the view was inflated from the requested layout. A null tag is
      // reported here, before any case runs, so every case below only has to tell a matching tag
      // from a mismatched one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_story_host looks up to 1, so this case runs. A view tagged
        // "layout/activity_story_host_0" gets an ActivityStoryHostBindingImpl, and any other
        // non-null tag, such as one from a different layout, ends in the IllegalArgumentException
        // below.
        case  LAYOUT_ACTIVITYSTORYHOST: {
          if ("layout/activity_story_host_0".equals(tag)) {
            return new ActivityStoryHostBindingImpl(component, view);
          }
          // The message carries the received tag so that a view inflated from the wrong layout can
          // be traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_story_host is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMAUDIOCONTROLLERS: {
          if ("layout/custom_audio_controllers_0".equals(tag)) {
            return new AudioControllersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_audio_controllers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTYSTORIES: {
          if ("layout/fragment_empty_stories_0".equals(tag)) {
            return new EmptyStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_stories is invalid. Received: " + tag);
        }
        // fragment_playlist is bound with PlaylistStoriesBinding. Which class a layout gets is set
        // only in these case bodies, because neither lookup table names binding classes.
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if ("layout/fragment_playlist_0".equals(tag)) {
            return new PlaylistStoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORIES: {
          if ("layout/fragment_stories_0".equals(tag)) {
            return new StoriesBottomBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORIESLIST: {
          if ("layout/fragment_stories_list_0".equals(tag)) {
            return new ListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stories_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYVIDEOPLAYER: {
          if ("layout/fragment_story_video_player_0".equals(tag)) {
            return new StoryVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYVIDEOPLAYERFULLSCREEN: {
          if ("layout/fragment_story_video_player_fullscreen_0".equals(tag)) {
            return new StoryVideoPlayerFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_video_player_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYER: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new FragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOCABULARY: {
          if ("layout/fragment_vocabulary_0".equals(tag)) {
            return new FragmentVocabularyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vocabulary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOCABULARYWEBVIEW: {
          if ("layout/fragment_vocabulary_webview_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vocabulary_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOCABULARY: {
          if ("layout/item_vocabulary_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vocabulary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOCABULARYHEADER: {
          if ("layout/item_vocabulary_header_0".equals(tag)) {
            return new AutoplayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vocabulary_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOWNLOADSTORIES: {
          if ("layout/layout_download_stories_0".equals(tag)) {
            return new DownloadMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_download_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOWNLOADINGSTORIES: {
          if ("layout/layout_downloading_stories_0".equals(tag)) {
            return new DownloadProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_downloading_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYLISTITEM: {
          if ("layout/layout_playlist_item_0".equals(tag)) {
            return new PlaylistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_playlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTORYITEM: {
          if ("layout/layout_story_item_0".equals(tag)) {
            return new StoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_story_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBTITLEITEM: {
          if ("layout/layout_subtitle_item_0".equals(tag)) {
            return new TrainingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subtitle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCONTROLLERS: {
          if ("layout/video_controllers_0".equals(tag)) {
            return new PlayerControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_controllers is invalid. Received: " + tag);
        }
        // Both video-controller tags begin with "layout/video_controllers", but equals compares
        // the whole string, so "layout/video_controllers_fullscreen_0" never satisfies the shorter
        // case above.
        case  LAYOUT_VIDEOCONTROLLERSFULLSCREEN: {
          if ("layout/video_controllers_fullscreen_0".equals(tag)) {
            return new PlayerControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_controllers_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVOCABULARY: {
          if ("layout/view_vocabulary_0".equals(tag)) {
            return new ProgressTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vocabulary is invalid. Received: " + tag);
        }
      }
    }
    // With the lookup as filled above, this is reached only for an unknown layout id, because the
    // switch has a case for all 21 local numbers and every case returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. Null or empty input returns null at
   * once. Otherwise only the first view's tag is checked for null, and the method then returns
   * null for every layout id, so no binding is built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, with 0 again meaning the layout is not in
    // this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists because the empty array returned above; a null element would still throw a
      // NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as "layout/fragment_vocabulary_0" into
   * R.layout.fragment_vocabulary, and returns 0 for a null tag or one not in LayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since returning tmpVal straight from a missed
    // lookup would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding id: 6 yields "model" and 27 yields "viewModel". An id
   * with no entry, such as 34, gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers from other modules that the runtime can consult for layouts this one
   * does not know. A new list with fresh instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // This is the androidx base adapters mapper, written fully qualified because the
    // DataBinderMapperImpl added last is the imported com.midatix.project.baseui class of the
    // same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new DialogDataBinderMapper());
    result.add(new BindingMapper());
    result.add(new SettingsDataBinderMapper());
    result.add(new AppDataBinderMapper());
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString, pairing binding variable ids 0 to 33 with their names.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0, "_all", is the id data binding uses for a change to every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "lightToolbar");
      sKeys.put(2, "button");
      sKeys.put(3, "handler");
      sKeys.put(4, "secondButton");
      sKeys.put(5, "icon");
      sKeys.put(6, "model");
      sKeys.put(7, "dialogModel");
      sKeys.put(8, "text");
      sKeys.put(9, "loading");
      sKeys.put(10, "title");
      sKeys.put(11, "thirdButton");
      sKeys.put(12, "sizeSubtitleType");
      sKeys.put(13, "trainingDownloadTotal");
      sKeys.put(14, "item");
      sKeys.put(15, "clickHandler");
      sKeys.put(16, "listHandler");
      sKeys.put(17, "isChecked");
      sKeys.put(18, "token");
      sKeys.put(19, "storyDownloadCount");
      sKeys.put(20, "spannable");
      sKeys.put(21, "subtitleHandler");
      sKeys.put(22, "enableBottomBar");
      sKeys.put(23, "storyDownloadTotal");
      sKeys.put(24, "videoViewModel");
      sKeys.put(25, "subtitle");
      sKeys.put(26, "currentStory");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "optionSelected");
      sKeys.put(29, "sizeSubtitle");
      sKeys.put(30, "trainingDownloadCount");
      sKeys.put(31, "selected");
      sKeys.put(32, "story");
      sKeys.put(33, "selectedSubtitle");
    }
  }

  /**
   * Table behind getLayoutId: it pairs each tag string with its R.layout id, covering the same
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP. A layout added to one must also go into the other and
   * into the switch in getDataBinder.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must match, character for character and with its "_0" suffix, the string that
      // getDataBinder compares for the same layout, or getLayoutId and getDataBinder would
      // disagree.
      sKeys.put("layout/activity_story_host_0", R.layout.activity_story_host);
      sKeys.put("layout/custom_audio_controllers_0", R.layout.custom_audio_controllers);
      sKeys.put("layout/fragment_empty_stories_0", R.layout.fragment_empty_stories);
      sKeys.put("layout/fragment_playlist_0", R.layout.fragment_playlist);
      sKeys.put("layout/fragment_stories_0", R.layout.fragment_stories);
      sKeys.put("layout/fragment_stories_list_0", R.layout.fragment_stories_list);
      sKeys.put("layout/fragment_story_video_player_0", R.layout.fragment_story_video_player);
      sKeys.put("layout/fragment_story_video_player_fullscreen_0", R.layout.fragment_story_video_player_fullscreen);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/fragment_vocabulary_0", R.layout.fragment_vocabulary);
      sKeys.put("layout/fragment_vocabulary_webview_0", R.layout.fragment_vocabulary_webview);
      sKeys.put("layout/item_vocabulary_0", R.layout.item_vocabulary);
      sKeys.put("layout/item_vocabulary_header_0", R.layout.item_vocabulary_header);
      sKeys.put("layout/layout_download_stories_0", R.layout.layout_download_stories);
      sKeys.put("layout/layout_downloading_stories_0", R.layout.layout_downloading_stories);
      sKeys.put("layout/layout_playlist_item_0", R.layout.layout_playlist_item);
      sKeys.put("layout/layout_story_item_0", R.layout.layout_story_item);
      sKeys.put("layout/layout_subtitle_item_0", R.layout.layout_subtitle_item);
      sKeys.put("layout/video_controllers_0", R.layout.video_controllers);
      sKeys.put("layout/video_controllers_fullscreen_0", R.layout.video_controllers_fullscreen);
      sKeys.put("layout/view_vocabulary_0", R.layout.view_vocabulary);
    }
  }
}
