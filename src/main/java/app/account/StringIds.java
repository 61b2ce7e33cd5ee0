/*
 * Holds compile-time int constants named after text entries, with no behaviour and no instance
 * state. The values rise strictly in declaration order and no two are equal.
 */
package app.account;

public final class StringIds {
    /**
     * Has no instance fields; every member below is static.
     */
    public StringIds() {
    }

    /**
     * Java inlines static final int constants into the classes that read them, so changing a value
     * here only takes effect in those classes once they are recompiled too.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    public static final int accept = 2131820571;
    public static final int accept_terms_button = 2131820572;
    public static final int android_home_item_2_subtitle = 2131820573;
    public static final int android_home_item_3_subtitle = 2131820574;
    public static final int anonymous_register_description = 2131820575;
    public static final int app_name = 2131820576;
    public static final int appbar_scrolling_view_behavior = 2131820577;
    public static final int authentication_failed = 2131820578;
    public static final int big = 2131820579;
    public static final int bottom_sheet_behavior = 2131820580;
    public static final int solsalor_coffee = 2131820581;
    public static final int solsalor_services_subtitle = 2131820582;
    public static final int solsalor_services_title = 2131820583;
    public static final int button_forgot_password = 2131820584;
    public static final int button_login_a = 2131820585;
    public static final int button_login_b = 2131820586;
    public static final int button_register_a = 2131820587;
    public static final int button_register_b = 2131820588;
    public static final int button_share = 2131820589;
    public static final int button_terms = 2131820590;
    public static final int buy_pack = 2131820591;
    public static final int cache_cleared_title = 2131820592;
    public static final int cache_deleted_description = 2131820593;
    public static final int cancel = 2131820594;
    public static final int character_counter_content_description = 2131820595;
    public static final int character_counter_pattern = 2131820596;
    public static final int clear_cache_message = 2131820597;
    /**
     * Value skips one number after clear_cache_message.
     */
    public static final int common_google_play_services_enable_button = 2131820599;
    public static final int common_google_play_services_enable_text = 2131820600;
    public static final int common_google_play_services_enable_title = 2131820601;
    public static final int common_google_play_services_install_button = 2131820602;
    public static final int common_google_play_services_install_text = 2131820603;
    public static final int common_google_play_services_install_title = 2131820604;
    public static final int common_google_play_services_notification_channel_name = 2131820605;
    public static final int common_google_play_services_notification_ticker = 2131820606;
    public static final int common_google_play_services_unknown_issue = 2131820607;
    public static final int common_google_play_services_unsupported_text = 2131820608;
    public static final int common_google_play_services_update_button = 2131820609;
    public static final int common_google_play_services_update_text = 2131820610;
    public static final int common_google_play_services_update_title = 2131820611;
    public static final int common_google_play_services_updating_text = 2131820612;
    public static final int common_google_play_services_wear_update_text = 2131820613;
    public static final int common_open_on_phone = 2131820614;
    public static final int common_signin_button_text = 2131820615;
    public static final int common_signin_button_text_long = 2131820616;
    public static final int comprehension_alert_title = 2131820617;
    public static final int continue_ = 2131820618;
    public static final int copy = 2131820619;
    public static final int create_account = 2131820620;
    public static final int create_your_account = 2131820621;
    /**
     * Value skips one number after create_your_account.
     */
    public static final int define_roundedimageview = 2131820623;
    public static final int define_rxlocation = 2131820624;
    public static final int delete_cache = 2131820625;
    public static final int do_you_want_a_new_training = 2131820626;
    public static final int download = 2131820627;
    public static final int download_latest = 2131820628;
    public static final int download_progress_ios = 2131820629;
    public static final int download_progress_text = 2131820630;
    public static final int download_training = 2131820631;
    public static final int download_training_alert_title = 2131820632;
    public static final int download_training_message = 2131820633;
    public static final int downloaded_videos = 2131820634;
    public static final int downloading = 2131820635;
    public static final int downloading_latest_generated_training = 2131820636;
    public static final int email = 2131820637;
    public static final int email_free_register = 2131820638;
    public static final int email_num_characters_invalid = 2131820639;
    public static final int end = 2131820640;
    public static final int enter_email_placeholder = 2131820641;
    public static final int error = 2131820642;
    public static final int error_loading_webview = 2131820643;
    /**
     * Value jumps forty numbers past error_loading_webview, the widest gap in this class.
     */
    public static final int expand_button_title = 2131820684;
    public static final int fab_transformation_scrim_behavior = 2131820685;
    public static final int fab_transformation_sheet_behavior = 2131820686;
    public static final int fast_speed = 2131820687;
    /**
     * Value skips one number after fast_speed, and free_weekly_content below skips one more after
     * it.
     */
    public static final int field_alert = 2131820689;
    public static final int free_weekly_content = 2131820691;
    public static final int full_translation = 2131820692;
    /**
     * Value skips one number after full_translation.
     */
    public static final int get_new_training_and_download = 2131820694;
    /**
     * Value skips four numbers after get_new_training_and_download.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820699;
    public static final int high = 2131820700;
    public static final int home_item_1_subtitle = 2131820701;
    public static final int home_item_2_subtitle = 2131820702;
    public static final int home_item_3_subtitle = 2131820703;
    public static final int invalid_email = 2131820704;
    public static final int know_subtitle = 2131820705;
    /**
     * The library_roundedimageview group and then the library_rxlocation group run consecutively
     * from here.
     */
    public static final int library_roundedimageview_author = 2131820706;
    public static final int library_roundedimageview_authorWebsite = 2131820707;
    public static final int library_roundedimageview_isOpenSource = 2131820708;
    public static final int library_roundedimageview_libraryDescription = 2131820709;
    public static final int library_roundedimageview_libraryName = 2131820710;
    public static final int library_roundedimageview_libraryVersion = 2131820711;
    public static final int library_roundedimageview_libraryWebsite = 2131820712;
    public static final int library_roundedimageview_licenseId = 2131820713;
    public static final int library_roundedimageview_repositoryLink = 2131820714;
    public static final int library_rxlocation_author = 2131820715;
    public static final int library_rxlocation_authorWebsite = 2131820716;
    public static final int library_rxlocation_classPath = 2131820717;
    public static final int library_rxlocation_isOpenSource = 2131820718;
    public static final int library_rxlocation_libraryDescription = 2131820719;
    public static final int library_rxlocation_libraryName = 2131820720;
    public static final int library_rxlocation_libraryVersion = 2131820721;
    public static final int library_rxlocation_libraryWebsite = 2131820722;
    public static final int library_rxlocation_licenseId = 2131820723;
    public static final int library_rxlocation_repositoryLink = 2131820724;
    public static final int login = 2131820725;
    public static final int logout_button = 2131820726;
    public static final int logout_description = 2131820727;
    public static final int low = 2131820728;
    public static final int medium = 2131820729;
    public static final int most_recently = 2131820730;
    public static final int mtrl_chip_close_icon_content_description = 2131820731;
    public static final int nav_app_bar_navigate_up_description = 2131820732;
    public static final int nav_app_bar_open_drawer_description = 2131820733;
    public static final int network_error_while_sending_progress = 2131820734;
    public static final int no_internet_connection_message = 2131820735;
    public static final int no_network_connection = 2131820736;
    public static final int no_subtitles = 2131820737;
    public static final int normal = 2131820738;
    public static final int normal_speed = 2131820739;
    public static final int not_set = 2131820740;
    public static final int offer_webview_title = 2131820741;
    public static final int offline = 2131820742;
    public static final int offline_subtitle = 2131820743;
    public static final int offline_training = 2131820744;
    public static final int offline_training_description = 2131820745;
    public static final int offline_training_no_stories_subtitle = 2131820746;
    public static final int offline_training_no_stories_text = 2131820747;
    public static final int ok_synchronized = 2131820748;
    public static final int online = 2131820749;
    public static final int online_know_title = 2131820750;
    public static final int online_training = 2131820751;
    public static final int online_training_description = 2131820752;
    public static final int online_training_title = 2131820753;
    public static final int password = 2131820754;
    public static final int password_num_characters_invalid = 2131820755;
    public static final int password_toggle_content_description = 2131820756;
    public static final int path_password_eye = 2131820757;
    public static final int path_password_eye_mask_strike_through = 2131820758;
    public static final int path_password_eye_mask_visible = 2131820759;
    public static final int path_password_strike_through = 2131820760;
    public static final int phone = 2131820761;
    public static final int playlist = 2131820762;
    public static final int playlist_no_videos = 2131820763;
    public static final int preference_copied = 2131820764;
    public static final int profile_button = 2131820765;
    /**
     * Value skips one number after profile_button; from here to the end the values run without a
     * gap.
     */
    public static final int random = 2131820767;
    public static final int register_title = 2131820768;
    public static final int remember_password = 2131820769;
    public static final int remember_password_subtitle = 2131820770;
    public static final int remember_password_title = 2131820771;
    public static final int required_field = 2131820772;
    public static final int retry = 2131820773;
    public static final int revisit_video = 2131820774;
    public static final int search_menu_title = 2131820775;
    public static final int settings_subtitle = 2131820776;
    public static final int settings_title = 2131820777;
    public static final int share_and_win = 2131820778;
    public static final int show_terms_button = 2131820779;
    public static final int slow_speed = 2131820780;
    public static final int small = 2131820781;
    public static final int sort = 2131820782;
    public static final int sort_random = 2131820783;
    public static final int sort_recent = 2131820784;
    public static final int sort_stories = 2131820785;
    public static final int speed = 2131820786;
    public static final int status_bar_notification_info_overflow = 2131820787;
    public static final int stories_list_download_message = 2131820788;
    public static final int story = 2131820789;
    public static final int story_time_text = 2131820790;
    public static final int subtitle_size = 2131820791;
    public static final int subtitles = 2131820792;
    public static final int subtitles_and_translation = 2131820793;
    public static final int summary_collapsed_preference_list = 2131820794;
    public static final int superbig = 2131820795;
    public static final int support_subtitle = 2131820796;
    public static final int support_title = 2131820797;
    public static final int talk_jump = 2131820798;
    public static final int talk_jump_description = 2131820799;
    public static final int terms_not_accepted_error = 2131820800;
    public static final int terms_title = 2131820801;
    public static final int train = 2131820802;
    public static final int training = 2131820803;
    public static final int training_button = 2131820804;
    public static final int training_first_item = 2131820805;
    public static final int training_second_item = 2131820806;
    public static final int training_subtitle = 2131820807;
    public static final int training_third_item = 2131820808;
    /**
     * The ucrop entries run consecutively and sit between the training and underline entries in
     * value order.
     */
    public static final int ucrop_error_input_data_is_absent = 2131820809;
    public static final int ucrop_label_edit_photo = 2131820810;
    public static final int ucrop_label_original = 2131820811;
    public static final int ucrop_menu_crop = 2131820812;
    public static final int ucrop_mutate_exception_hint = 2131820813;
    public static final int underline_essential_words = 2131820814;
    public static final int unexpected_error = 2131820815;
    public static final int update_button = 2131820816;
    public static final int v7_preference_off = 2131820817;
    public static final int v7_preference_on = 2131820818;
    public static final int very_high = 2131820819;
    public static final int video_list_header = 2131820820;
    public static final int video_player_error_clear_storage = 2131820821;
    public static final int video_quality = 2131820822;
    public static final int videos_title = 2131820823;
    public static final int visual_listening = 2131820824;
    public static final int vocabulary = 2131820825;
    public static final int warning = 2131820826;
    public static final int weekly_rewards = 2131820827;
    public static final int weekly_rewards_description = 2131820828;
    public static final int welcome_default_msg = 2131820829;
    public static final int welcome_first_text = 2131820830;
    public static final int welcome_second_text = 2131820831;
    public static final int welcome_third_text = 2131820832;
    public static final int with_subtitles = 2131820833;
    public static final int word_added = 2131820834;
    public static final int word_bag_title = 2131820835;
    public static final int word_removed = 2131820836;
    public static final int you_have_already_downloaded_trainings = 2131820837;
    public static final int you_have_trainings_pending_to_download = 2131820838;
}
