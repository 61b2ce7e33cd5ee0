/*
 * Holds view id constants, each a static final int whose value rises strictly down the file, so
 * all are distinct. As compile-time constants, their numbers are copied into callers at compile
 * time, and those callers must be recompiled when a value changes. Every value starts with 0x7f0a,
 * which keeps them apart from the DrawableIds and StringIds values.
 */
package app.res2;

public final class ViewIds {
    /**
     * action_bar is 0x7f0a0028, which Integer.toString prints as 2131361832.
     */
    public static final int action_bar = 0x7f0a0028;

    public static final int action_bar_activity_content = 0x7f0a0029;
    public static final int action_bar_container = 0x7f0a002a;
    public static final int action_bar_root = 0x7f0a002b;
    public static final int action_bar_spinner = 0x7f0a002c;
    public static final int action_bar_subtitle = 0x7f0a002d;
    public static final int action_bar_title = 0x7f0a002e;
    public static final int action_container = 0x7f0a002f;
    public static final int action_context_bar = 0x7f0a0030;
    public static final int action_divider = 0x7f0a0031;
    public static final int action_image = 0x7f0a0032;
    public static final int action_menu_divider = 0x7f0a0033;
    public static final int action_menu_presenter = 0x7f0a0034;
    public static final int action_mode_bar = 0x7f0a0035;
    public static final int action_mode_bar_stub = 0x7f0a0036;
    public static final int action_mode_close_button = 0x7f0a0037;
    public static final int action_text = 0x7f0a0038;
    public static final int actions = 0x7f0a0039;
    public static final int activity_chooser_view_content = 0x7f0a003a;
    /**
     * add at 0x7f0a003b is followed by alertTitle at 0x7f0a003e, a step of three. Steps between
     * neighbours vary throughout, so never compute one id from another.
     */
    public static final int add = 0x7f0a003b;
    public static final int alertTitle = 0x7f0a003e;
    public static final int async = 0x7f0a0042;
    public static final int blocking = 0x7f0a0047;
    public static final int bottom = 0x7f0a0048;
    public static final int buttonPanel = 0x7f0a004e;
    public static final int checkbox = 0x7f0a0055;
    public static final int chronometer = 0x7f0a0057;
    public static final int contentPanel = 0x7f0a005f;
    public static final int custom = 0x7f0a0061;
    public static final int customPanel = 0x7f0a0062;
    public static final int decor_content_parent = 0x7f0a0065;
    public static final int default_activity_button = 0x7f0a0067;
    public static final int edit_query = 0x7f0a0072;
    public static final int end = 0x7f0a0075;
    /**
     * The step from end (0x7f0a0075) to expand_activities_button (0x7f0a0096) is 33.
     */
    public static final int expand_activities_button = 0x7f0a0096;
    public static final int expanded_menu = 0x7f0a0097;
    public static final int forever = 0x7f0a00a2;
    public static final int home = 0x7f0a00ba;
    public static final int icon = 0x7f0a00be;
    public static final int icon_group = 0x7f0a00c0;
    public static final int image = 0x7f0a00c3;

    /**
     * image_view_crop through image_view_state_scale use five consecutive values, 0x7f0a00c5 to
     * 0x7f0a00c9, and info follows at 0x7f0a00ca.
     */
    public static final int image_view_crop = 0x7f0a00c5;
    public static final int image_view_logo = 0x7f0a00c6;
    public static final int image_view_state_aspect_ratio = 0x7f0a00c7;
    public static final int image_view_state_rotate = 0x7f0a00c8;
    public static final int image_view_state_scale = 0x7f0a00c9;

    public static final int info = 0x7f0a00ca;
    public static final int italic = 0x7f0a00cc;

    public static final int layout_aspect_ratio = 0x7f0a00e8;
    public static final int layout_rotate_wheel = 0x7f0a00e9;
    public static final int layout_scale_wheel = 0x7f0a00ea;

    public static final int left = 0x7f0a00eb;
    /**
     * line1 is 0x7f0a00ed and line3 is the very next value, 0x7f0a00ee. The digit in a name does
     * not predict its value.
     */
    public static final int line1 = 0x7f0a00ed;
    public static final int line3 = 0x7f0a00ee;
    public static final int listMode = 0x7f0a00f1;
    public static final int list_item = 0x7f0a00f2;

    /**
     * menu_crop and menu_loader are 0x7f0a0108 and 0x7f0a0109, directly before message at
     * 0x7f0a010a.
     */
    public static final int menu_crop = 0x7f0a0108;
    public static final int menu_loader = 0x7f0a0109;

    public static final int message = 0x7f0a010a;
    public static final int multiply = 0x7f0a0110;
    public static final int none = 0x7f0a011b;
    public static final int normal = 0x7f0a011c;
    public static final int notification_background = 0x7f0a011d;
    public static final int notification_main_column = 0x7f0a011e;
    public static final int notification_main_column_container = 0x7f0a011f;
    public static final int parentPanel = 0x7f0a012b;
    public static final int progress_circular = 0x7f0a0136;
    public static final int progress_horizontal = 0x7f0a0137;
    public static final int radio = 0x7f0a0138;
    public static final int right = 0x7f0a0148;
    public static final int right_icon = 0x7f0a0149;
    public static final int right_side = 0x7f0a014a;


    /**
     * rotate_scroll_wheel (0x7f0a014d) and scale_scroll_wheel (0x7f0a0155) are eight apart,
     * although no constant is declared between them.
     */
    public static final int rotate_scroll_wheel = 0x7f0a014d;
    public static final int scale_scroll_wheel = 0x7f0a0155;


    public static final int screen = 0x7f0a0156;
    public static final int scrollIndicatorDown = 0x7f0a0158;
    public static final int scrollIndicatorUp = 0x7f0a0159;
    public static final int scrollView = 0x7f0a015a;
    /**
     * search_badge through search_voice_btn run from 0x7f0a015c to 0x7f0a0165, ten names on ten
     * consecutive values.
     */
    public static final int search_badge = 0x7f0a015c;
    public static final int search_bar = 0x7f0a015d;
    public static final int search_button = 0x7f0a015e;
    public static final int search_close_btn = 0x7f0a015f;
    public static final int search_edit_frame = 0x7f0a0160;
    public static final int search_go_btn = 0x7f0a0161;
    public static final int search_mag_icon = 0x7f0a0162;
    public static final int search_plate = 0x7f0a0163;
    public static final int search_src_text = 0x7f0a0164;
    public static final int search_voice_btn = 0x7f0a0165;


    public static final int select_dialog_listview = 0x7f0a0168;
    public static final int shortcut = 0x7f0a016c;
    public static final int spacer = 0x7f0a0178;
    public static final int split_action_bar = 0x7f0a017e;
    /**
     * src_atop, src_in and src_over take the consecutive values 0x7f0a0181 to 0x7f0a0183.
     */
    public static final int src_atop = 0x7f0a0181;
    public static final int src_in = 0x7f0a0182;
    public static final int src_over = 0x7f0a0183;
    public static final int start = 0x7f0a0185;

    /**
     * state_aspect_ratio, state_rotate and state_scale take 0x7f0a0186 to 0x7f0a0188, starting one
     * above start.
     */
    public static final int state_aspect_ratio = 0x7f0a0186;
    public static final int state_rotate = 0x7f0a0187;
    public static final int state_scale = 0x7f0a0188;

    public static final int submenuarrow = 0x7f0a0192;
    public static final int submit_area = 0x7f0a0193;
    public static final int tabMode = 0x7f0a0196;
    public static final int tag_transition_group = 0x7f0a019c;
    public static final int text = 0x7f0a01a0;
    public static final int text2 = 0x7f0a01a1;
    public static final int textSpacerNoButtons = 0x7f0a01a2;
    public static final int textSpacerNoTitle = 0x7f0a01a3;

    public static final int text_view_rotate = 0x7f0a01af;
    public static final int text_view_scale = 0x7f0a01b0;

    public static final int time = 0x7f0a01b9;
    public static final int title = 0x7f0a01ba;
    public static final int titleDividerNoCustom = 0x7f0a01bb;
    public static final int title_template = 0x7f0a01bc;

    /**
     * toolbar at 0x7f0a01bf and toolbar_title at 0x7f0a01c0 run straight on into top and topPanel.
     */
    public static final int toolbar = 0x7f0a01bf;
    public static final int toolbar_title = 0x7f0a01c0;


    public static final int top = 0x7f0a01c1;
    public static final int topPanel = 0x7f0a01c2;

    /**
     * ucrop, ucrop_frame and ucrop_photobox hold 0x7f0a01e7 to 0x7f0a01e9.
     */
    public static final int ucrop = 0x7f0a01e7;
    public static final int ucrop_frame = 0x7f0a01e8;
    public static final int ucrop_photobox = 0x7f0a01e9;

    public static final int uniform = 0x7f0a01eb;
    public static final int up = 0x7f0a01ed;
    public static final int view_overlay = 0x7f0a01f8;
    public static final int wrap_content = 0x7f0a0203;
    public static final int wrapper_controls = 0x7f0a0204;
    public static final int wrapper_reset_rotate = 0x7f0a0205;
    public static final int wrapper_rotate_by_angle = 0x7f0a0206;
    /**
     * wrapper_states at 0x7f0a0207 is the largest value here and is below 0x80000000, so every
     * constant in the file is a positive int and can be used as a switch case label.
     */
    public static final int wrapper_states = 0x7f0a0207;
}
