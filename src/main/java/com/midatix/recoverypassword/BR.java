/*
 * Integer ids for bindable properties and layout variables, so bindings can address a variable by
 * number in setVariable and notifyPropertyChanged instead of by name. The 52 constants use every
 * value from 0 to 51 exactly once. Only two of them appear elsewhere in this module:
 * DataBinderMapperImpl's InnerBrLookup maps 0 and 1 back to "_all" and "handler", and
 * FragmentRecoveryPasswordBindingImpl compares variable ids against handler.
 */
package com.midatix.recoverypassword;

public class BR {
  /**
   * Id 0 stands for every property at once, which BaseObservable uses when a whole object reports
   * a change.
   */
  public static final int _all = 0;

  public static final int actionButton = 16;

  public static final int actionIcon = 15;

  public static final int activateFlag = 20;

  public static final int anonymousMode = 12;

  public static final int backgroundColor = 7;

  public static final int button = 24;

  public static final int clickHandler = 32;

  public static final int comparteGana = 14;

  public static final int converter = 4;

  public static final int currentStory = 43;

  public static final int dialogModel = 28;

  public static final int email = 5;

  public static final int enableBottomBar = 39;

  public static final int freeWeeklyContentIndicator = 18;

  public static final int fromAnonymousHome = 2;

  /**
   * The only id the recovery password binding accepts in setVariable, and the one setHandler
   * reports its change under.
   */
  public static final int handler = 1;

  public static final int highlight = 13;

  public static final int icon = 26;

  public static final int image = 6;

  public static final int isChecked = 34;

  public static final int item = 31;

  public static final int lightToolbar = 22;

  public static final int listHandler = 33;

  public static final int loading = 9;

  public static final int loadingCounter = 23;

  public static final int model = 27;

  public static final int optionSelected = 45;

  public static final int prefix = 3;

  public static final int secondButton = 25;

  public static final int selected = 48;

  public static final int selectedSubtitle = 50;

  public static final int showCloseButton = 17;

  public static final int showShareButton = 11;

  public static final int sizeSubtitle = 46;

  public static final int sizeSubtitleType = 51;

  public static final int spannable = 37;

  public static final int story = 49;

  public static final int storyDownloadCount = 36;

  public static final int storyDownloadTotal = 40;

  public static final int subtitle = 42;

  public static final int subtitleHandler = 38;

  public static final int text = 19;

  public static final int thirdButton = 29;

  public static final int title = 8;

  public static final int token = 35;

  public static final int trainingDownloadCount = 47;

  public static final int trainingDownloadTotal = 30;

  public static final int user = 21;

  public static final int version = 10;

  public static final int videoViewModel = 41;

  public static final int viewModel = 44;
}
