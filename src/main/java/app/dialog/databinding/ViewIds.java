/*
 * Holds a flat table of named `int` constants and nothing else: it has no methods and no mutable
 * state, and callers read the fields directly. Every field is `static final` with a literal value,
 * so the compiler copies each value into any class that reads it, and a changed number only
 * reaches callers that are recompiled. No value appears twice in the table, so each number maps
 * back to exactly one name.
 */
package app.dialog.databinding;

/**
 * Final, so it cannot be subclassed; since it declares no constructor, Java supplies a default
 * public one, but an instance would carry no data.
 */
public final class ViewIds {

    /**
     * `frmBase` and `frmProgress` sit ahead of the sorted run, though their consecutive values,
     * 2131361958 and 2131361959, fall between `forever` (2131361954) and `ghost_view`
     * (2131361961).
     */
    public final static int frmBase = 2131361958;
    public final static int frmProgress = 2131361959;
    /**
     * From here to `wrapper_states`, names follow Java's ordinal `String` order and the values
     * rise strictly in that same order. Numbered names therefore sort as text:
     * `accessibility_custom_action_1` is 2131361800, `_10` is 2131361801 and `_2` is 2131361811.
     */
    public final static int accessibility_action_clickable_span = 2131361798;
    public final static int accessibility_custom_action_0 = 2131361799;
    public final static int accessibility_custom_action_1 = 2131361800;
    public final static int accessibility_custom_action_10 = 2131361801;
    public final static int accessibility_custom_action_11 = 2131361802;
    public final static int accessibility_custom_action_12 = 2131361803;
    public final static int accessibility_custom_action_13 = 2131361804;
    public final static int accessibility_custom_action_14 = 2131361805;
    public final static int accessibility_custom_action_15 = 2131361806;
    public final static int accessibility_custom_action_16 = 2131361807;
    public final static int accessibility_custom_action_17 = 2131361808;
    public final static int accessibility_custom_action_18 = 2131361809;
    public final static int accessibility_custom_action_19 = 2131361810;
    public final static int accessibility_custom_action_2 = 2131361811;
    public final static int accessibility_custom_action_20 = 2131361812;
    public final static int accessibility_custom_action_21 = 2131361813;
    public final static int accessibility_custom_action_22 = 2131361814;
    public final static int accessibility_custom_action_23 = 2131361815;
    public final static int accessibility_custom_action_24 = 2131361816;
    public final static int accessibility_custom_action_25 = 2131361817;
    public final static int accessibility_custom_action_26 = 2131361818;
    public final static int accessibility_custom_action_27 = 2131361819;
    public final static int accessibility_custom_action_28 = 2131361820;
    public final static int accessibility_custom_action_29 = 2131361821;
    public final static int accessibility_custom_action_3 = 2131361822;
    public final static int accessibility_custom_action_30 = 2131361823;
    public final static int accessibility_custom_action_31 = 2131361824;
    public final static int accessibility_custom_action_4 = 2131361825;
    public final static int accessibility_custom_action_5 = 2131361826;
    public final static int accessibility_custom_action_6 = 2131361827;
    public final static int accessibility_custom_action_7 = 2131361828;
    public final static int accessibility_custom_action_8 = 2131361829;
    public final static int accessibility_custom_action_9 = 2131361830;
    /**
     * The values are not contiguous: `accessibility_custom_action_9` is 2131361830 and
     * `action_bar` is 2131361832, skipping 2131361831. So code must not step through a numeric
     * range expecting every number to have a name here.
     */
    public final static int action_bar = 2131361832;
    public final static int action_bar_activity_content = 2131361833;
    public final static int action_bar_container = 2131361834;
    public final static int action_bar_root = 2131361835;
    public final static int action_bar_spinner = 2131361836;
    public final static int action_bar_subtitle = 2131361837;
    public final static int action_bar_title = 2131361838;
    public final static int action_container = 2131361839;
    public final static int action_context_bar = 2131361840;
    public final static int action_divider = 2131361841;
    public final static int action_image = 2131361842;
    public final static int action_menu_divider = 2131361843;
    public final static int action_menu_presenter = 2131361844;
    public final static int action_mode_bar = 2131361845;
    public final static int action_mode_bar_stub = 2131361846;
    public final static int action_mode_close_button = 2131361847;
    public final static int action_text = 2131361848;
    /**
     * `actions` follows `action_text` because an underscore has a lower code than any lowercase
     * letter, which matches its higher value, 2131361849 against 2131361848.
     */
    public final static int actions = 2131361849;
    public final static int activity_chooser_view_content = 2131361850;
    public final static int add = 2131361851;
    public final static int adjust_height = 2131361852;
    public final static int adjust_width = 2131361853;
    public final static int alertTitle = 2131361854;
    public final static int async = 2131361858;
    public final static int auto = 2131361860;
    public final static int blocking = 2131361863;
    public final static int bottom = 2131361864;
    public final static int buttonPanel = 2131361870;
    public final static int center = 2131361873;
    public final static int checkbox = 2131361877;
    public final static int checked = 2131361878;
    public final static int chronometer = 2131361879;
    public final static int clamp = 2131361881;
    public final static int container = 2131361885;
    public final static int content = 2131361886;
    public final static int contentPanel = 2131361887;
    public final static int coordinator = 2131361888;
    public final static int custom = 2131361889;
    public final static int customPanel = 2131361890;
    public final static int dark = 2131361891;
    public final static int dataBinding = 2131361892;
    public final static int decor_content_parent = 2131361893;
    public final static int default_activity_button = 2131361895;
    public final static int design_bottom_sheet = 2131361896;
    public final static int design_menu_item_action_area = 2131361897;
    public final static int design_menu_item_action_area_stub = 2131361898;
    public final static int design_menu_item_text = 2131361899;
    public final static int design_navigation_view = 2131361900;
    public final static int dialog_button = 2131361901;
    public final static int edit_query = 2131361906;
    public final static int end = 2131361909;
    /**
     * A gap of 33 separates `end` (2131361909) from `expand_activities_button` (2131361942), one
     * of the widest in the run, so a number in between has no entry in this table.
     */
    public final static int expand_activities_button = 2131361942;
    public final static int expanded_menu = 2131361943;
    public final static int fill = 2131361944;
    public final static int filled = 2131361947;
    public final static int fixed = 2131361949;
    public final static int forever = 2131361954;
    public final static int ghost_view = 2131361961;
    public final static int glide_custom_view_target_tag = 2131361964;
    public final static int gone = 2131361975;
    public final static int group_divider = 2131361976;
    public final static int home = 2131361978;
    public final static int icon = 2131361982;
    public final static int icon_group = 2131361984;
    public final static int icon_only = 2131361985;
    public final static int image = 2131361987;
    public final static int image_view_crop = 2131361989;
    public final static int image_view_logo = 2131361990;
    public final static int image_view_state_aspect_ratio = 2131361991;
    public final static int image_view_state_rotate = 2131361992;
    public final static int image_view_state_scale = 2131361993;
    public final static int info = 2131361994;
    public final static int invisible = 2131361995;
    public final static int italic = 2131361996;
    public final static int item_touch_helper_previous_elevation = 2131361997;
    /**
     * `ivClose` (2131362006) and `ivIcon` (2131362012) leave a gap that the later `ivCloseDialog`
     * (2131362007) and `ivClosePopup` (2131362008) fall into.
     */
    public final static int ivClose = 2131362006;
    public final static int ivIcon = 2131362012;
    public final static int ivNotificationBodyImage = 2131362016;
    public final static int labeled = 2131362022;
    public final static int largeLabel = 2131362023;
    public final static int layout_aspect_ratio = 2131362024;
    public final static int layout_rotate_wheel = 2131362025;
    public final static int layout_scale_wheel = 2131362026;
    public final static int left = 2131362027;
    public final static int light = 2131362028;
    public final static int line1 = 2131362029;
    public final static int line3 = 2131362030;
    /**
     * `listMode` comes before `list_item` because an uppercase letter sorts before an underscore;
     * the values agree, at 2131362033 and 2131362034.
     */
    public final static int listMode = 2131362033;
    public final static int list_item = 2131362034;
    public final static int masked = 2131362054;
    public final static int menu_crop = 2131362056;
    public final static int menu_loader = 2131362057;
    public final static int message = 2131362058;
    public final static int mini = 2131362060;
    public final static int mirror = 2131362061;
    public final static int mtrl_child_content_container = 2131362062;
    public final static int mtrl_internal_children_alpha_tag = 2131362063;
    public final static int multiply = 2131362064;
    public final static int navigation_header_container = 2131362073;
    public final static int none = 2131362075;
    public final static int normal = 2131362076;
    public final static int notification_background = 2131362077;
    public final static int notification_main_column = 2131362078;
    public final static int notification_main_column_container = 2131362079;
    public final static int notification_text = 2131362080;
    public final static int notification_title = 2131362081;
    public final static int off = 2131362082;
    public final static int on = 2131362083;
    public final static int onAttachStateChangeListener = 2131362084;
    public final static int onDateChanged = 2131362085;
    public final static int outline = 2131362087;
    public final static int packed = 2131362088;
    public final static int parallax = 2131362089;
    public final static int parent = 2131362090;
    public final static int parentPanel = 2131362091;
    public final static int parent_matrix = 2131362092;
    public final static int percent = 2131362093;
    public final static int pin = 2131362094;
    public final static int progress_circular = 2131362102;
    public final static int progress_horizontal = 2131362103;
    public final static int radio = 2131362104;
    public final static int repeat = 2131362117;
    public final static int right = 2131362120;
    public final static int right_icon = 2131362121;
    public final static int right_side = 2131362122;
    public final static int rotate_scroll_wheel = 2131362125;
    public final static int save_image_matrix = 2131362129;
    public final static int save_non_transition_alpha = 2131362130;
    public final static int save_scale_type = 2131362131;
    public final static int scale_scroll_wheel = 2131362133;
    public final static int screen = 2131362134;
    public final static int scrollIndicatorDown = 2131362136;
    public final static int scrollIndicatorUp = 2131362137;
    public final static int scrollView = 2131362138;
    public final static int scrollable = 2131362139;
    public final static int search_badge = 2131362140;
    public final static int search_bar = 2131362141;
    public final static int search_button = 2131362142;
    public final static int search_close_btn = 2131362143;
    public final static int search_edit_frame = 2131362144;
    public final static int search_go_btn = 2131362145;
    public final static int search_mag_icon = 2131362146;
    public final static int search_plate = 2131362147;
    public final static int search_src_text = 2131362148;
    public final static int search_voice_btn = 2131362149;
    public final static int select_dialog_listview = 2131362152;
    public final static int selected = 2131362153;
    public final static int shortcut = 2131362156;
    public final static int smallLabel = 2131362162;
    public final static int snackbar_action = 2131362163;
    public final static int snackbar_text = 2131362164;
    public final static int spacer = 2131362168;
    public final static int split_action_bar = 2131362174;
    public final static int spread = 2131362175;
    public final static int spread_inside = 2131362176;
    public final static int src_atop = 2131362177;
    public final static int src_in = 2131362178;
    public final static int src_over = 2131362179;
    public final static int standard = 2131362180;
    public final static int start = 2131362181;
    public final static int state_aspect_ratio = 2131362182;
    public final static int state_rotate = 2131362183;
    public final static int state_scale = 2131362184;
    public final static int stretch = 2131362193;
    public final static int submenuarrow = 2131362194;
    public final static int submit_area = 2131362195;
    public final static int tabMode = 2131362198;
    public final static int tag_accessibility_actions = 2131362199;
    public final static int tag_accessibility_clickable_spans = 2131362200;
    public final static int tag_accessibility_heading = 2131362201;
    public final static int tag_accessibility_pane_title = 2131362202;
    public final static int tag_screen_reader_focusable = 2131362203;
    public final static int tag_transition_group = 2131362204;
    public final static int tag_unhandled_key_event_manager = 2131362205;
    public final static int tag_unhandled_key_listeners = 2131362206;
    public final static int text = 2131362208;
    public final static int text2 = 2131362209;
    public final static int textSpacerNoButtons = 2131362210;
    public final static int textSpacerNoTitle = 2131362211;
    /**
     * The same ordinal order puts `textSpacerNoTitle`, then `textWatcher`, then
     * `text_input_password_toggle`, then `textinput_counter` in sequence, with values 2131362211,
     * 2131362221, 2131362222 and 2131362225.
     */
    public final static int textWatcher = 2131362221;
    public final static int text_input_password_toggle = 2131362222;
    public final static int text_view_rotate = 2131362223;
    public final static int text_view_scale = 2131362224;
    public final static int textinput_counter = 2131362225;
    public final static int textinput_error = 2131362226;
    public final static int textinput_helper_text = 2131362227;
    public final static int time = 2131362233;
    public final static int title = 2131362234;
    public final static int titleDividerNoCustom = 2131362235;
    public final static int title_template = 2131362236;
    public final static int toastDictionaryAction = 2131362237;
    public final static int toastDictionaryWord = 2131362238;
    public final static int toolbar = 2131362239;
    public final static int toolbar_title = 2131362240;
    public final static int top = 2131362241;
    public final static int topPanel = 2131362242;
    public final static int touch_outside = 2131362243;
    public final static int transition_current_scene = 2131362248;
    public final static int transition_layout_save = 2131362249;
    public final static int transition_position = 2131362250;
    public final static int transition_scene_layoutid_cache = 2131362251;
    public final static int transition_transform = 2131362252;
    public final static int tvButton = 2131362254;
    /**
     * `tvButton` (2131362254) and `tvText` (2131362272) leave a gap that the later `tv` fields
     * (2131362255 to 2131362277) fill.
     */
    public final static int tvText = 2131362272;
    public final static int ucrop = 2131362279;
    public final static int ucrop_frame = 2131362280;
    public final static int ucrop_photobox = 2131362281;
    public final static int unchecked = 2131362282;
    public final static int uniform = 2131362283;
    public final static int unlabeled = 2131362284;
    public final static int up = 2131362285;
    public final static int view_offset_helper = 2131362295;
    public final static int view_overlay = 2131362296;
    public final static int visible = 2131362297;
    public final static int wide = 2131362304;
    public final static int wrap = 2131362306;
    public final static int wrap_content = 2131362307;
    public final static int wrapper_controls = 2131362308;
    public final static int wrapper_reset_rotate = 2131362309;
    public final static int wrapper_rotate_by_angle = 2131362310;
    /**
     * `wrapper_states`, at 2131362311, is the highest value in the table and closes the sorted
     * run.
     */
    public final static int wrapper_states = 2131362311;
    /**
     * A second, shorter run starts here and is sorted on its own by name and by value, from
     * 2131361861 to 2131362277. Each of its values fits into a gap of the first run, for example
     * `barrier` (2131361861) between `auto` (2131361860) and `blocking` (2131361863). So a search
     * by value has to cover both runs.
     */
    public final static int barrier = 2131361861;
    public final static int ivCloseDialog = 2131362007;
    public final static int ivClosePopup = 2131362008;
    public final static int ivImageDialog = 2131362014;
    /**
     * `rgComprehensionOptions` (2131362118) and `rlHeader` (2131362123) fall between `repeat`
     * (2131362117) and `rotate_scroll_wheel` (2131362125) of the first run; neither equals `right`
     * (2131362120) or its neighbours.
     */
    public final static int rgComprehensionOptions = 2131362118;
    public final static int rlHeader = 2131362123;
    public final static int tvContinue = 2131362255;
    public final static int tvImageDialogText = 2131362259;
    public final static int tvImageDialogTitle = 2131362260;
    public final static int tvSecondButton = 2131362268;
    /**
     * `tvThirdButton`, at 2131362277, is the highest value in the second run, two below `ucrop`
     * (2131362279) in the first.
     */
    public final static int tvThirdButton = 2131362277;


}
