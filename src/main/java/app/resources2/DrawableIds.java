/*
 * Holds integer identifiers for drawable resources as public static final int fields, one per
 * name, with no methods and no mutable state. Other code reads a field such as
 * DrawableIds.icn_play to get the number bound to that name. Every value has 0x7f08 as its upper
 * sixteen bits. The lower bits rise strictly as the field names sort in ASCII order, so no two
 * fields share a value and a name's place in the list matches its place in the numbering. Most
 * fields are compile-time constants with inline literals, but eight are blank finals assigned in
 * the static block at the end, which changes how other classes see them.
 */
package app.resources2;

/**
 * Declared final so it cannot be subclassed. Java assigns each value from its literal or from the
 * static block, not from its position, so inserting a new name in sorted order does not renumber
 * any existing field.
 */
public final class DrawableIds {
	/**
	 * The trailing hex comment restates the decimal literal, and the compiler reads only the
	 * decimal. 0x7f000000 is 2130706432 and 0x00080000 is 524288, which sum to 2131230720. Adding
	 * 0x07 gives 2131230727. A changed literal and its comment must be edited together or they
	 * drift apart.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727; /*0x7f080007 */

	/**
	 * Fields with an inline literal are constant expressions, so classes compiled against this one
	 * hold their own copy of the number. If a value here changes, every user must be recompiled to
	 * see it. The eight statically assigned fields are instead read from this class at run time.
	 */
	public static final int abc_action_bar_item_background_material = 2131230728; /*0x7f080008 */

	public static final int abc_btn_borderless_material = 2131230729; /*0x7f080009 */

	public static final int abc_btn_check_material = 2131230730; /*0x7f08000a */

	public static final int abc_btn_check_material_anim = 2131230731; /*0x7f08000b */

	/**
	 * The suffixes 000 and 015 differ by fifteen, but the ids differ by one (2131230732 and
	 * 2131230733). Digits inside a name are only text and carry no relation to the value.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732; /*0x7f08000c */

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733; /*0x7f08000d */

	public static final int abc_btn_colored_material = 2131230734; /*0x7f08000e */

	public static final int abc_btn_default_mtrl_shape = 2131230735; /*0x7f08000f */

	public static final int abc_btn_radio_material = 2131230736; /*0x7f080010 */

	public static final int abc_btn_radio_material_anim = 2131230737; /*0x7f080011 */

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738; /*0x7f080012 */

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739; /*0x7f080013 */

	/**
	 * As with the check pair above, the suffixes 00001 and 00012 are eleven apart while the ids
	 * 2131230740 and 2131230741 are adjacent. The ids follow sort order, not the digits in the
	 * names.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740; /*0x7f080014 */

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741; /*0x7f080015 */

	public static final int abc_cab_background_internal_bg = 2131230742; /*0x7f080016 */

	public static final int abc_cab_background_top_material = 2131230743; /*0x7f080017 */

	public static final int abc_cab_background_top_mtrl_alpha = 2131230744; /*0x7f080018 */

	public static final int abc_control_background_material = 2131230745; /*0x7f080019 */

	public static final int abc_dialog_material_background = 2131230746; /*0x7f08001a */

	public static final int abc_edit_text_material = 2131230747; /*0x7f08001b */

	/**
	 * The abc_ic_ names sort before abc_item_ because the underscore (0x5f) sorts before the
	 * letter t (0x74). The ids follow that order, with this field at 0x7f08001c.
	 */
	public static final int abc_ic_ab_back_material = 2131230748; /*0x7f08001c */

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749; /*0x7f08001d */

	public static final int abc_ic_clear_material = 2131230750; /*0x7f08001e */

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751; /*0x7f08001f */

	public static final int abc_ic_go_search_api_material = 2131230752; /*0x7f080020 */

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753; /*0x7f080021 */

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754; /*0x7f080022 */

	public static final int abc_ic_menu_overflow_material = 2131230755; /*0x7f080023 */

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756; /*0x7f080024 */

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757; /*0x7f080025 */

	public static final int abc_ic_menu_share_mtrl_alpha = 2131230758; /*0x7f080026 */

	public static final int abc_ic_search_api_material = 2131230759; /*0x7f080027 */

	public static final int abc_ic_star_black_16dp = 2131230760; /*0x7f080028 */

	public static final int abc_ic_star_black_36dp = 2131230761; /*0x7f080029 */

	public static final int abc_ic_star_black_48dp = 2131230762; /*0x7f08002a */

	public static final int abc_ic_star_half_black_16dp = 2131230763; /*0x7f08002b */

	public static final int abc_ic_star_half_black_36dp = 2131230764; /*0x7f08002c */

	public static final int abc_ic_star_half_black_48dp = 2131230765; /*0x7f08002d */

	public static final int abc_ic_voice_search_api_material = 2131230766; /*0x7f08002e */

	public static final int abc_item_background_holo_dark = 2131230767; /*0x7f08002f */

	public static final int abc_item_background_holo_light = 2131230768; /*0x7f080030 */

	public static final int abc_list_divider_material = 2131230769; /*0x7f080031 */

	public static final int abc_list_divider_mtrl_alpha = 2131230770; /*0x7f080032 */

	public static final int abc_list_focused_holo = 2131230771; /*0x7f080033 */

	public static final int abc_list_longpressed_holo = 2131230772; /*0x7f080034 */

	public static final int abc_list_pressed_holo_dark = 2131230773; /*0x7f080035 */

	public static final int abc_list_pressed_holo_light = 2131230774; /*0x7f080036 */

	/**
	 * The longer selector names sort by their next differing word: background, then disabled, then
	 * holo. That gives the ids 0x7f080037 through 0x7f08003c in that order.
	 */
	public static final int abc_list_selector_background_transition_holo_dark = 2131230775; /*0x7f080037 */

	public static final int abc_list_selector_background_transition_holo_light = 2131230776; /*0x7f080038 */

	public static final int abc_list_selector_disabled_holo_dark = 2131230777; /*0x7f080039 */

	public static final int abc_list_selector_disabled_holo_light = 2131230778; /*0x7f08003a */

	public static final int abc_list_selector_holo_dark = 2131230779; /*0x7f08003b */

	public static final int abc_list_selector_holo_light = 2131230780; /*0x7f08003c */

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781; /*0x7f08003d */

	public static final int abc_popup_background_mtrl_mult = 2131230782; /*0x7f08003e */

	public static final int abc_ratingbar_indicator_material = 2131230783; /*0x7f08003f */

	public static final int abc_ratingbar_material = 2131230784; /*0x7f080040 */

	public static final int abc_ratingbar_small_material = 2131230785; /*0x7f080041 */

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786; /*0x7f080042 */

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787; /*0x7f080043 */

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788; /*0x7f080044 */

	public static final int abc_scrubber_primary_mtrl_alpha = 2131230789; /*0x7f080045 */

	public static final int abc_scrubber_track_mtrl_alpha = 2131230790; /*0x7f080046 */

	public static final int abc_seekbar_thumb_material = 2131230791; /*0x7f080047 */

	public static final int abc_seekbar_tick_mark_material = 2131230792; /*0x7f080048 */

	public static final int abc_seekbar_track_material = 2131230793; /*0x7f080049 */

	public static final int abc_spinner_mtrl_am_alpha = 2131230794; /*0x7f08004a */

	public static final int abc_spinner_textfield_background_material = 2131230795; /*0x7f08004b */

	public static final int abc_switch_thumb_material = 2131230796; /*0x7f08004c */

	public static final int abc_switch_track_mtrl_alpha = 2131230797; /*0x7f08004d */

	public static final int abc_tab_indicator_material = 2131230798; /*0x7f08004e */

	public static final int abc_tab_indicator_mtrl_alpha = 2131230799; /*0x7f08004f */

	/**
	 * abc_text_cursor_material and the abc_text_select_handle names come before abc_textfield
	 * because the underscore sorts before the letter f. That is why the text handles take
	 * 0x7f080051 to 0x7f080056 before the text fields at 0x7f080057.
	 */
	public static final int abc_text_cursor_material = 2131230800; /*0x7f080050 */

	public static final int abc_text_select_handle_left_mtrl_dark = 2131230801; /*0x7f080051 */

	public static final int abc_text_select_handle_left_mtrl_light = 2131230802; /*0x7f080052 */

	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803; /*0x7f080053 */

	public static final int abc_text_select_handle_middle_mtrl_light = 2131230804; /*0x7f080054 */

	public static final int abc_text_select_handle_right_mtrl_dark = 2131230805; /*0x7f080055 */

	public static final int abc_text_select_handle_right_mtrl_light = 2131230806; /*0x7f080056 */

	public static final int abc_textfield_activated_mtrl_alpha = 2131230807; /*0x7f080057 */

	public static final int abc_textfield_default_mtrl_alpha = 2131230808; /*0x7f080058 */

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809; /*0x7f080059 */

	public static final int abc_textfield_search_default_mtrl_alpha = 2131230810; /*0x7f08005a */

	public static final int abc_textfield_search_material = 2131230811; /*0x7f08005b */

	public static final int abc_vector_test = 2131230812; /*0x7f08005c */

	public static final int avd_hide_password = 2131230813; /*0x7f08005d */

	public static final int avd_show_password = 2131230814; /*0x7f08005e */

	public static final int backgound_bottom_radious = 2131230815; /*0x7f08005f */

	public static final int background_black_opacity40 = 2131230816; /*0x7f080060 */

	public static final int background_border_color_1_corners = 2131230817; /*0x7f080061 */

	public static final int background_border_color_4 = 2131230818; /*0x7f080062 */

	public static final int background_border_color_4_transparent20 = 2131230819; /*0x7f080063 */

	public static final int background_border_white = 2131230820; /*0x7f080064 */

	public static final int background_border_white_corners = 2131230821; /*0x7f080065 */

	public static final int background_border_white_transparent30 = 2131230822; /*0x7f080066 */

	/**
	 * The button colour names sort as text, not as numbers: _1, _11, _12, _13, then _2. So
	 * background_button_color_2 follows _13 and takes the larger id 2131230827 (0x7f08006b).
	 */
	public static final int background_button_color_1 = 2131230823; /*0x7f080067 */

	public static final int background_button_color_11 = 2131230824; /*0x7f080068 */

	public static final int background_button_color_12 = 2131230825; /*0x7f080069 */

	public static final int background_button_color_13 = 2131230826; /*0x7f08006a */

	public static final int background_button_color_2 = 2131230827; /*0x7f08006b */

	public static final int background_button_color_6_white_stroke = 2131230828; /*0x7f08006c */

	public static final int background_button_training_offline_bottom = 2131230829; /*0x7f08006d */

	public static final int background_button_training_offline_bottom_end_video = 2131230830; /*0x7f08006e */

	public static final int background_button_training_offline_bottom_video = 2131230831; /*0x7f08006f */

	public static final int background_button_training_offline_options = 2131230832; /*0x7f080070 */

	public static final int background_button_white_color_6_stroke = 2131230833; /*0x7f080071 */

	public static final int background_button_white_ripple_light_blue = 2131230834; /*0x7f080072 */

	/**
	 * This name precedes background_color_1 because the character 2 (0x32) sorts before the
	 * underscore (0x5f). The ids keep that order: 0x7f080073 here, then 0x7f080074 for the next
	 * field.
	 */
	public static final int background_color2_opacity50_border_white = 2131230835; /*0x7f080073 */

	public static final int background_color_1 = 2131230836; /*0x7f080074 */

	public static final int background_color_16 = 2131230837; /*0x7f080075 */

	public static final int background_color_6 = 2131230838; /*0x7f080076 */

	public static final int background_corners_white_1 = 2131230839; /*0x7f080077 */

	public static final int background_home_item_1 = 2131230840; /*0x7f080078 */

	public static final int background_home_item_2 = 2131230841; /*0x7f080079 */

	public static final int background_home_item_3 = 2131230842; /*0x7f08007a */

	public static final int background_puente = 2131230843; /*0x7f08007b */

	public static final int background_shape_color_2_white_stroke = 2131230844; /*0x7f08007c */

	public static final int background_shape_color_6_white_stroke = 2131230845; /*0x7f08007d */

	public static final int background_shape_share = 2131230846; /*0x7f08007e */

	public static final int background_shape_white_color_2_stroke = 2131230847; /*0x7f08007f */

	public static final int background_shape_white_color_6_stroke = 2131230848; /*0x7f080080 */

	/**
	 * The previous field is 2131230848 (0x7f080080) and this one is 2131230850 (0x7f080082). No
	 * field in this class holds 2131230849, so ids are not consecutive. Look a drawable up by name
	 * rather than adding an offset to a neighbour's id.
	 */
	public static final int background_vocabulary_toast = 2131230850; /*0x7f080082 */

	public static final int background_white_ripple_light_blue = 2131230851; /*0x7f080083 */

	/**
	 * The bkg_ names sort after every background_ name because k (0x6b) sorts after a (0x61) at
	 * the second letter. That puts them at 0x7f080084 to 0x7f080086.
	 */
	public static final int bkg_bosque = 2131230852; /*0x7f080084 */

	public static final int bkg_chica = 2131230853; /*0x7f080085 */

	public static final int bkg_puente = 2131230854; /*0x7f080086 */

	public static final int btn_checkbox_checked_mtrl = 2131230855; /*0x7f080087 */

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230856; /*0x7f080088 */

	public static final int btn_checkbox_unchecked_mtrl = 2131230857; /*0x7f080089 */

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230858; /*0x7f08008a */

	public static final int btn_full_screen = 2131230859; /*0x7f08008b */

	public static final int btn_full_screen_off = 2131230860; /*0x7f08008c */

	public static final int btn_radio_off_mtrl = 2131230861; /*0x7f08008d */

	public static final int btn_radio_off_to_on_mtrl_animation = 2131230862; /*0x7f08008e */

	public static final int btn_radio_on_mtrl = 2131230863; /*0x7f08008f */

	public static final int btn_radio_on_to_off_mtrl_animation = 2131230864; /*0x7f080090 */

	public static final int btn_subtitulos_off = 2131230865; /*0x7f080091 */

	public static final int btn_subtitulos_on = 2131230866; /*0x7f080092 */

	public static final int btn_timer = 2131230867; /*0x7f080093 */

	public static final int btn_timer_off = 2131230868; /*0x7f080094 */

	/**
	 * The circle names show the sort rule for a shorter name that is a prefix of a longer one.
	 * circle_white (0x7f080097) comes before circle_white_opacity20 (0x7f080098).
	 */
	public static final int circle_black = 2131230869; /*0x7f080095 */

	public static final int circle_color_1 = 2131230870; /*0x7f080096 */

	public static final int circle_white = 2131230871; /*0x7f080097 */

	public static final int circle_white_opacity20 = 2131230872; /*0x7f080098 */

	public static final int common_full_open_on_phone = 2131230873; /*0x7f080099 */

	public static final int common_google_signin_btn_icon_dark = 2131230874; /*0x7f08009a */

	public static final int common_google_signin_btn_icon_dark_focused = 2131230875; /*0x7f08009b */

	public static final int common_google_signin_btn_icon_dark_normal = 2131230876; /*0x7f08009c */

	public static final int common_google_signin_btn_icon_dark_normal_background = 2131230877; /*0x7f08009d */

	public static final int common_google_signin_btn_icon_disabled = 2131230878; /*0x7f08009e */

	public static final int common_google_signin_btn_icon_light = 2131230879; /*0x7f08009f */

	public static final int common_google_signin_btn_icon_light_focused = 2131230880; /*0x7f0800a0 */

	public static final int common_google_signin_btn_icon_light_normal = 2131230881; /*0x7f0800a1 */

	public static final int common_google_signin_btn_icon_light_normal_background = 2131230882; /*0x7f0800a2 */

	public static final int common_google_signin_btn_text_dark = 2131230883; /*0x7f0800a3 */

	public static final int common_google_signin_btn_text_dark_focused = 2131230884; /*0x7f0800a4 */

	public static final int common_google_signin_btn_text_dark_normal = 2131230885; /*0x7f0800a5 */

	public static final int common_google_signin_btn_text_dark_normal_background = 2131230886; /*0x7f0800a6 */

	public static final int common_google_signin_btn_text_disabled = 2131230887; /*0x7f0800a7 */

	public static final int common_google_signin_btn_text_light = 2131230888; /*0x7f0800a8 */

	public static final int common_google_signin_btn_text_light_focused = 2131230889; /*0x7f0800a9 */

	public static final int common_google_signin_btn_text_light_normal = 2131230890; /*0x7f0800aa */

	public static final int common_google_signin_btn_text_light_normal_background = 2131230891; /*0x7f0800ab */

	/**
	 * Names with different leading letters still share one sequence: common_ ends at 0x7f0800ab,
	 * and this field continues at 0x7f0800ac. The group a name belongs to does not reset the
	 * count.
	 */
	public static final int degradado = 2131230892; /*0x7f0800ac */

	public static final int design_bottom_navigation_item_background = 2131230893; /*0x7f0800ad */

	public static final int design_fab_background = 2131230894; /*0x7f0800ae */

	public static final int design_ic_visibility = 2131230895; /*0x7f0800af */

	public static final int design_ic_visibility_off = 2131230896; /*0x7f0800b0 */

	public static final int design_password_eye = 2131230897; /*0x7f0800b1 */

	public static final int design_snackbar_background = 2131230898; /*0x7f0800b2 */

	public static final int drawable_close_circle_background = 2131230899; /*0x7f0800b3 */

	public static final int elipse_off = 2131230900; /*0x7f0800b4 */

	public static final int elipse_on = 2131230901; /*0x7f0800b5 */

	/**
	 * From elipse_on at 2131230901 (0x7f0800b5) to this field at 2131230941 (0x7f0800dd), the
	 * sequence jumps by 40. The 39 values in between are held by no field here. Every other step
	 * in the list is one or two, so this is by far the widest jump.
	 */
	public static final int googleg_disabled_color_18 = 2131230941; /*0x7f0800dd */

	public static final int googleg_standard_color_18 = 2131230942; /*0x7f0800de */

	public static final int home_gradient = 2131230943; /*0x7f0800df */

	/**
	 * All ic_ names come before the icn_ names because the underscore (0x5f) sorts before the
	 * letter n (0x6e). The last ic_ id, ic_notification, is 0x7f0800e8, and icn_arrow takes
	 * 0x7f0800e9.
	 */
	public static final int ic_arrow_down_24dp = 2131230944; /*0x7f0800e0 */

	public static final int ic_baseline_arrow_right_color1_40 = 2131230945; /*0x7f0800e1 */

	public static final int ic_baseline_arrow_right_white_40 = 2131230946; /*0x7f0800e2 */

	public static final int ic_launcher_background = 2131230947; /*0x7f0800e3 */

	public static final int ic_launcher_foreground = 2131230948; /*0x7f0800e4 */

	public static final int ic_mtrl_chip_checked_black = 2131230949; /*0x7f0800e5 */

	public static final int ic_mtrl_chip_checked_circle = 2131230950; /*0x7f0800e6 */

	public static final int ic_mtrl_chip_close_circle = 2131230951; /*0x7f0800e7 */

	public static final int ic_notification = 2131230952; /*0x7f0800e8 */

	public static final int icn_arrow = 2131230953; /*0x7f0800e9 */

	public static final int icn_arrow_blue = 2131230954; /*0x7f0800ea */

	/**
	 * icn_arrow_blue and icn_arrow_next sort before icn_arrowbutton because the underscore sorts
	 * before the letter b. That is why icn_arrowbutton holds the largest of the four arrow ids,
	 * 0x7f0800ec.
	 */
	public static final int icn_arrow_next = 2131230955; /*0x7f0800eb */

	public static final int icn_arrowbutton = 2131230956; /*0x7f0800ec */

	public static final int icn_back = 2131230957; /*0x7f0800ed */

	public static final int icn_back_on = 2131230958; /*0x7f0800ee */

	public static final int icn_bombilla = 2131230959; /*0x7f0800ef */

	public static final int icn_check = 2131230960; /*0x7f0800f0 */

	public static final int icn_check_2 = 2131230961; /*0x7f0800f1 */

	public static final int icn_check_test = 2131230962; /*0x7f0800f2 */

	public static final int icn_close = 2131230963; /*0x7f0800f3 */

	public static final int icn_close_alert = 2131230964; /*0x7f0800f4 */

	public static final int icn_close_on = 2131230965; /*0x7f0800f5 */

	public static final int icn_close_popup_dark = 2131230966; /*0x7f0800f6 */

	public static final int icn_close_subtitles = 2131230967; /*0x7f0800f7 */

	/**
	 * A blank final with no initializer, so it must be assigned exactly once, which the static
	 * block does with 2131230968 (0x7f0800f8). That value fits between icn_close_subtitles at
	 * 0x7f0800f7 and icn_comprar at 0x7f0800f9, so the sort order holds even though the number is
	 * not written here.
	 */
	public static final int icn_comparte;

	public static final int icn_comprar = 2131230969; /*0x7f0800f9 */

	public static final int icn_descarga = 2131230970; /*0x7f0800fa */

	public static final int icn_descarga_line = 2131230971; /*0x7f0800fb */

	public static final int icn_descarga_small = 2131230972; /*0x7f0800fc */

	/**
	 * icn_descargando sorts after icn_descarga_small because the underscore comes before n. It
	 * sorts before icn_descargar_video because n comes before r. That gives 0x7f0800fd between
	 * 0x7f0800fc and 0x7f0800fe.
	 */
	public static final int icn_descargando = 2131230973; /*0x7f0800fd */

	public static final int icn_descargar_video = 2131230974; /*0x7f0800fe */

	/**
	 * Assigned 2131230975 (0x7f0800ff) in the static block. Its neighbours icn_descargar_video at
	 * 0x7f0800fe and icn_full_translation at 0x7f080100 show the sequence carries across the 0xff
	 * to 0x100 boundary with no break.
	 */
	public static final int icn_error;

	public static final int icn_full_translation = 2131230976; /*0x7f080100 */

	public static final int icn_full_translation_on = 2131230977; /*0x7f080101 */

	public static final int icn_historias = 2131230978; /*0x7f080102 */

	/**
	 * Assigned 2131230979 (0x7f080103) in the static block. A field that is not a constant
	 * expression can be read like any other int, but it cannot appear as a case label in a switch
	 * statement. Code comparing against it must use if-else tests.
	 */
	public static final int icn_info;

	public static final int icn_listen = 2131230980; /*0x7f080104 */

	public static final int icn_listening = 2131230981; /*0x7f080105 */

	/**
	 * Assigned 2131230982 (0x7f080106), the slot before icn_menu_on at 0x7f080107. Reading
	 * DrawableIds.icn_menu from another class goes through this class at run time. That read
	 * causes DrawableIds to be initialised, which runs the static block, if that has not already
	 * happened.
	 */
	public static final int icn_menu;

	public static final int icn_menu_on = 2131230983; /*0x7f080107 */

	public static final int icn_next = 2131230984; /*0x7f080108 */

	/**
	 * Assigned 2131230985 (0x7f080109) in the static block, between icn_next at 0x7f080108 and
	 * icn_pass at 0x7f08010a.
	 */
	public static final int icn_oferta;

	public static final int icn_pass = 2131230986; /*0x7f08010a */

	public static final int icn_pause_audio = 2131230987; /*0x7f08010b */

	public static final int icn_play = 2131230988; /*0x7f08010c */

	public static final int icn_play_audio = 2131230989; /*0x7f08010d */

	public static final int icn_play_off = 2131230990; /*0x7f08010e */

	public static final int icn_play_on = 2131230991; /*0x7f08010f */

	/**
	 * The play names sort off, on, orange, then the translation pair: 0x7f08010e, 0x7f08010f,
	 * 0x7f080110, then 0x7f080111 and 0x7f080112. That order holds because f comes before n, and n
	 * before r, in the second letter of each suffix.
	 */
	public static final int icn_play_orange = 2131230992; /*0x7f080110 */

	public static final int icn_play_translation = 2131230993; /*0x7f080111 */

	public static final int icn_play_translation_video = 2131230994; /*0x7f080112 */

	public static final int icn_points = 2131230995; /*0x7f080113 */

	/**
	 * Assigned 2131230996 (0x7f080114) in the static block, after icn_points at 0x7f080113 and
	 * before icn_share at 0x7f080115.
	 */
	public static final int icn_reto;

	public static final int icn_share = 2131230997; /*0x7f080115 */

	public static final int icn_smile = 2131230998; /*0x7f080116 */

	/**
	 * Assigned 2131230999 (0x7f080117) in the static block. Because it is not a compile-time
	 * constant, callers do not inline it. If the static block changes this value, callers see the
	 * new number without being recompiled.
	 */
	public static final int icn_sorpresa;

	public static final int icn_subtitle_collapsed = 2131231000; /*0x7f080118 */

	public static final int icn_subtitle_expanded = 2131231001; /*0x7f080119 */

	public static final int icn_trainer = 2131231002; /*0x7f08011a */

	public static final int icn_triangle = 2131231003; /*0x7f08011b */

	public static final int icn_triangle_orange = 2131231004; /*0x7f08011c */

	public static final int icn_triangle_white = 2131231005; /*0x7f08011d */

	/**
	 * The Spanish-named triangle icons sort after the English ones because l (0x6c) comes before u
	 * (0x75) at the eighth letter. That gives 0x7f08011e and 0x7f08011f after icn_triangle_white
	 * at 0x7f08011d.
	 */
	public static final int icn_triangulo_azul = 2131231006; /*0x7f08011e */

	public static final int icn_triangulo_blanco = 2131231007; /*0x7f08011f */

	public static final int icn_uncheck = 2131231008; /*0x7f080120 */

	public static final int icn_uncheck_test = 2131231009; /*0x7f080121 */

	public static final int icn_user = 2131231010; /*0x7f080122 */

	public static final int icn_video = 2131231011; /*0x7f080123 */

	public static final int icn_video_2 = 2131231012; /*0x7f080124 */

	public static final int icn_video_off = 2131231013; /*0x7f080125 */

	public static final int icn_video_on = 2131231014; /*0x7f080126 */

	/**
	 * Assigned 2131231015 (0x7f080127) in the static block. That is the slot between icn_video_on
	 * at 0x7f080126 and icn_yellow_check at 0x7f080128, and the last of the eight statically
	 * assigned ids.
	 */
	public static final int icn_warning;

	public static final int icn_yellow_check = 2131231016; /*0x7f080128 */

	public static final int img_avion = 2131231017; /*0x7f080129 */

	public static final int img_cafe = 2131231018; /*0x7f08012a */

	public static final int img_calendar = 2131231019; /*0x7f08012b */

	public static final int img_chica = 2131231020; /*0x7f08012c */

	public static final int img_fondo = 2131231021; /*0x7f08012d */

	public static final int img_no_image_video = 2131231022; /*0x7f08012e */

	public static final int img_sunset = 2131231023; /*0x7f08012f */

	/**
	 * The training images sort coffe, girl, plane: 0x7f080130, 0x7f080131 and 0x7f080132. This
	 * sits after img_sunset because t follows s.
	 */
	public static final int img_training_coffe = 2131231024; /*0x7f080130 */

	public static final int img_training_girl = 2131231025; /*0x7f080131 */

	public static final int img_training_plane = 2131231026; /*0x7f080132 */

	public static final int logo_solsalor = 2131231027; /*0x7f080133 */

	public static final int logo_solsalor_app = 2131231028; /*0x7f080134 */

	public static final int logo_solsalor_login = 2131231029; /*0x7f080135 */

	public static final int mtrl_snackbar_background = 2131231030; /*0x7f080136 */

	public static final int mtrl_tabs_default_indicator = 2131231031; /*0x7f080137 */

	public static final int navigation_empty_icon = 2131231032; /*0x7f080138 */

	public static final int notification_action_background = 2131231033; /*0x7f080139 */

	public static final int notification_bg = 2131231034; /*0x7f08013a */

	public static final int notification_bg_low = 2131231035; /*0x7f08013b */

	public static final int notification_bg_low_normal = 2131231036; /*0x7f08013c */

	public static final int notification_bg_low_pressed = 2131231037; /*0x7f08013d */

	public static final int notification_bg_normal = 2131231038; /*0x7f08013e */

	/**
	 * notification_bg_normal_pressed at 0x7f08013f comes after notification_bg_low_pressed at
	 * 0x7f08013d because l sorts before n. All notification_bg ids keep the same text order as
	 * their names.
	 */
	public static final int notification_bg_normal_pressed = 2131231039; /*0x7f08013f */

	public static final int notification_icon_background = 2131231040; /*0x7f080140 */

	public static final int notification_template_icon_bg = 2131231041; /*0x7f080141 */

	public static final int notification_template_icon_low_bg = 2131231042; /*0x7f080142 */

	public static final int notification_tile_bg = 2131231043; /*0x7f080143 */

	/**
	 * notify_ names sort after every notification_ name because y (0x79) follows i (0x69) at the
	 * sixth letter. So this field takes 0x7f080144, one past notification_tile_bg.
	 */
	public static final int notify_panel_notification_icon_bg = 2131231044; /*0x7f080144 */

	public static final int preference_list_divider_material = 2131231045; /*0x7f080145 */

	/**
	 * The previous field is 2131231045 (0x7f080145) and this one is 2131231047 (0x7f080147). No
	 * field here holds 2131231046, another place where the ids skip a value.
	 */
	public static final int selector_checkbox = 2131231047; /*0x7f080147 */

	/**
	 * selector_color6 sorts before selector_color_1 because 6 (0x36) sorts before the underscore.
	 * Among the white pairs, color2 and color6 come before color_2 and color_6 for the same
	 * reason.
	 */
	public static final int selector_color6_color_white_stroke = 2131231048; /*0x7f080148 */

	public static final int selector_color_1_color_2 = 2131231049; /*0x7f080149 */

	public static final int selector_color_6_color_2 = 2131231050; /*0x7f08014a */

	public static final int selector_color_6_color_white = 2131231051; /*0x7f08014b */

	public static final int selector_color_white_color2_stroke = 2131231052; /*0x7f08014c */

	public static final int selector_color_white_color6_stroke = 2131231053; /*0x7f08014d */

	public static final int selector_color_white_color_2 = 2131231054; /*0x7f08014e */

	public static final int selector_color_white_color_6 = 2131231055; /*0x7f08014f */

	/**
	 * The selector_drawable_button names run alphabetically on their last word, from
	 * audio_subtitles at 0x7f080150 to video_play at 0x7f080156. video_play follows video as the
	 * longer name with the same prefix.
	 */
	public static final int selector_drawable_button_audio_subtitles = 2131231056; /*0x7f080150 */

	public static final int selector_drawable_button_fullscreen = 2131231057; /*0x7f080151 */

	public static final int selector_drawable_button_playlist = 2131231058; /*0x7f080152 */

	public static final int selector_drawable_button_subtitle = 2131231059; /*0x7f080153 */

	public static final int selector_drawable_button_timer = 2131231060; /*0x7f080154 */

	public static final int selector_drawable_button_video = 2131231061; /*0x7f080155 */

	public static final int selector_drawable_button_video_play = 2131231062; /*0x7f080156 */

	public static final int selector_icn_close = 2131231063; /*0x7f080157 */

	public static final int selector_icn_elipse = 2131231064; /*0x7f080158 */

	public static final int selector_share_button_background = 2131231065; /*0x7f080159 */

	public static final int selector_strike_color_white_color_6 = 2131231066; /*0x7f08015a */

	public static final int selector_triangle_triangle_2 = 2131231067; /*0x7f08015b */

	public static final int selector_triangle_white_triangle_2 = 2131231068; /*0x7f08015c */

	/**
	 * thumb_image and the two tooltip frames take 0x7f08015d to 0x7f08015f, continuing the
	 * sequence directly from the selector names.
	 */
	public static final int thumb_image = 2131231069; /*0x7f08015d */

	public static final int tooltip_frame_dark = 2131231070; /*0x7f08015e */

	public static final int tooltip_frame_light = 2131231071; /*0x7f08015f */

	/**
	 * The ucrop_ic names run from angle at 0x7f080160 to scale at 0x7f080167, alphabetically by
	 * the word after ucrop_ic_. The shadow and vector names follow because sh and v sort after the
	 * ic names.
	 */
	public static final int ucrop_ic_angle = 2131231072; /*0x7f080160 */

	public static final int ucrop_ic_crop = 2131231073; /*0x7f080161 */

	public static final int ucrop_ic_cross = 2131231074; /*0x7f080162 */

	public static final int ucrop_ic_done = 2131231075; /*0x7f080163 */

	public static final int ucrop_ic_next = 2131231076; /*0x7f080164 */

	public static final int ucrop_ic_reset = 2131231077; /*0x7f080165 */

	public static final int ucrop_ic_rotate = 2131231078; /*0x7f080166 */

	public static final int ucrop_ic_scale = 2131231079; /*0x7f080167 */

	public static final int ucrop_shadow_upside = 2131231080; /*0x7f080168 */

	public static final int ucrop_vector_ic_crop = 2131231081; /*0x7f080169 */

	public static final int ucrop_vector_loader = 2131231082; /*0x7f08016a */

	/**
	 * The last and highest id in the class, 2131231083 (0x7f08016b). A new name sorting after it
	 * would need a larger value to keep ids rising with name order.
	 */
	public static final int ucrop_vector_loader_animated = 2131231083; /*0x7f08016b */

	// These ids are set at class initialization, so they are not compile-time constants.
	static {
		// Each of the eight blank finals must be assigned exactly once in this block. Leaving one
		// out or assigning one twice is a compile error. The values are visible to other classes
		// once DrawableIds has been initialised.
		icn_comparte = 2131230968; /*0x7f0800f8 */
		// 2131230975 is 2131230720 plus 0xff (255), matching the hex comment.
		icn_error = 2131230975; /*0x7f0800ff */
		// 2131230979 is 2131230720 plus 0x103 (259).
		icn_info = 2131230979; /*0x7f080103 */
		// 2131230982 is 2131230720 plus 0x106 (262), one below icn_menu_on.
		icn_menu = 2131230982; /*0x7f080106 */
		icn_oferta = 2131230985; /*0x7f080109 */
		// 2131230996 is 2131230720 plus 0x114 (276).
		icn_reto = 2131230996; /*0x7f080114 */
		icn_sorpresa = 2131230999; /*0x7f080117 */
		// 2131231015 is 2131230720 plus 0x127 (295), the highest of the statically assigned
		// values.
		icn_warning = 2131231015; /*0x7f080127 */
	}

}
