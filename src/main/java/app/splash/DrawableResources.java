/*
 * Assigns each of 316 names a distinct int constant so other code can refer to a value by name
 * rather than by literal. There are no methods and no mutable state. All values share the high
 * half 0x7f08 and rise strictly in declaration order from 0x7f080007 to 0x7f08016b, so no two
 * names share a value.
 */
package app.splash;

/**
 * Final, and every member is static, so no subclass or instance is needed to read a value. Fields
 * are listed in ASCII order of their names, comparing character by character, and their values
 * rise in that same order.
 */
public final class DrawableResources {

  /**
   * Lowest value: 0x7f080007 is 2131230727 in decimal, which is how these ints print through
   * String.valueOf or string concatenation. Each later field is one higher than the previous,
   * except at the gaps noted below.
   */
  static public final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Each field is a static final int with a literal initialiser, so it is a compile-time constant.
   * It can serve as a switch case label, and javac copies its value into the classes that read it,
   * so a changed value reaches them only after they are recompiled.
   */
  static public final int abc_action_bar_item_background_material = 0x7f080008;

  static public final int abc_btn_borderless_material = 0x7f080009;

  static public final int abc_btn_check_material = 0x7f08000a;

  static public final int abc_btn_check_material_anim = 0x7f08000b;

  static public final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  static public final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  static public final int abc_btn_colored_material = 0x7f08000e;

  static public final int abc_btn_default_mtrl_shape = 0x7f08000f;

  static public final int abc_btn_radio_material = 0x7f080010;

  static public final int abc_btn_radio_material_anim = 0x7f080011;

  static public final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  static public final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * abc_btn_switch_to_on_mtrl_00001 (0x7f080014) directly follows abc_btn_radio_to_on_mtrl_015
   * (0x7f080013). Position depends on the name, where 's' sorts after 'r', not on the numeric
   * suffix.
   */
  static public final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  static public final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  static public final int abc_cab_background_internal_bg = 0x7f080016;

  static public final int abc_cab_background_top_material = 0x7f080017;

  static public final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  static public final int abc_control_background_material = 0x7f080019;

  static public final int abc_dialog_material_background = 0x7f08001a;

  static public final int abc_edit_text_material = 0x7f08001b;

  static public final int abc_ic_ab_back_material = 0x7f08001c;

  static public final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  static public final int abc_ic_clear_material = 0x7f08001e;

  static public final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  static public final int abc_ic_go_search_api_material = 0x7f080020;

  static public final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  static public final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  static public final int abc_ic_menu_overflow_material = 0x7f080023;

  static public final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  static public final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  static public final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  static public final int abc_ic_search_api_material = 0x7f080027;

  static public final int abc_ic_star_black_16dp = 0x7f080028;

  static public final int abc_ic_star_black_36dp = 0x7f080029;

  static public final int abc_ic_star_black_48dp = 0x7f08002a;

  static public final int abc_ic_star_half_black_16dp = 0x7f08002b;

  static public final int abc_ic_star_half_black_36dp = 0x7f08002c;

  static public final int abc_ic_star_half_black_48dp = 0x7f08002d;

  static public final int abc_ic_voice_search_api_material = 0x7f08002e;

  static public final int abc_item_background_holo_dark = 0x7f08002f;

  static public final int abc_item_background_holo_light = 0x7f080030;

  static public final int abc_list_divider_material = 0x7f080031;

  static public final int abc_list_divider_mtrl_alpha = 0x7f080032;

  static public final int abc_list_focused_holo = 0x7f080033;

  static public final int abc_list_longpressed_holo = 0x7f080034;

  static public final int abc_list_pressed_holo_dark = 0x7f080035;

  static public final int abc_list_pressed_holo_light = 0x7f080036;

  static public final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  static public final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  static public final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  static public final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  static public final int abc_list_selector_holo_dark = 0x7f08003b;

  static public final int abc_list_selector_holo_light = 0x7f08003c;

  static public final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  static public final int abc_popup_background_mtrl_mult = 0x7f08003e;

  static public final int abc_ratingbar_indicator_material = 0x7f08003f;

  static public final int abc_ratingbar_material = 0x7f080040;

  static public final int abc_ratingbar_small_material = 0x7f080041;

  static public final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  static public final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  static public final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  static public final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  static public final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  static public final int abc_seekbar_thumb_material = 0x7f080047;

  static public final int abc_seekbar_tick_mark_material = 0x7f080048;

  static public final int abc_seekbar_track_material = 0x7f080049;

  static public final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  static public final int abc_spinner_textfield_background_material = 0x7f08004b;

  static public final int abc_switch_thumb_material = 0x7f08004c;

  static public final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  static public final int abc_tab_indicator_material = 0x7f08004e;

  static public final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  static public final int abc_text_cursor_material = 0x7f080050;

  static public final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  static public final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  static public final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  static public final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  static public final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  static public final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  static public final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  static public final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  static public final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  static public final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  static public final int abc_textfield_search_material = 0x7f08005b;

  static public final int abc_vector_test = 0x7f08005c;

  static public final int avd_hide_password = 0x7f08005d;

  static public final int avd_show_password = 0x7f08005e;

  /**
   * backgound_bottom_radious sorts before every background_ name because 'o' precedes 'r', which
   * is why it holds 0x7f08005f ahead of them.
   */
  static public final int backgound_bottom_radious = 0x7f08005f;

  static public final int background_black_opacity40 = 0x7f080060;

  static public final int background_border_color_1_corners = 0x7f080061;

  static public final int background_border_color_4 = 0x7f080062;

  static public final int background_border_color_4_transparent20 = 0x7f080063;

  static public final int background_border_white = 0x7f080064;

  static public final int background_border_white_corners = 0x7f080065;

  static public final int background_border_white_transparent30 = 0x7f080066;

  static public final int background_button_color_1 = 0x7f080067;

  /**
   * background_button_color_11 through _13 sit between _1 and _2 because names compare character
   * by character, not numerically. Their values follow that order, from 0x7f080067 for _1 to
   * 0x7f08006b for _2.
   */
  static public final int background_button_color_11 = 0x7f080068;

  static public final int background_button_color_12 = 0x7f080069;

  static public final int background_button_color_13 = 0x7f08006a;

  static public final int background_button_color_2 = 0x7f08006b;

  static public final int background_button_color_6_white_stroke = 0x7f08006c;

  static public final int background_button_training_offline_bottom = 0x7f08006d;

  static public final int background_button_training_offline_bottom_end_video = 0x7f08006e;

  static public final int background_button_training_offline_bottom_video = 0x7f08006f;

  static public final int background_button_training_offline_options = 0x7f080070;

  static public final int background_button_white_color_6_stroke = 0x7f080071;

  static public final int background_button_white_ripple_light_blue = 0x7f080072;

  /**
   * background_color2_opacity50_border_white precedes background_color_1 because '2' sorts before
   * '_' in ASCII.
   */
  static public final int background_color2_opacity50_border_white = 0x7f080073;

  static public final int background_color_1 = 0x7f080074;

  static public final int background_color_16 = 0x7f080075;

  static public final int background_color_6 = 0x7f080076;

  static public final int background_corners_white_1 = 0x7f080077;

  static public final int background_home_item_1 = 0x7f080078;

  static public final int background_home_item_2 = 0x7f080079;

  static public final int background_home_item_3 = 0x7f08007a;

  static public final int background_puente = 0x7f08007b;

  static public final int background_shape_color_2_white_stroke = 0x7f08007c;

  static public final int background_shape_color_6_white_stroke = 0x7f08007d;

  static public final int background_shape_share = 0x7f08007e;

  static public final int background_shape_white_color_2_stroke = 0x7f08007f;

  /**
   * Last value of the first unbroken run: 0x7f080080, reached by the 122nd field after 122
   * consecutive values starting at 0x7f080007.
   */
  static public final int background_shape_white_color_6_stroke = 0x7f080080;

  /**
   * No field holds 0x7f080081; values resume here at 0x7f080082.
   */
  static public final int background_vocabulary_toast = 0x7f080082;

  static public final int background_white_ripple_light_blue = 0x7f080083;

  static public final int bkg_bosque = 0x7f080084;

  static public final int bkg_chica = 0x7f080085;

  static public final int bkg_puente = 0x7f080086;

  static public final int btn_checkbox_checked_mtrl = 0x7f080087;

  static public final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080088;

  static public final int btn_checkbox_unchecked_mtrl = 0x7f080089;

  static public final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008a;

  static public final int btn_full_screen = 0x7f08008b;

  static public final int btn_full_screen_off = 0x7f08008c;

  static public final int btn_radio_off_mtrl = 0x7f08008d;

  static public final int btn_radio_off_to_on_mtrl_animation = 0x7f08008e;

  static public final int btn_radio_on_mtrl = 0x7f08008f;

  static public final int btn_radio_on_to_off_mtrl_animation = 0x7f080090;

  static public final int btn_subtitulos_off = 0x7f080091;

  static public final int btn_subtitulos_on = 0x7f080092;

  static public final int btn_timer = 0x7f080093;

  static public final int btn_timer_off = 0x7f080094;

  static public final int circle_black = 0x7f080095;

  static public final int circle_color_1 = 0x7f080096;

  static public final int circle_white = 0x7f080097;

  static public final int circle_white_opacity20 = 0x7f080098;

  /**
   * common_full_open_on_phone precedes the common_google_signin names because 'f' sorts before
   * 'g'. The 19 common_ fields hold 0x7f080099 through 0x7f0800ab.
   */
  static public final int common_full_open_on_phone = 0x7f080099;

  static public final int common_google_signin_btn_icon_dark = 0x7f08009a;

  static public final int common_google_signin_btn_icon_dark_focused = 0x7f08009b;

  static public final int common_google_signin_btn_icon_dark_normal = 0x7f08009c;

  static public final int common_google_signin_btn_icon_dark_normal_background = 0x7f08009d;

  static public final int common_google_signin_btn_icon_disabled = 0x7f08009e;

  static public final int common_google_signin_btn_icon_light = 0x7f08009f;

  static public final int common_google_signin_btn_icon_light_focused = 0x7f0800a0;

  static public final int common_google_signin_btn_icon_light_normal = 0x7f0800a1;

  static public final int common_google_signin_btn_icon_light_normal_background = 0x7f0800a2;

  static public final int common_google_signin_btn_text_dark = 0x7f0800a3;

  static public final int common_google_signin_btn_text_dark_focused = 0x7f0800a4;

  static public final int common_google_signin_btn_text_dark_normal = 0x7f0800a5;

  static public final int common_google_signin_btn_text_dark_normal_background = 0x7f0800a6;

  static public final int common_google_signin_btn_text_disabled = 0x7f0800a7;

  static public final int common_google_signin_btn_text_light = 0x7f0800a8;

  static public final int common_google_signin_btn_text_light_focused = 0x7f0800a9;

  static public final int common_google_signin_btn_text_light_normal = 0x7f0800aa;

  static public final int common_google_signin_btn_text_light_normal_background = 0x7f0800ab;

  static public final int degradado = 0x7f0800ac;

  static public final int design_bottom_navigation_item_background = 0x7f0800ad;

  static public final int design_fab_background = 0x7f0800ae;

  static public final int design_ic_visibility = 0x7f0800af;

  static public final int design_ic_visibility_off = 0x7f0800b0;

  static public final int design_password_eye = 0x7f0800b1;

  static public final int design_snackbar_background = 0x7f0800b2;

  static public final int drawable_close_circle_background = 0x7f0800b3;

  static public final int elipse_off = 0x7f0800b4;

  static public final int elipse_on = 0x7f0800b5;

  /**
   * Values jump here from 0x7f0800b5 to 0x7f0800dd, so the 39 values 0x7f0800b6 through 0x7f0800dc
   * belong to no field in this class.
   */
  static public final int googleg_disabled_color_18 = 0x7f0800dd;

  static public final int googleg_standard_color_18 = 0x7f0800de;

  static public final int home_gradient = 0x7f0800df;

  /**
   * ic_ names precede icn_ names because '_' sorts before 'n'. The ic_ fields run from 0x7f0800e0
   * to 0x7f0800e8, and the icn_ fields continue at 0x7f0800e9.
   */
  static public final int ic_arrow_down_24dp = 0x7f0800e0;

  static public final int ic_baseline_arrow_right_color1_40 = 0x7f0800e1;

  static public final int ic_baseline_arrow_right_white_40 = 0x7f0800e2;

  static public final int ic_launcher_background = 0x7f0800e3;

  static public final int ic_launcher_foreground = 0x7f0800e4;

  static public final int ic_mtrl_chip_checked_black = 0x7f0800e5;

  static public final int ic_mtrl_chip_checked_circle = 0x7f0800e6;

  static public final int ic_mtrl_chip_close_circle = 0x7f0800e7;

  static public final int ic_notification = 0x7f0800e8;

  /**
   * The 64 icn_ fields take the unbroken run 0x7f0800e9 through 0x7f080128.
   */
  static public final int icn_arrow = 0x7f0800e9;

  static public final int icn_arrow_blue = 0x7f0800ea;

  static public final int icn_arrow_next = 0x7f0800eb;

  /**
   * icn_arrowbutton follows icn_arrow_next because '_' sorts before 'b'.
   */
  static public final int icn_arrowbutton = 0x7f0800ec;

  static public final int icn_back = 0x7f0800ed;

  static public final int icn_back_on = 0x7f0800ee;

  static public final int icn_bombilla = 0x7f0800ef;

  static public final int icn_check = 0x7f0800f0;

  static public final int icn_check_2 = 0x7f0800f1;

  static public final int icn_check_test = 0x7f0800f2;

  static public final int icn_close = 0x7f0800f3;

  static public final int icn_close_alert = 0x7f0800f4;

  static public final int icn_close_on = 0x7f0800f5;

  static public final int icn_close_popup_dark = 0x7f0800f6;

  static public final int icn_close_subtitles = 0x7f0800f7;

  static public final int icn_comparte = 0x7f0800f8;

  static public final int icn_comprar = 0x7f0800f9;

  static public final int icn_descarga = 0x7f0800fa;

  static public final int icn_descarga_line = 0x7f0800fb;

  static public final int icn_descarga_small = 0x7f0800fc;

  static public final int icn_descargando = 0x7f0800fd;

  static public final int icn_descargar_video = 0x7f0800fe;

  static public final int icn_error = 0x7f0800ff;

  static public final int icn_full_translation = 0x7f080100;

  static public final int icn_full_translation_on = 0x7f080101;

  static public final int icn_historias = 0x7f080102;

  static public final int icn_info = 0x7f080103;

  static public final int icn_listen = 0x7f080104;

  static public final int icn_listening = 0x7f080105;

  static public final int icn_menu = 0x7f080106;

  static public final int icn_menu_on = 0x7f080107;

  static public final int icn_next = 0x7f080108;

  static public final int icn_oferta = 0x7f080109;

  static public final int icn_pass = 0x7f08010a;

  static public final int icn_pause_audio = 0x7f08010b;

  static public final int icn_play = 0x7f08010c;

  static public final int icn_play_audio = 0x7f08010d;

  static public final int icn_play_off = 0x7f08010e;

  static public final int icn_play_on = 0x7f08010f;

  static public final int icn_play_orange = 0x7f080110;

  static public final int icn_play_translation = 0x7f080111;

  static public final int icn_play_translation_video = 0x7f080112;

  static public final int icn_points = 0x7f080113;

  static public final int icn_reto = 0x7f080114;

  static public final int icn_share = 0x7f080115;

  static public final int icn_smile = 0x7f080116;

  static public final int icn_sorpresa = 0x7f080117;

  static public final int icn_subtitle_collapsed = 0x7f080118;

  static public final int icn_subtitle_expanded = 0x7f080119;

  static public final int icn_trainer = 0x7f08011a;

  static public final int icn_triangle = 0x7f08011b;

  static public final int icn_triangle_orange = 0x7f08011c;

  static public final int icn_triangle_white = 0x7f08011d;

  /**
   * icn_triangulo_azul follows icn_triangle_white because the names first differ at 'e' versus
   * 'u'.
   */
  static public final int icn_triangulo_azul = 0x7f08011e;

  static public final int icn_triangulo_blanco = 0x7f08011f;

  static public final int icn_uncheck = 0x7f080120;

  static public final int icn_uncheck_test = 0x7f080121;

  static public final int icn_user = 0x7f080122;

  static public final int icn_video = 0x7f080123;

  static public final int icn_video_2 = 0x7f080124;

  static public final int icn_video_off = 0x7f080125;

  static public final int icn_video_on = 0x7f080126;

  static public final int icn_warning = 0x7f080127;

  static public final int icn_yellow_check = 0x7f080128;

  static public final int img_avion = 0x7f080129;

  static public final int img_cafe = 0x7f08012a;

  static public final int img_calendar = 0x7f08012b;

  static public final int img_chica = 0x7f08012c;

  static public final int img_fondo = 0x7f08012d;

  static public final int img_no_image_video = 0x7f08012e;

  static public final int img_sunset = 0x7f08012f;

  static public final int img_training_coffe = 0x7f080130;

  static public final int img_training_girl = 0x7f080131;

  static public final int img_training_plane = 0x7f080132;

  static public final int logo_solsalor = 0x7f080133;

  static public final int logo_solsalor_app = 0x7f080134;

  static public final int logo_solsalor_login = 0x7f080135;

  static public final int mtrl_snackbar_background = 0x7f080136;

  static public final int mtrl_tabs_default_indicator = 0x7f080137;

  static public final int navigation_empty_icon = 0x7f080138;

  /**
   * The 11 notification_ fields hold 0x7f080139 through 0x7f080143 without a gap.
   */
  static public final int notification_action_background = 0x7f080139;

  static public final int notification_bg = 0x7f08013a;

  static public final int notification_bg_low = 0x7f08013b;

  static public final int notification_bg_low_normal = 0x7f08013c;

  static public final int notification_bg_low_pressed = 0x7f08013d;

  static public final int notification_bg_normal = 0x7f08013e;

  static public final int notification_bg_normal_pressed = 0x7f08013f;

  static public final int notification_icon_background = 0x7f080140;

  static public final int notification_template_icon_bg = 0x7f080141;

  static public final int notification_template_icon_low_bg = 0x7f080142;

  static public final int notification_tile_bg = 0x7f080143;

  /**
   * notify_panel_notification_icon_bg follows every notification_ name because 'i' sorts before
   * 'y'.
   */
  static public final int notify_panel_notification_icon_bg = 0x7f080144;

  static public final int preference_list_divider_material = 0x7f080145;

  /**
   * 0x7f080146 is skipped between preference_list_divider_material (0x7f080145) and this field
   * (0x7f080147).
   */
  static public final int selector_checkbox = 0x7f080147;

  /**
   * selector_color6_color_white_stroke precedes selector_color_1_color_2 because '6' sorts before
   * '_'.
   */
  static public final int selector_color6_color_white_stroke = 0x7f080148;

  static public final int selector_color_1_color_2 = 0x7f080149;

  static public final int selector_color_6_color_2 = 0x7f08014a;

  static public final int selector_color_6_color_white = 0x7f08014b;

  static public final int selector_color_white_color2_stroke = 0x7f08014c;

  static public final int selector_color_white_color6_stroke = 0x7f08014d;

  static public final int selector_color_white_color_2 = 0x7f08014e;

  static public final int selector_color_white_color_6 = 0x7f08014f;

  static public final int selector_drawable_button_audio_subtitles = 0x7f080150;

  static public final int selector_drawable_button_fullscreen = 0x7f080151;

  static public final int selector_drawable_button_playlist = 0x7f080152;

  static public final int selector_drawable_button_subtitle = 0x7f080153;

  static public final int selector_drawable_button_timer = 0x7f080154;

  static public final int selector_drawable_button_video = 0x7f080155;

  static public final int selector_drawable_button_video_play = 0x7f080156;

  static public final int selector_icn_close = 0x7f080157;

  static public final int selector_icn_elipse = 0x7f080158;

  static public final int selector_share_button_background = 0x7f080159;

  static public final int selector_strike_color_white_color_6 = 0x7f08015a;

  static public final int selector_triangle_triangle_2 = 0x7f08015b;

  static public final int selector_triangle_white_triangle_2 = 0x7f08015c;

  static public final int thumb_image = 0x7f08015d;

  static public final int tooltip_frame_dark = 0x7f08015e;

  static public final int tooltip_frame_light = 0x7f08015f;

  /**
   * The 12 ucrop_ fields close the table because 'u' is the last leading letter used. They hold
   * 0x7f080160 through 0x7f08016b.
   */
  static public final int ucrop_ic_angle = 0x7f080160;

  static public final int ucrop_ic_crop = 0x7f080161;

  static public final int ucrop_ic_cross = 0x7f080162;

  static public final int ucrop_ic_done = 0x7f080163;

  static public final int ucrop_ic_next = 0x7f080164;

  static public final int ucrop_ic_reset = 0x7f080165;

  static public final int ucrop_ic_rotate = 0x7f080166;

  static public final int ucrop_ic_scale = 0x7f080167;

  static public final int ucrop_shadow_upside = 0x7f080168;

  static public final int ucrop_vector_ic_crop = 0x7f080169;

  static public final int ucrop_vector_loader = 0x7f08016a;

  /**
   * Highest value, 0x7f08016b or 2131231083 in decimal. The range 0x7f080007 to 0x7f08016b spans
   * 357 values. The gaps of 1, 39 and 1 values leave 316 in use, one per field.
   */
  static public final int ucrop_vector_loader_animated = 0x7f08016b;
}
