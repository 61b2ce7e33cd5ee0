/*
 * Gives each binding variable name a fixed int id, so binding code refers to variables by number
 * rather than by name. There are 107 distinct ids. Three names share id 0, and every other name
 * has its own value. Ids 1 to 51 follow no order by name, while ids 52 to 106 are sorted
 * alphabetically.
 */
package com.midatix.project.baseui;

/**
 * The app-wide binding variable ids, numbered densely from 0 to 106 (all and __all alias _all).
 */
public class BR {
  /**
   * These are compile-time constants that get inlined into every class reading them, so changing a
   * value requires recompiling those classes. Values must stay unique, but for the aliases of _all.
   */
  public static final int _all = 0;

  /**
   * Id 1 opens the block that runs to 51. That block is not sorted by name, so a name's place in
   * it says nothing about its id.
   */
  public static final int handler = 1;

  public static final int fromAnonymousHome = 2;

  public static final int prefix = 3;

  public static final int converter = 4;

  public static final int email = 5;

  public static final int image = 6;

  public static final int backgroundColor = 7;

  public static final int title = 8;

  public static final int loading = 9;

  public static final int version = 10;

  public static final int showShareButton = 11;

  public static final int anonymousMode = 12;

  public static final int highlight = 13;

  public static final int comparteGana = 14;

  public static final int actionIcon = 15;

  public static final int actionButton = 16;

  public static final int showCloseButton = 17;

  public static final int freeWeeklyContentIndicator = 18;

  public static final int text = 19;

  public static final int activateFlag = 20;

  public static final int user = 21;

  public static final int lightToolbar = 22;

  public static final int loadingCounter = 23;

  public static final int button = 24;

  public static final int secondButton = 25;

  public static final int icon = 26;

  public static final int model = 27;

  public static final int dialogModel = 28;

  public static final int thirdButton = 29;

  public static final int trainingDownloadTotal = 30;

  public static final int item = 31;

  public static final int clickHandler = 32;

  public static final int listHandler = 33;

  public static final int isChecked = 34;

  public static final int token = 35;

  /**
   * Paired names do not get paired ids. storyDownloadCount is 36 but storyDownloadTotal is 40, and
   * the training count and total sit at 47 and 30. An id can't be worked out from a related name.
   */
  public static final int storyDownloadCount = 36;

  public static final int spannable = 37;

  public static final int subtitleHandler = 38;

  public static final int enableBottomBar = 39;

  public static final int storyDownloadTotal = 40;

  public static final int videoViewModel = 41;

  public static final int subtitle = 42;

  public static final int currentStory = 43;

  public static final int viewModel = 44;

  public static final int optionSelected = 45;

  public static final int sizeSubtitle = 46;

  public static final int trainingDownloadCount = 47;

  public static final int selected = 48;

  public static final int story = 49;

  public static final int selectedSubtitle = 50;

  public static final int sizeSubtitleType = 51;

  // Aliases of _all under the names some bindings compare a whole-value change with.
  public static final int all = 0;

  public static final int __all = 0;

  /**
   * Numbering resumes at 52, right after sizeSubtitleType at 51, and from here follows the names
   * in alphabetical order.
   */
  public static final int actions = 52;

  public static final int arrowVisible = 53;

  public static final int autoplayEnabled = 54;

  public static final int buttonText = 55;

  public static final int callback = 56;

  public static final int clickListener = 57;

  public static final int closable = 58;

  public static final int closer = 59;

  public static final int color = 60;

  public static final int count = 61;

  public static final int countValue = 62;

  public static final int downloadedBytes = 63;

  public static final int durationData = 64;

  public static final int fontSize = 65;

  public static final int header = 66;

  public static final int headerText = 67;

  /**
   * highlighted is a different variable from highlight (13), just as items (71) is from item (31).
   * Mixing up the two names binds a different slot.
   */
  public static final int highlighted = 68;

  public static final int htmlBody = 69;

  public static final int iconResId = 70;

  public static final int items = 71;

  public static final int label = 72;

  public static final int labelCount = 73;

  public static final int listener = 74;

  public static final int liveData = 75;

  public static final int liveDataChanged = 76;

  public static final int menuItems = 77;

  public static final int playerData = 78;

  public static final int playerListener = 79;

  public static final int presenter = 80;

  public static final int progressMax = 81;

  public static final int progressValue = 82;

  public static final int quality = 83;

  public static final int ratio = 84;

  public static final int selectedId = 85;

  public static final int showBanner = 86;

  public static final int showEmpty = 87;

  public static final int showPrefix = 88;

  public static final int showProgress = 89;

  public static final int speed = 90;

  public static final int state = 91;

  public static final int statusData = 92;

  public static final int storiesDownloaded = 93;

  public static final int storiesTotal = 94;

  public static final int subtitleResId = 95;

  public static final int termsFormatter = 96;

  public static final int timeInfo = 97;

  public static final int timeListener = 98;

  public static final int timer = 99;

  /**
   * Resource-id variants have their own ids: title is 8 and titleResId is 100, subtitle is 42 and
   * subtitleResId is 95, icon is 26 and iconResId is 70.
   */
  public static final int titleResId = 100;

  public static final int totalBytes = 101;

  public static final int trainingDownloadProgress = 102;

  public static final int trainingStep = 103;

  public static final int unusedData = 104;

  public static final int userInfo = 105;

  /**
   * Highest id. The values run 0 through 106, and the three names at 0 count as one.
   */
  public static final int visible = 106;
}
