/*
 * Holds a flat table of named int identifiers as public static final fields, which other code
 * reads through the class name. Most fields get their value in the declaration, so they are
 * compile-time constants and javac copies their numbers into each class that uses them.
 * Twenty-three fields are declared blank and filled by the static block at the end, so their
 * values are read from this class at run time. No field changes after class initialization, and no
 * method or call order is involved beyond that one-time initialization.
 */
package app.resources2;

/**
 * Final, so the table can't be extended by subclassing; every member is static, so callers write
 * ViewIds.name and never need an instance.
 */
public final class ViewIds {
    /**
     * Each name holds one fixed int with no meaning computed here. Reading an initialized field
     * like this one does not trigger initialization of ViewIds, because its value is already
     * inlined where it is used.
     */
    public static final int accessibility_action_clickable_span = 2131361798;
    /**
     * Suffix order is textual: _0 is 2131361799 and _1 is 2131361800, but the next value,
     * 2131361801, belongs to _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131361799;
    public static final int accessibility_custom_action_1 = 2131361800;
    public static final int accessibility_custom_action_10 = 2131361801;
    public static final int accessibility_custom_action_11 = 2131361802;
    public static final int accessibility_custom_action_12 = 2131361803;
    public static final int accessibility_custom_action_13 = 2131361804;
    public static final int accessibility_custom_action_14 = 2131361805;
    public static final int accessibility_custom_action_15 = 2131361806;
    public static final int accessibility_custom_action_16 = 2131361807;
    public static final int accessibility_custom_action_17 = 2131361808;
    public static final int accessibility_custom_action_18 = 2131361809;
    public static final int accessibility_custom_action_19 = 2131361810;
    /**
     * _2 lands at 2131361811, after _19, so the field for index n can't be found as _0 plus n:
     * 2131361799 + 2 gives 2131361801, which is _10.
     */
    public static final int accessibility_custom_action_2 = 2131361811;
    public static final int accessibility_custom_action_20 = 2131361812;
    public static final int accessibility_custom_action_21 = 2131361813;
    public static final int accessibility_custom_action_22 = 2131361814;
    public static final int accessibility_custom_action_23 = 2131361815;
    public static final int accessibility_custom_action_24 = 2131361816;
    public static final int accessibility_custom_action_25 = 2131361817;
    public static final int accessibility_custom_action_26 = 2131361818;
    public static final int accessibility_custom_action_27 = 2131361819;
    public static final int accessibility_custom_action_28 = 2131361820;
    public static final int accessibility_custom_action_29 = 2131361821;
    public static final int accessibility_custom_action_3 = 2131361822;
    public static final int accessibility_custom_action_30 = 2131361823;
    public static final int accessibility_custom_action_31 = 2131361824;
    public static final int accessibility_custom_action_4 = 2131361825;
    public static final int accessibility_custom_action_5 = 2131361826;
    public static final int accessibility_custom_action_6 = 2131361827;
    public static final int accessibility_custom_action_7 = 2131361828;
    public static final int accessibility_custom_action_8 = 2131361829;
    /**
     * _9 closes the run at 2131361830; action_bar on the next line starts at 2131361832, and
     * 2131361831 is not named in this class.
     */
    public static final int accessibility_custom_action_9 = 2131361830;
    public static final int action_bar = 2131361832;
    public static final int action_bar_activity_content = 2131361833;
    public static final int action_bar_container = 2131361834;
    public static final int action_bar_root = 2131361835;
    public static final int action_bar_spinner = 2131361836;
    public static final int action_bar_subtitle = 2131361837;
    public static final int action_bar_title = 2131361838;
    public static final int action_container = 2131361839;
    public static final int action_context_bar = 2131361840;
    public static final int action_divider = 2131361841;
    public static final int action_image = 2131361842;
    public static final int action_menu_divider = 2131361843;
    public static final int action_menu_presenter = 2131361844;
    public static final int action_mode_bar = 2131361845;
    public static final int action_mode_bar_stub = 2131361846;
    public static final int action_mode_close_button = 2131361847;
    public static final int action_text = 2131361848;
    public static final int actions = 2131361849;
    public static final int activity_chooser_view_content = 2131361850;
    public static final int add = 2131361851;
    public static final int adjust_height = 2131361852;
    public static final int adjust_width = 2131361853;
    public static final int alertTitle = 2131361854;
    /**
     * alertTitle is 2131361854 and async is 2131361858, so 2131361855 to 2131361857 have no field
     * here; code must not assume the numbers in this table are contiguous.
     */
    public static final int async = 2131361858;
    public static final int auto = 2131361860;
    public static final int barrier = 2131361861;
    public static final int blocking = 2131361863;
    public static final int bottom = 2131361864;
    public static final int buttonPanel = 2131361870;
    public static final int center = 2131361873;
    public static final int checkbox = 2131361877;
    public static final int checked = 2131361878;
    public static final int chronometer = 2131361879;
    public static final int clamp = 2131361881;
    public static final int container = 2131361885;
    public static final int content = 2131361886;
    public static final int contentPanel = 2131361887;
    public static final int coordinator = 2131361888;
    public static final int custom = 2131361889;
    public static final int customPanel = 2131361890;
    public static final int dark = 2131361891;
    public static final int dataBinding = 2131361892;
    public static final int decor_content_parent = 2131361893;
    public static final int default_activity_button = 2131361895;
    public static final int design_bottom_sheet = 2131361896;
    public static final int design_menu_item_action_area = 2131361897;
    public static final int design_menu_item_action_area_stub = 2131361898;
    public static final int design_menu_item_text = 2131361899;
    public static final int design_navigation_view = 2131361900;
    public static final int dialog_button = 2131361901;
    public static final int drawer_layout = 2131361905;
    public static final int edit_query = 2131361906;
    public static final int end = 2131361909;
    public static final int expand_activities_button = 2131361942;
    public static final int expanded_menu = 2131361943;
    public static final int fill = 2131361944;
    public static final int filled = 2131361947;
    public static final int fixed = 2131361949;
    public static final int forever = 2131361954;
    public static final int frDialogFrame = 2131361955;
    public static final int frmBase = 2131361958;
    public static final int frmProgress = 2131361959;
    /**
     * Blank final with no initializer: the compiler accepts it only because the static block
     * assigns it exactly once. Its value there, 2131361960, fits between frmProgress (2131361959)
     * and ghost_view (2131361961).
     */
    public static final int genericWebViewFragment;
    public static final int ghost_view = 2131361961;
    /**
     * Declared blank, so it is not a constant expression: it can't serve as a switch case label or
     * an annotation value, while initialized neighbours such as ghost_view can.
     */
    public static final int glGirlEnd;
    public static final int glTextStart;
    public static final int glide_custom_view_target_tag = 2131361964;
    /**
     * This field and the next are filled in the static block with 2131361972 and 2131361973; gone
     * follows as a constant at 2131361975.
     */
    public static final int goToWebview;
    public static final int goToWebviewFromWebview;
    public static final int gone = 2131361975;
    public static final int group_divider = 2131361976;
    public static final int home = 2131361978;
    /**
     * Gets 2131361980 from the static block, between home (2131361978) and home_nav_graph
     * (2131361981).
     */
    public static final int homeFragment;
    public static final int home_nav_graph = 2131361981;
    public static final int icon = 2131361982;
    public static final int icon_frame = 2131361983;
    public static final int icon_group = 2131361984;
    public static final int icon_only = 2131361985;
    public static final int image = 2131361987;
    public static final int image_view_crop = 2131361989;
    public static final int image_view_logo = 2131361990;
    public static final int image_view_state_aspect_ratio = 2131361991;
    public static final int image_view_state_rotate = 2131361992;
    public static final int image_view_state_scale = 2131361993;
    public static final int info = 2131361994;
    public static final int invisible = 2131361995;
    public static final int italic = 2131361996;
    public static final int item_touch_helper_previous_elevation = 2131361997;
    /**
     * Starts a run of six blank finals, ivAction through ivAvatar, set in the static block to
     * values from 2131361998 up to 2131362004; ivBackground after them is a compile-time constant
     * again at 2131362005.
     */
    public static final int ivAction;
    public static final int ivActionGo;
    /**
     * ivArraow and ivArrow are separate fields with different values, 2131362000 and 2131362001,
     * so switching a caller from one to the other changes the id it reads.
     */
    public static final int ivArraow;
    public static final int ivArrow;
    public static final int ivArrowShare;
    public static final int ivAvatar;
    public static final int ivBackground = 2131362005;
    public static final int ivClose = 2131362006;
    public static final int ivCloseDialog = 2131362007;
    public static final int ivClosePopup = 2131362008;
    /**
     * Set to 2131362010 in the static block, between ivClosePopup (2131362008) and ivIcon
     * (2131362012).
     */
    public static final int ivGirl;
    public static final int ivIcon = 2131362012;
    public static final int ivImage = 2131362013;
    public static final int ivImageDialog = 2131362014;
    public static final int ivNotificationBodyImage = 2131362016;
    public static final int ivOnlineArrow;
    public static final int ivToolbarImage = 2131362021;
    public static final int labeled = 2131362022;
    public static final int largeLabel = 2131362023;
    public static final int layout_aspect_ratio = 2131362024;
    public static final int layout_rotate_wheel = 2131362025;
    public static final int layout_scale_wheel = 2131362026;
    public static final int left = 2131362027;
    public static final int light = 2131362028;
    public static final int line1 = 2131362029;
    public static final int line3 = 2131362030;
    public static final int listMode = 2131362033;
    public static final int list_item = 2131362034;
    public static final int llAction = 2131362035;
    /**
     * Position in this list does not decide numeric order: llSolsalorCoffee is 2131362039, yet
     * llOnlineLabel below is 2131362041 and llShareButton is 2131362043.
     */
    public static final int llSolsalorCoffee = 2131362039;
    public static final int llOnlineLabel;
    public static final int llShareButton = 2131362043;
    public static final int llTrainingOffline = 2131362046;
    /**
     * Takes 2131362047 in the static block, leaving 2131362048 to 2131362053 unnamed before masked
     * (2131362054).
     */
    public static final int llUser;
    public static final int masked = 2131362054;
    public static final int menu_crop = 2131362056;
    public static final int menu_loader = 2131362057;
    public static final int message = 2131362058;
    public static final int mini = 2131362060;
    public static final int mirror = 2131362061;
    public static final int mtrl_child_content_container = 2131362062;
    public static final int mtrl_internal_children_alpha_tag = 2131362063;
    public static final int multiply = 2131362064;
    public static final int nav_controller_view_tag = 2131362065;
    /**
     * Filled with 2131362066 in the static block; nav_host_web_fragment on the next line is a
     * separate constant at 2131362071.
     */
    public static final int nav_host_fragment;
    public static final int nav_host_web_fragment = 2131362071;
    public static final int nav_view = 2131362072;
    public static final int navigation_header_container = 2131362073;
    public static final int none = 2131362075;
    public static final int normal = 2131362076;
    public static final int notification_background = 2131362077;
    public static final int notification_main_column = 2131362078;
    public static final int notification_main_column_container = 2131362079;
    public static final int notification_text = 2131362080;
    public static final int notification_title = 2131362081;
    public static final int off = 2131362082;
    public static final int on = 2131362083;
    /**
     * These two fields are plain int constants like the rest, with values 2131362084 and
     * 2131362085; nothing in this class attaches behaviour to them.
     */
    public static final int onAttachStateChangeListener = 2131362084;
    public static final int onDateChanged = 2131362085;
    public static final int outline = 2131362087;
    public static final int packed = 2131362088;
    public static final int parallax = 2131362089;
    public static final int parent = 2131362090;
    public static final int parentPanel = 2131362091;
    public static final int parent_matrix = 2131362092;
    public static final int percent = 2131362093;
    public static final int pin = 2131362094;
    public static final int progress_circular = 2131362102;
    public static final int progress_horizontal = 2131362103;
    public static final int radio = 2131362104;
    public static final int recycler_view = 2131362112;
    public static final int repeat = 2131362117;
    public static final int rgComprehensionOptions = 2131362118;
    public static final int right = 2131362120;
    public static final int right_icon = 2131362121;
    public static final int right_side = 2131362122;
    public static final int rlHeader = 2131362123;
    public static final int rotate_scroll_wheel = 2131362125;
    public static final int save_image_matrix = 2131362129;
    public static final int save_non_transition_alpha = 2131362130;
    public static final int save_scale_type = 2131362131;
    public static final int scale_scroll_wheel = 2131362133;
    public static final int screen = 2131362134;
    public static final int scrollIndicatorDown = 2131362136;
    public static final int scrollIndicatorUp = 2131362137;
    public static final int scrollView = 2131362138;
    public static final int scrollable = 2131362139;
    public static final int search_badge = 2131362140;
    public static final int search_bar = 2131362141;
    public static final int search_button = 2131362142;
    public static final int search_close_btn = 2131362143;
    public static final int search_edit_frame = 2131362144;
    public static final int search_go_btn = 2131362145;
    public static final int search_mag_icon = 2131362146;
    public static final int search_plate = 2131362147;
    public static final int search_src_text = 2131362148;
    public static final int search_voice_btn = 2131362149;
    public static final int seekbar = 2131362150;
    public static final int seekbar_value = 2131362151;
    public static final int select_dialog_listview = 2131362152;
    public static final int selected = 2131362153;
    public static final int shortcut = 2131362156;
    public static final int smallLabel = 2131362162;
    public static final int snackbar_action = 2131362163;
    public static final int snackbar_text = 2131362164;
    public static final int spacer = 2131362168;
    public static final int spinner = 2131362170;
    public static final int split_action_bar = 2131362174;
    public static final int spread = 2131362175;
    public static final int spread_inside = 2131362176;
    public static final int src_atop = 2131362177;
    public static final int src_in = 2131362178;
    public static final int src_over = 2131362179;
    public static final int standard = 2131362180;
    public static final int start = 2131362181;
    public static final int state_aspect_ratio = 2131362182;
    public static final int state_rotate = 2131362183;
    public static final int state_scale = 2131362184;
    public static final int stretch = 2131362193;
    public static final int submenuarrow = 2131362194;
    public static final int submit_area = 2131362195;
    public static final int switchWidget = 2131362197;
    public static final int tabMode = 2131362198;
    /**
     * The tag_ fields form an unbroken numeric run from 2131362199 to 2131362206, one apart each.
     */
    public static final int tag_accessibility_actions = 2131362199;
    public static final int tag_accessibility_clickable_spans = 2131362200;
    public static final int tag_accessibility_heading = 2131362201;
    public static final int tag_accessibility_pane_title = 2131362202;
    public static final int tag_screen_reader_focusable = 2131362203;
    public static final int tag_transition_group = 2131362204;
    public static final int tag_unhandled_key_event_manager = 2131362205;
    public static final int tag_unhandled_key_listeners = 2131362206;
    public static final int text = 2131362208;
    public static final int text2 = 2131362209;
    public static final int textSpacerNoButtons = 2131362210;
    public static final int textSpacerNoTitle = 2131362211;
    public static final int textWatcher = 2131362221;
    public static final int text_input_password_toggle = 2131362222;
    public static final int text_view_rotate = 2131362223;
    public static final int text_view_scale = 2131362224;
    public static final int textinput_counter = 2131362225;
    public static final int textinput_error = 2131362226;
    public static final int textinput_helper_text = 2131362227;
    public static final int time = 2131362233;
    public static final int title = 2131362234;
    public static final int titleDividerNoCustom = 2131362235;
    public static final int title_template = 2131362236;
    public static final int toastDictionaryAction = 2131362237;
    public static final int toastDictionaryWord = 2131362238;
    /**
     * Gets 2131362239 from the static block, just before toolbar_title at 2131362240. A change to
     * a static-block value reaches callers without recompiling them, unlike a change to an
     * initialized constant, whose old number stays copied in callers built against it.
     */
    public static final int toolbar;
    public static final int toolbar_title = 2131362240;
    public static final int top = 2131362241;
    public static final int topPanel = 2131362242;
    public static final int touch_outside = 2131362243;
    public static final int transition_current_scene = 2131362248;
    public static final int transition_layout_save = 2131362249;
    public static final int transition_position = 2131362250;
    public static final int transition_scene_layoutid_cache = 2131362251;
    public static final int transition_transform = 2131362252;
    public static final int tvButton = 2131362254;
    public static final int tvContinue = 2131362255;
    /**
     * This field and the next are blank finals set to 2131362257 and 2131362258; the two constants
     * after them, tvImageDialogText and tvImageDialogTitle, continue at 2131362259 and 2131362260.
     */
    public static final int tvHomeTrainingLabel;
    public static final int tvHomeVisualListeningLabel;
    public static final int tvImageDialogText = 2131362259;
    public static final int tvImageDialogTitle = 2131362260;
    /**
     * This field and tvOnlineLabel below are blank finals with adjacent values, 2131362263 and
     * 2131362264, assigned in the static block.
     */
    public static final int tvOfflineLabel2;
    public static final int tvOnlineLabel;
    public static final int tvSecondButton = 2131362268;
    public static final int tvText = 2131362272;
    public static final int tvThirdButton = 2131362277;
    /**
     * The three ucrop fields take consecutive values, 2131362279 to 2131362281.
     */
    public static final int ucrop = 2131362279;
    public static final int ucrop_frame = 2131362280;
    public static final int ucrop_photobox = 2131362281;
    public static final int unchecked = 2131362282;
    public static final int uniform = 2131362283;
    public static final int unlabeled = 2131362284;
    public static final int up = 2131362285;
    public static final int vGradientBackground = 2131362287;
    public static final int vNew = 2131362291;
    public static final int view_offset_helper = 2131362295;
    public static final int view_overlay = 2131362296;
    public static final int visible = 2131362297;
    /**
     * Last of the blank finals in declaration order, set to 2131362299 just before webview at
     * 2131362300.
     */
    public static final int webViewDialogContent;
    public static final int webview = 2131362300;
    public static final int webviewFragment = 2131362301;
    public static final int webview_nav_graph = 2131362302;
    public static final int wide = 2131362304;
    public static final int wrap = 2131362306;
    public static final int wrap_content = 2131362307;
    public static final int wrapper_controls = 2131362308;
    public static final int wrapper_reset_rotate = 2131362309;
    public static final int wrapper_rotate_by_angle = 2131362310;
    /**
     * wrapper_states, at 2131362311, is the largest value in the table; Integer.MAX_VALUE is
     * 2147483647, so adding more than 16121336 to it would overflow int.
     */
    public static final int wrapper_states = 2131362311;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Runs once, during initialization of ViewIds, which the first read of any blank final
        // here triggers. Each blank final must be assigned exactly once in this block: dropping an
        // assignment or adding a second is a compile error.
        genericWebViewFragment = 2131361960;
        glGirlEnd = 2131361962;
        glTextStart = 2131361963;
        goToWebview = 2131361972;
        goToWebviewFromWebview = 2131361973;
        homeFragment = 2131361980;
        ivAction = 2131361998;
        ivActionGo = 2131361999;
        ivArraow = 2131362000;
        ivArrow = 2131362001;
        ivArrowShare = 2131362002;
        ivAvatar = 2131362004;
        ivGirl = 2131362010;
        ivOnlineArrow = 2131362017;
        llOnlineLabel = 2131362041;
        llUser = 2131362047;
        nav_host_fragment = 2131362066;
        // The order of assignments in this block has no effect on the results, since no assignment
        // reads another field.
        toolbar = 2131362239;
        tvHomeTrainingLabel = 2131362257;
        tvHomeVisualListeningLabel = 2131362258;
        tvOfflineLabel2 = 2131362263;
        tvOnlineLabel = 2131362264;
        // After this last assignment completes, every field of ViewIds holds its final value and
        // none can change again.
        webViewDialogContent = 2131362299;
    }
}
