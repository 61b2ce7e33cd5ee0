/*
 * Declares one int id per name, with values rising in declaration order so no two names share an
 * id. Every field except app_name is initialized in its declaration with a constant expression,
 * which makes it a constant variable under Java rules, usable in switch case labels and annotation
 * values. app_name is a blank final assigned in the static block, so it is not a constant variable
 * and cannot appear in a case label.
 */
package app.databinding2;

/**
 * Values are not contiguous: the sequence skips in several places, so code must use each id by
 * name and must not derive one from another by adding an offset.
 */
public final class ResourceIds {
    /**
     * The abc_ group fills the first 27 values, 0x7f110000 through 0x7f11001a, each one above the
     * last.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * Continues directly at 0x7f11001b, one past the last abc_ field.
     */
    public static final int accept = 0x7f11001b;
    public static final int accept_terms_button = 0x7f11001c;
    public static final int android_home_item_2_subtitle = 0x7f11001d;
    public static final int android_home_item_3_subtitle = 0x7f11001e;
    public static final int anonymous_register_description = 0x7f11001f;
    /**
     * Has no initializer here; the static block at the end sets it, to the one value between its
     * neighbours 0x7f11001f and 0x7f110021.
     */
    public static final int app_name;
    public static final int appbar_scrolling_view_behavior = 0x7f110021;
    public static final int authentication_failed = 0x7f110022;
    public static final int big = 0x7f110023;
    public static final int bottom_sheet_behavior = 0x7f110024;
    /**
     * Names are not in alphabetical order here, since solsalor_ sits between bottom_ and button_,
     * while values keep rising, so declaration order follows the values, not the names.
     */
    public static final int solsalor_coffee = 0x7f110025;
    public static final int solsalor_services_subtitle = 0x7f110026;
    public static final int solsalor_services_title = 0x7f110027;
    public static final int button_forgot_password = 0x7f110028;
    public static final int button_login_a = 0x7f110029;
    public static final int button_login_b = 0x7f11002a;
    public static final int button_register_a = 0x7f11002b;
    public static final int button_register_b = 0x7f11002c;
    public static final int button_share = 0x7f11002d;
    public static final int button_terms = 0x7f11002e;
    public static final int buy_pack = 0x7f11002f;
    public static final int cache_cleared_title = 0x7f110030;
    public static final int cache_deleted_description = 0x7f110031;
    public static final int cancel = 0x7f110032;
    public static final int character_counter_content_description = 0x7f110033;
    public static final int character_counter_pattern = 0x7f110034;
    public static final int clear_cache_message = 0x7f110035;
    /**
     * The sequence skips 0x7f110036 here, the value after clear_cache_message.
     */
    public static final int common_google_play_services_enable_button = 0x7f110037;
    public static final int common_google_play_services_enable_text = 0x7f110038;
    public static final int common_google_play_services_enable_title = 0x7f110039;
    public static final int common_google_play_services_install_button = 0x7f11003a;
    public static final int common_google_play_services_install_text = 0x7f11003b;
    public static final int common_google_play_services_install_title = 0x7f11003c;
    /**
     * No field holds 0x7f11003d; the value jumps from the install title to the notification
     * ticker.
     */
    public static final int common_google_play_services_notification_ticker = 0x7f11003e;
    public static final int common_google_play_services_unknown_issue = 0x7f11003f;
    public static final int common_google_play_services_unsupported_text = 0x7f110040;
    public static final int common_google_play_services_update_button = 0x7f110041;
    public static final int common_google_play_services_update_text = 0x7f110042;
    public static final int common_google_play_services_update_title = 0x7f110043;
    public static final int common_google_play_services_updating_text = 0x7f110044;
    public static final int common_google_play_services_wear_update_text = 0x7f110045;
    public static final int common_open_on_phone = 0x7f110046;
    public static final int common_signin_button_text = 0x7f110047;
    public static final int common_signin_button_text_long = 0x7f110048;
    public static final int comprehension_alert_title = 0x7f110049;
    /**
     * Named continue_ because continue is a reserved word in Java and cannot be a field name.
     */
    public static final int continue_ = 0x7f11004a;
    public static final int copy = 0x7f11004b;
    public static final int create_account = 0x7f11004c;
    public static final int create_your_account = 0x7f11004d;
    /**
     * No field holds 0x7f11004e; the value rises from create_your_account's 0x7f11004d straight to
     * 0x7f11004f.
     */
    public static final int define_roundedimageview = 0x7f11004f;
    public static final int define_rxlocation = 0x7f110050;
    public static final int delete_cache = 0x7f110051;
    public static final int do_you_want_a_new_training = 0x7f110052;
    public static final int download = 0x7f110053;
    public static final int download_latest = 0x7f110054;
    public static final int download_progress_ios = 0x7f110055;
    public static final int download_progress_text = 0x7f110056;
    public static final int download_training = 0x7f110057;
    public static final int download_training_alert_title = 0x7f110058;
    public static final int download_training_message = 0x7f110059;
    public static final int downloaded_videos = 0x7f11005a;
    public static final int downloading = 0x7f11005b;
    public static final int downloading_latest_generated_training = 0x7f11005c;
    public static final int email = 0x7f11005d;
    public static final int email_free_register = 0x7f11005e;
    public static final int email_num_characters_invalid = 0x7f11005f;
    public static final int end = 0x7f110060;
    public static final int enter_email_placeholder = 0x7f110061;
    public static final int error = 0x7f110062;
    public static final int error_loading_webview = 0x7f110063;
    /**
     * The largest skip: values go from 0x7f110063 straight to 0x7f11008c, so no field in this
     * class holds any of the 40 values between error_loading_webview and this one.
     */
    public static final int expand_button_title = 0x7f11008c;
    public static final int fab_transformation_scrim_behavior = 0x7f11008d;
    public static final int fab_transformation_sheet_behavior = 0x7f11008e;
    public static final int fast_speed = 0x7f11008f;
    /**
     * Skips 0x7f110090 before this field and 0x7f110092 after it.
     */
    public static final int field_alert = 0x7f110091;
    public static final int free_weekly_content = 0x7f110093;
    public static final int full_translation = 0x7f110094;
    /**
     * Skips 0x7f110095 before this field, then the four values 0x7f110097 to 0x7f11009a before the
     * next one.
     */
    public static final int get_new_training_and_download = 0x7f110096;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f11009b;
    public static final int high = 0x7f11009c;
    public static final int home_item_1_subtitle = 0x7f11009d;
    public static final int home_item_2_subtitle = 0x7f11009e;
    public static final int home_item_3_subtitle = 0x7f11009f;
    public static final int invalid_email = 0x7f1100a0;
    public static final int know_subtitle = 0x7f1100a1;
    /**
     * The library_roundedimageview_ and library_rxlocation_ groups use the same suffixes in the
     * same order, except that only the rxlocation group has classPath, so the groups are nine and
     * ten fields long.
     */
    public static final int library_roundedimageview_author = 0x7f1100a2;
    public static final int library_roundedimageview_authorWebsite = 0x7f1100a3;
    public static final int library_roundedimageview_isOpenSource = 0x7f1100a4;
    public static final int library_roundedimageview_libraryDescription = 0x7f1100a5;
    public static final int library_roundedimageview_libraryName = 0x7f1100a6;
    public static final int library_roundedimageview_libraryVersion = 0x7f1100a7;
    public static final int library_roundedimageview_libraryWebsite = 0x7f1100a8;
    public static final int library_roundedimageview_licenseId = 0x7f1100a9;
    public static final int library_roundedimageview_repositoryLink = 0x7f1100aa;
    public static final int library_rxlocation_author = 0x7f1100ab;
    public static final int library_rxlocation_authorWebsite = 0x7f1100ac;
    public static final int library_rxlocation_classPath = 0x7f1100ad;
    public static final int library_rxlocation_isOpenSource = 0x7f1100ae;
    public static final int library_rxlocation_libraryDescription = 0x7f1100af;
    public static final int library_rxlocation_libraryName = 0x7f1100b0;
    public static final int library_rxlocation_libraryVersion = 0x7f1100b1;
    public static final int library_rxlocation_libraryWebsite = 0x7f1100b2;
    public static final int library_rxlocation_licenseId = 0x7f1100b3;
    public static final int library_rxlocation_repositoryLink = 0x7f1100b4;
    public static final int login = 0x7f1100b5;
    public static final int logout_button = 0x7f1100b6;
    public static final int logout_description = 0x7f1100b7;
    public static final int low = 0x7f1100b8;
    public static final int medium = 0x7f1100b9;
    public static final int most_recently = 0x7f1100ba;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1100bb;
    public static final int nav_app_bar_navigate_up_description = 0x7f1100bc;
    public static final int nav_app_bar_open_drawer_description = 0x7f1100bd;
    public static final int network_error_while_sending_progress = 0x7f1100be;
    public static final int no_internet_connection_message = 0x7f1100bf;
    public static final int no_network_connection = 0x7f1100c0;
    public static final int no_subtitles = 0x7f1100c1;
    public static final int normal = 0x7f1100c2;
    public static final int normal_speed = 0x7f1100c3;
    public static final int not_set = 0x7f1100c4;
    public static final int offer_webview_title = 0x7f1100c5;
    public static final int offline = 0x7f1100c6;
    public static final int offline_subtitle = 0x7f1100c7;
    public static final int offline_training = 0x7f1100c8;
    public static final int offline_training_description = 0x7f1100c9;
    public static final int offline_training_no_stories_subtitle = 0x7f1100ca;
    public static final int offline_training_no_stories_text = 0x7f1100cb;
    public static final int ok_synchronized = 0x7f1100cc;
    public static final int online = 0x7f1100cd;
    public static final int online_know_title = 0x7f1100ce;
    public static final int online_training = 0x7f1100cf;
    public static final int online_training_description = 0x7f1100d0;
    public static final int online_training_title = 0x7f1100d1;
    public static final int password = 0x7f1100d2;
    public static final int password_num_characters_invalid = 0x7f1100d3;
    public static final int password_toggle_content_description = 0x7f1100d4;
    public static final int path_password_eye = 0x7f1100d5;
    public static final int path_password_eye_mask_strike_through = 0x7f1100d6;
    public static final int path_password_eye_mask_visible = 0x7f1100d7;
    public static final int path_password_strike_through = 0x7f1100d8;
    public static final int phone = 0x7f1100d9;
    public static final int playlist = 0x7f1100da;
    public static final int playlist_no_videos = 0x7f1100db;
    public static final int preference_copied = 0x7f1100dc;
    public static final int profile_button = 0x7f1100dd;
    /**
     * Skips 0x7f1100de between profile_button and random; from this field to the last, the values
     * run one apart with no further skip.
     */
    public static final int random = 0x7f1100df;
    public static final int register_title = 0x7f1100e0;
    public static final int remember_password = 0x7f1100e1;
    public static final int remember_password_subtitle = 0x7f1100e2;
    public static final int remember_password_title = 0x7f1100e3;
    public static final int required_field = 0x7f1100e4;
    public static final int retry = 0x7f1100e5;
    public static final int revisit_video = 0x7f1100e6;
    public static final int search_menu_title = 0x7f1100e7;
    public static final int settings_subtitle = 0x7f1100e8;
    public static final int settings_title = 0x7f1100e9;
    public static final int share_and_win = 0x7f1100ea;
    public static final int show_terms_button = 0x7f1100eb;
    public static final int slow_speed = 0x7f1100ec;
    public static final int small = 0x7f1100ed;
    public static final int sort = 0x7f1100ee;
    public static final int sort_random = 0x7f1100ef;
    public static final int sort_recent = 0x7f1100f0;
    public static final int sort_stories = 0x7f1100f1;
    public static final int speed = 0x7f1100f2;
    public static final int status_bar_notification_info_overflow = 0x7f1100f3;
    public static final int stories_list_download_message = 0x7f1100f4;
    public static final int story = 0x7f1100f5;
    public static final int story_time_text = 0x7f1100f6;
    public static final int subtitle_size = 0x7f1100f7;
    public static final int subtitles = 0x7f1100f8;
    public static final int subtitles_and_translation = 0x7f1100f9;
    public static final int summary_collapsed_preference_list = 0x7f1100fa;
    public static final int superbig = 0x7f1100fb;
    public static final int support_subtitle = 0x7f1100fc;
    public static final int support_title = 0x7f1100fd;
    public static final int talk_jump = 0x7f1100fe;
    public static final int talk_jump_description = 0x7f1100ff;
    public static final int terms_not_accepted_error = 0x7f110100;
    public static final int terms_title = 0x7f110101;
    public static final int train = 0x7f110102;
    public static final int training = 0x7f110103;
    public static final int training_button = 0x7f110104;
    public static final int training_first_item = 0x7f110105;
    public static final int training_second_item = 0x7f110106;
    public static final int training_subtitle = 0x7f110107;
    public static final int training_third_item = 0x7f110108;
    public static final int ucrop_error_input_data_is_absent = 0x7f110109;
    public static final int ucrop_label_edit_photo = 0x7f11010a;
    public static final int ucrop_label_original = 0x7f11010b;
    public static final int ucrop_menu_crop = 0x7f11010c;
    public static final int ucrop_mutate_exception_hint = 0x7f11010d;
    public static final int underline_essential_words = 0x7f11010e;
    public static final int unexpected_error = 0x7f11010f;
    public static final int update_button = 0x7f110110;
    public static final int v7_preference_off = 0x7f110111;
    public static final int v7_preference_on = 0x7f110112;
    public static final int very_high = 0x7f110113;
    public static final int video_list_header = 0x7f110114;
    public static final int video_player_error_clear_storage = 0x7f110115;
    public static final int video_quality = 0x7f110116;
    public static final int videos_title = 0x7f110117;
    public static final int visual_listening = 0x7f110118;
    public static final int vocabulary = 0x7f110119;
    public static final int warning = 0x7f11011a;
    public static final int weekly_rewards = 0x7f11011b;
    public static final int weekly_rewards_description = 0x7f11011c;
    public static final int welcome_default_msg = 0x7f11011d;
    public static final int welcome_first_text = 0x7f11011e;
    public static final int welcome_second_text = 0x7f11011f;
    public static final int welcome_third_text = 0x7f110120;
    public static final int with_subtitles = 0x7f110121;
    public static final int word_added = 0x7f110122;
    public static final int word_bag_title = 0x7f110123;
    public static final int word_removed = 0x7f110124;
    public static final int you_have_already_downloaded_trainings = 0x7f110125;
    /**
     * Holds the highest value among the 244 fields, which span 0x7f110000 to 0x7f110126.
     */
    public static final int you_have_trainings_pending_to_download = 0x7f110126;

    static {
        // Runs once, during class initialization, which Java completes before any outside read of
        // a non-constant static field, so no caller can see app_name before this assignment.
        app_name = 0x7f110020;
    }
}
