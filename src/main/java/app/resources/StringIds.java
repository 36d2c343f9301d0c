/*
 * Maps string names to int identifiers held in public static final fields; the class has no
 * methods. Fields with a declared value are compile-time constants copied into callers. The others
 * are blank finals filled in by the static initializer and read at run time.
 */
package app.resources;

public final class StringIds {
    public static final int abc_action_bar_home_description = 2131623942;
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131623944;
    public static final int abc_action_mode_done = 2131623945;
    public static final int abc_activity_chooser_view_see_all = 2131623946;
    public static final int abc_activitychooserview_choose_application = 2131623947;
    public static final int abc_capital_off = 2131623948;
    public static final int abc_capital_on = 2131623949;
    /**
     * The ten shortcut label fields from here through abc_prepend_shortcut_label are all blank
     * finals, taking 2131623950 to 2131623959 in declaration order.
     */
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131623960;
    public static final int abc_searchview_description_clear = 2131623961;
    public static final int abc_searchview_description_query = 2131623962;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131623964;
    public static final int abc_searchview_description_voice = 2131623965;
    public static final int abc_shareactionprovider_share_with = 2131623966;
    public static final int abc_shareactionprovider_share_with_application = 2131623967;
    public static final int abc_toolbar_collapse_description = 2131623968;
    /**
     * After abc_toolbar_collapse_description at 2131623968 the values jump to 2131624046 and
     * 2131624047. The first run, 2131623942 to 2131623968, has no other members in this class.
     */
    public static final int search_menu_title = 2131624046;
    public static final int status_bar_notification_info_overflow = 2131624047;

    static {
        // Only the twelve blank finals are assigned here, each once. Adding a blank final above
        // requires an assignment here, or compilation fails.
        abc_action_bar_up_description = 2131623943;
        abc_menu_alt_shortcut_label = 2131623950;
        abc_menu_ctrl_shortcut_label = 2131623951;
        abc_menu_delete_shortcut_label = 2131623952;
        abc_menu_enter_shortcut_label = 2131623953;
        abc_menu_function_shortcut_label = 2131623954;
        abc_menu_meta_shortcut_label = 2131623955;
        abc_menu_shift_shortcut_label = 2131623956;
        abc_menu_space_shortcut_label = 2131623957;
        abc_menu_sym_shortcut_label = 2131623958;
        abc_prepend_shortcut_label = 2131623959;
        abc_searchview_description_search = 2131623963;
    }
}
