/*
 * Holds string resource ids as int constants whose values rise down the file. Nothing here reads
 * or checks them, so a mistyped value still compiles.
 */
package app.res2;

public final class StringIds {
    /**
     * Every value begins with 0x7f11, so none equals a DrawableIds or ViewIds value. As
     * compile-time constants, they are copied into callers, which must be recompiled after a
     * change.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    /**
     * The step from abc_capital_on (0x7f110007) to abc_search_hint (0x7f110012) is eleven, so an
     * id cannot be derived from its neighbour by adding one.
     */
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;

    public static final int search_menu_title = 0x7f1100e7;

    public static final int status_bar_notification_info_overflow = 0x7f1100f3;

    /**
     * The ucrop_ names run on consecutive values, 0x7f110109 to 0x7f11010d.
     */
    public static final int ucrop_error_input_data_is_absent = 0x7f110109;
    public static final int ucrop_label_edit_photo = 0x7f11010a;
    public static final int ucrop_label_original = 0x7f11010b;
    public static final int ucrop_menu_crop = 0x7f11010c;
    public static final int ucrop_mutate_exception_hint = 0x7f11010d;
}
