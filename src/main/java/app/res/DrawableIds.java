/*
 * Declares 357 named int constants and nothing else: there are no methods, no mutable state and no
 * required order of use, so other code simply reads the fields. The values run consecutively in
 * the order listed, from 2131230727 on the first field to 2131231083 on the last, which makes
 * every value distinct. Each field is a static final int set from a literal, so it is a
 * compile-time constant: javac copies the value into each class that reads it, and such a read
 * does not initialise this class. A changed value reaches those readers only when they are
 * recompiled as well.
 */
package app.res;

/**
 * Being final, the class cannot be subclassed, but with no constructor written it still gets the
 * implicit public no-argument one, so it can be instantiated; an instance holds nothing, since
 * every member is static. Fields are read through the class name, for example
 * DrawableIds.icn_play, which yields 2131230988.
 */
public final class DrawableIds {
  /**
   * Base of the sequence: the field declared k places after this one, counting from zero, holds
   * 2131230727 + k. For example abc_btn_check_material is three places down and holds 2131230730,
   * so any value can be checked against its position with that sum.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  /**
   * Because the values are constants and pairwise distinct, any of them can appear together as
   * case labels in one switch on an int; two labels with the same value in one switch would be a
   * compile error, which the by-one sequence rules out for the fields as they stand.
   */
  public static final int abc_btn_check_material_anim = 2131230731;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_star_black_16dp = 2131230760;

  public static final int abc_ic_star_black_36dp = 2131230761;

  public static final int abc_ic_star_black_48dp = 2131230762;

  public static final int abc_ic_star_half_black_16dp = 2131230763;

  public static final int abc_ic_star_half_black_36dp = 2131230764;

  public static final int abc_ic_star_half_black_48dp = 2131230765;

  public static final int abc_ic_voice_search_api_material = 2131230766;

  public static final int abc_item_background_holo_dark = 2131230767;

  public static final int abc_item_background_holo_light = 2131230768;

  public static final int abc_list_divider_material = 2131230769;

  public static final int abc_list_divider_mtrl_alpha = 2131230770;

  public static final int abc_list_focused_holo = 2131230771;

  public static final int abc_list_longpressed_holo = 2131230772;

  public static final int abc_list_pressed_holo_dark = 2131230773;

  public static final int abc_list_pressed_holo_light = 2131230774;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

  public static final int abc_list_selector_background_transition_holo_light = 2131230776;

  public static final int abc_list_selector_disabled_holo_dark = 2131230777;

  public static final int abc_list_selector_disabled_holo_light = 2131230778;

  public static final int abc_list_selector_holo_dark = 2131230779;

  public static final int abc_list_selector_holo_light = 2131230780;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

  public static final int abc_popup_background_mtrl_mult = 2131230782;

  public static final int abc_ratingbar_indicator_material = 2131230783;

  public static final int abc_ratingbar_material = 2131230784;

  public static final int abc_ratingbar_small_material = 2131230785;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

  public static final int abc_seekbar_thumb_material = 2131230791;

  public static final int abc_seekbar_tick_mark_material = 2131230792;

  public static final int abc_seekbar_track_material = 2131230793;

  public static final int abc_spinner_mtrl_am_alpha = 2131230794;

  public static final int abc_spinner_textfield_background_material = 2131230795;

  public static final int abc_switch_thumb_material = 2131230796;

  public static final int abc_switch_track_mtrl_alpha = 2131230797;

  public static final int abc_tab_indicator_material = 2131230798;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

  public static final int abc_text_cursor_material = 2131230800;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

  public static final int abc_textfield_default_mtrl_alpha = 2131230808;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

  public static final int abc_textfield_search_material = 2131230811;

  /**
   * Last of the abc_ run, which starts at the first field: 86 consecutive values from 2131230727
   * to 2131230812, so any value below 2131230813 in this class belongs to a name starting abc_.
   */
  public static final int abc_vector_test = 2131230812;

  /**
   * The two avd_ fields, 2131230813 and 2131230814, follow the abc_ run directly, since at the
   * second character 'v' sorts after 'b'.
   */
  public static final int avd_hide_password = 2131230813;

  public static final int avd_show_password = 2131230814;

  /**
   * Names are in ascending character-code order across the whole class; this one, 2131230815,
   * comes before every background_ field because at the sixth character 'o' sorts before 'r'.
   */
  public static final int backgound_bottom_radious = 2131230815;

  public static final int background_black_opacity40 = 2131230816;

  public static final int background_border_color_1_corners = 2131230817;

  public static final int background_border_color_4 = 2131230818;

  public static final int background_border_color_4_transparent20 = 2131230819;

  public static final int background_border_white = 2131230820;

  public static final int background_border_white_corners = 2131230821;

  public static final int background_border_white_transparent30 = 2131230822;

  /**
   * Ordering is by character, not by numeric suffix: background_button_color_1 at 2131230823 is
   * followed by _11, _12 and _13 (2131230824 to 2131230826) before _2 at 2131230827, because after
   * the shared prefix '1' sorts ahead of '2' whatever follows it.
   */
  public static final int background_button_color_1 = 2131230823;

  public static final int background_button_color_11 = 2131230824;

  public static final int background_button_color_12 = 2131230825;

  public static final int background_button_color_13 = 2131230826;

  public static final int background_button_color_2 = 2131230827;

  public static final int background_button_color_6_white_stroke = 2131230828;

  public static final int background_button_training_offline_bottom = 2131230829;

  public static final int background_button_training_offline_bottom_end_video = 2131230830;

  public static final int background_button_training_offline_bottom_video = 2131230831;

  public static final int background_button_training_offline_options = 2131230832;

  public static final int background_button_white_color_6_stroke = 2131230833;

  public static final int background_button_white_ripple_light_blue = 2131230834;

  /**
   * Sits after the background_button_ names and before background_color_1 because 'c' follows 'b',
   * and then '2' (code 50) precedes '_' (code 95); hence 2131230835 here and 2131230836 on the
   * next field.
   */
  public static final int background_color2_opacity50_border_white = 2131230835;

  public static final int background_color_1 = 2131230836;

  public static final int background_color_16 = 2131230837;

  public static final int background_color_6 = 2131230838;

  public static final int background_corners_white_1 = 2131230839;

  public static final int background_home_item_1 = 2131230840;

  public static final int background_home_item_2 = 2131230841;

  public static final int background_home_item_3 = 2131230842;

  public static final int background_puente = 2131230843;

  public static final int background_shape_color_2_white_stroke = 2131230844;

  public static final int background_shape_color_6_white_stroke = 2131230845;

  public static final int background_shape_share = 2131230846;

  public static final int background_shape_white_color_2_stroke = 2131230847;

  public static final int background_shape_white_color_6_stroke = 2131230848;

  public static final int background_subtitle_cell_color = 2131230849;

  public static final int background_vocabulary_toast = 2131230850;

  /**
   * Closes the background_ run: 36 values from background_black_opacity40 at 2131230816 up to this
   * field at 2131230851.
   */
  public static final int background_white_ripple_light_blue = 2131230851;

  public static final int bkg_bosque = 2131230852;

  public static final int bkg_chica = 2131230853;

  public static final int bkg_puente = 2131230854;

  /**
   * Opens the btn_ run of 14 values, 2131230855 to 2131230868; the btn_checkbox_ names lead
   * because 'c' sorts before 'f', 'r', 's' and 't', which begin the later btn_ groups.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230855;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230856;

  public static final int btn_checkbox_unchecked_mtrl = 2131230857;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230858;

  public static final int btn_full_screen = 2131230859;

  public static final int btn_full_screen_off = 2131230860;

  public static final int btn_radio_off_mtrl = 2131230861;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230862;

  public static final int btn_radio_on_mtrl = 2131230863;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230864;

  public static final int btn_subtitulos_off = 2131230865;

  public static final int btn_subtitulos_on = 2131230866;

  public static final int btn_timer = 2131230867;

  public static final int btn_timer_off = 2131230868;

  /**
   * The four circle_ fields take 2131230869 to 2131230872, between btn_timer_off and the common_
   * names.
   */
  public static final int circle_black = 2131230869;

  public static final int circle_color_1 = 2131230870;

  public static final int circle_white = 2131230871;

  public static final int circle_white_opacity20 = 2131230872;

  /**
   * Starts the common_ run: this field holds 2131230873, then 18 common_google_signin_btn_ fields
   * follow at 2131230874 to 2131230891, icon names before text names and dark before disabled
   * before light within each.
   */
  public static final int common_full_open_on_phone = 2131230873;

  public static final int common_google_signin_btn_icon_dark = 2131230874;

  public static final int common_google_signin_btn_icon_dark_focused = 2131230875;

  public static final int common_google_signin_btn_icon_dark_normal = 2131230876;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230877;

  public static final int common_google_signin_btn_icon_disabled = 2131230878;

  public static final int common_google_signin_btn_icon_light = 2131230879;

  public static final int common_google_signin_btn_icon_light_focused = 2131230880;

  public static final int common_google_signin_btn_icon_light_normal = 2131230881;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131230882;

  public static final int common_google_signin_btn_text_dark = 2131230883;

  public static final int common_google_signin_btn_text_dark_focused = 2131230884;

  public static final int common_google_signin_btn_text_dark_normal = 2131230885;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131230886;

  public static final int common_google_signin_btn_text_disabled = 2131230887;

  public static final int common_google_signin_btn_text_light = 2131230888;

  public static final int common_google_signin_btn_text_light_focused = 2131230889;

  public static final int common_google_signin_btn_text_light_normal = 2131230890;

  public static final int common_google_signin_btn_text_light_normal_background = 2131230891;

  public static final int degradado = 2131230892;

  /**
   * The six design_ fields take 2131230893 to 2131230898 and sort after degradado because 's'
   * follows 'g' at the third character.
   */
  public static final int design_bottom_navigation_item_background = 2131230893;

  public static final int design_fab_background = 2131230894;

  public static final int design_ic_visibility = 2131230895;

  public static final int design_ic_visibility_off = 2131230896;

  public static final int design_password_eye = 2131230897;

  public static final int design_snackbar_background = 2131230898;

  public static final int drawable_close_circle_background = 2131230899;

  public static final int elipse_off = 2131230900;

  public static final int elipse_on = 2131230901;

  /**
   * Starts the exo_ run of 39 values from 2131230902 to 2131230940: 14 exo_controls_ names up to
   * 2131230915, exo_edit_mode_logo at 2131230916, 16 exo_icon_ names up to 2131230932, then 8
   * exo_notification_ names.
   */
  public static final int exo_controls_fastforward = 2131230902;

  public static final int exo_controls_fullscreen_enter = 2131230903;

  public static final int exo_controls_fullscreen_exit = 2131230904;

  public static final int exo_controls_next = 2131230905;

  public static final int exo_controls_pause = 2131230906;

  public static final int exo_controls_play = 2131230907;

  public static final int exo_controls_previous = 2131230908;

  public static final int exo_controls_repeat_all = 2131230909;

  public static final int exo_controls_repeat_off = 2131230910;

  public static final int exo_controls_repeat_one = 2131230911;

  public static final int exo_controls_rewind = 2131230912;

  public static final int exo_controls_shuffle_off = 2131230913;

  public static final int exo_controls_shuffle_on = 2131230914;

  public static final int exo_controls_vr = 2131230915;

  public static final int exo_edit_mode_logo = 2131230916;

  public static final int exo_icon_circular_play = 2131230917;

  public static final int exo_icon_fastforward = 2131230918;

  public static final int exo_icon_fullscreen_enter = 2131230919;

  public static final int exo_icon_fullscreen_exit = 2131230920;

  public static final int exo_icon_next = 2131230921;

  public static final int exo_icon_pause = 2131230922;

  public static final int exo_icon_play = 2131230923;

  public static final int exo_icon_previous = 2131230924;

  public static final int exo_icon_repeat_all = 2131230925;

  public static final int exo_icon_repeat_off = 2131230926;

  public static final int exo_icon_repeat_one = 2131230927;

  public static final int exo_icon_rewind = 2131230928;

  public static final int exo_icon_shuffle_off = 2131230929;

  public static final int exo_icon_shuffle_on = 2131230930;

  public static final int exo_icon_stop = 2131230931;

  public static final int exo_icon_vr = 2131230932;

  public static final int exo_notification_fastforward = 2131230933;

  public static final int exo_notification_next = 2131230934;

  public static final int exo_notification_pause = 2131230935;

  public static final int exo_notification_play = 2131230936;

  public static final int exo_notification_previous = 2131230937;

  public static final int exo_notification_rewind = 2131230938;

  public static final int exo_notification_small_icon = 2131230939;

  public static final int exo_notification_stop = 2131230940;

  public static final int googleg_disabled_color_18 = 2131230941;

  public static final int googleg_standard_color_18 = 2131230942;

  public static final int home_gradient = 2131230943;

  /**
   * The nine ic_ fields, 2131230944 to 2131230952, all sort before every icn_ field because at the
   * third character '_' (code 95) precedes 'n' (code 110).
   */
  public static final int ic_arrow_down_24dp = 2131230944;

  public static final int ic_baseline_arrow_right_color1_40 = 2131230945;

  public static final int ic_baseline_arrow_right_white_40 = 2131230946;

  public static final int ic_launcher_background = 2131230947;

  public static final int ic_launcher_foreground = 2131230948;

  public static final int ic_mtrl_chip_checked_black = 2131230949;

  public static final int ic_mtrl_chip_checked_circle = 2131230950;

  public static final int ic_mtrl_chip_close_circle = 2131230951;

  public static final int ic_notification = 2131230952;

  /**
   * Starts the largest run, 64 icn_ fields from this value 2131230953 to icn_yellow_check at
   * 2131231016.
   */
  public static final int icn_arrow = 2131230953;

  public static final int icn_arrow_blue = 2131230954;

  public static final int icn_arrow_next = 2131230955;

  /**
   * Comes after icn_arrow_next (2131230955) because '_' (code 95) sorts before 'b' (code 98); a
   * name differing only by an underscore can therefore land several places away from its
   * look-alike.
   */
  public static final int icn_arrowbutton = 2131230956;

  public static final int icn_back = 2131230957;

  public static final int icn_back_on = 2131230958;

  public static final int icn_bombilla = 2131230959;

  public static final int icn_check = 2131230960;

  public static final int icn_check_2 = 2131230961;

  public static final int icn_check_test = 2131230962;

  public static final int icn_close = 2131230963;

  public static final int icn_close_alert = 2131230964;

  public static final int icn_close_on = 2131230965;

  public static final int icn_close_popup_dark = 2131230966;

  public static final int icn_close_subtitles = 2131230967;

  public static final int icn_comparte = 2131230968;

  public static final int icn_comprar = 2131230969;

  public static final int icn_descarga = 2131230970;

  public static final int icn_descarga_line = 2131230971;

  public static final int icn_descarga_small = 2131230972;

  public static final int icn_descargando = 2131230973;

  public static final int icn_descargar_video = 2131230974;

  public static final int icn_error = 2131230975;

  public static final int icn_full_translation = 2131230976;

  public static final int icn_full_translation_on = 2131230977;

  public static final int icn_historias = 2131230978;

  public static final int icn_info = 2131230979;

  public static final int icn_listen = 2131230980;

  public static final int icn_listening = 2131230981;

  public static final int icn_menu = 2131230982;

  public static final int icn_menu_on = 2131230983;

  public static final int icn_next = 2131230984;

  public static final int icn_oferta = 2131230985;

  public static final int icn_pass = 2131230986;

  public static final int icn_pause_audio = 2131230987;

  /**
   * First of seven icn_play names holding 2131230988 to 2131230994; icn_play alone comes first
   * because a string sorts before any longer string it begins.
   */
  public static final int icn_play = 2131230988;

  public static final int icn_play_audio = 2131230989;

  public static final int icn_play_off = 2131230990;

  public static final int icn_play_on = 2131230991;

  public static final int icn_play_orange = 2131230992;

  public static final int icn_play_translation = 2131230993;

  public static final int icn_play_translation_video = 2131230994;

  public static final int icn_points = 2131230995;

  public static final int icn_reto = 2131230996;

  public static final int icn_share = 2131230997;

  public static final int icn_smile = 2131230998;

  public static final int icn_sorpresa = 2131230999;

  /**
   * Worked check of the sequence: this field is 273 places after the first, and 2131230727 + 273 =
   * 2131231000, the value it holds.
   */
  public static final int icn_subtitle_collapsed = 2131231000;

  public static final int icn_subtitle_expanded = 2131231001;

  public static final int icn_trainer = 2131231002;

  public static final int icn_triangle = 2131231003;

  public static final int icn_triangle_orange = 2131231004;

  public static final int icn_triangle_white = 2131231005;

  public static final int icn_triangulo_azul = 2131231006;

  public static final int icn_triangulo_blanco = 2131231007;

  public static final int icn_uncheck = 2131231008;

  public static final int icn_uncheck_test = 2131231009;

  public static final int icn_user = 2131231010;

  public static final int icn_video = 2131231011;

  public static final int icn_video_2 = 2131231012;

  public static final int icn_video_off = 2131231013;

  public static final int icn_video_on = 2131231014;

  public static final int icn_warning = 2131231015;

  public static final int icn_yellow_check = 2131231016;

  /**
   * The ten img_ fields take 2131231017 to 2131231026, with the three img_training_ names last
   * since 't' follows 's', 'n', 'f' and 'c'.
   */
  public static final int img_avion = 2131231017;

  public static final int img_cafe = 2131231018;

  public static final int img_calendar = 2131231019;

  public static final int img_chica = 2131231020;

  public static final int img_fondo = 2131231021;

  public static final int img_no_image_video = 2131231022;

  public static final int img_sunset = 2131231023;

  public static final int img_training_coffe = 2131231024;

  public static final int img_training_girl = 2131231025;

  public static final int img_training_plane = 2131231026;

  /**
   * The three logo_ fields hold 2131231027 to 2131231029, with the bare name first and the _app
   * and _login names after it.
   */
  public static final int logo_solsalor = 2131231027;

  public static final int logo_solsalor_app = 2131231028;

  public static final int logo_solsalor_login = 2131231029;

  public static final int mtrl_snackbar_background = 2131231030;

  public static final int mtrl_tabs_default_indicator = 2131231031;

  public static final int navigation_empty_icon = 2131231032;

  /**
   * Eleven notification_ fields take 2131231033 to 2131231043; notify_panel_notification_icon_bg
   * then follows at 2131231044 because 'c' sorts before 'y' at the sixth character.
   */
  public static final int notification_action_background = 2131231033;

  public static final int notification_bg = 2131231034;

  public static final int notification_bg_low = 2131231035;

  public static final int notification_bg_low_normal = 2131231036;

  public static final int notification_bg_low_pressed = 2131231037;

  public static final int notification_bg_normal = 2131231038;

  public static final int notification_bg_normal_pressed = 2131231039;

  public static final int notification_icon_background = 2131231040;

  public static final int notification_template_icon_bg = 2131231041;

  public static final int notification_template_icon_low_bg = 2131231042;

  public static final int notification_tile_bg = 2131231043;

  public static final int notify_panel_notification_icon_bg = 2131231044;

  public static final int preference_list_divider_material = 2131231045;

  /**
   * Falls between preference_ and selector_ at 2131231046 because the digit '2' (code 50) sorts
   * before the letter 'e' (code 101) at the second character.
   */
  public static final int s2218_caratula600x337 = 2131231046;

  /**
   * Starts the selector_ run of 22 values, 2131231047 to 2131231068.
   */
  public static final int selector_checkbox = 2131231047;

  /**
   * Precedes selector_color_1_color_2 (2131231049) because at the fifteenth character '6' (code
   * 54) sorts before '_' (code 95).
   */
  public static final int selector_color6_color_white_stroke = 2131231048;

  public static final int selector_color_1_color_2 = 2131231049;

  public static final int selector_color_6_color_2 = 2131231050;

  public static final int selector_color_6_color_white = 2131231051;

  public static final int selector_color_white_color2_stroke = 2131231052;

  public static final int selector_color_white_color6_stroke = 2131231053;

  public static final int selector_color_white_color_2 = 2131231054;

  public static final int selector_color_white_color_6 = 2131231055;

  public static final int selector_drawable_button_audio_subtitles = 2131231056;

  public static final int selector_drawable_button_fullscreen = 2131231057;

  public static final int selector_drawable_button_playlist = 2131231058;

  public static final int selector_drawable_button_subtitle = 2131231059;

  public static final int selector_drawable_button_timer = 2131231060;

  public static final int selector_drawable_button_video = 2131231061;

  public static final int selector_drawable_button_video_play = 2131231062;

  public static final int selector_icn_close = 2131231063;

  public static final int selector_icn_elipse = 2131231064;

  public static final int selector_share_button_background = 2131231065;

  public static final int selector_strike_color_white_color_6 = 2131231066;

  public static final int selector_triangle_triangle_2 = 2131231067;

  public static final int selector_triangle_white_triangle_2 = 2131231068;

  public static final int thumb_image = 2131231069;

  public static final int tooltip_frame_dark = 2131231070;

  public static final int tooltip_frame_light = 2131231071;

  /**
   * Starts the ucrop_ run of 12 values, 2131231072 to 2131231083, which ends the class.
   */
  public static final int ucrop_ic_angle = 2131231072;

  public static final int ucrop_ic_crop = 2131231073;

  public static final int ucrop_ic_cross = 2131231074;

  public static final int ucrop_ic_done = 2131231075;

  public static final int ucrop_ic_next = 2131231076;

  public static final int ucrop_ic_reset = 2131231077;

  public static final int ucrop_ic_rotate = 2131231078;

  public static final int ucrop_ic_scale = 2131231079;

  public static final int ucrop_shadow_upside = 2131231080;

  public static final int ucrop_vector_ic_crop = 2131231081;

  public static final int ucrop_vector_loader = 2131231082;

  /**
   * Highest value: 2131231083 = 2131230727 + 356, confirming 357 fields. Every value is positive,
   * and the int maximum 2147483647 lies 16252564 above this one, so no field is near overflow.
   */
  public static final int ucrop_vector_loader_animated = 2131231083;
}
