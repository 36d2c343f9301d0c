/*
 * Maps names of user-visible text entries, such as content descriptions, hints, shortcut labels
 * and picker messages, to int identifiers held in public static final fields. There are no
 * methods; callers read a field and pass the number on to whatever looks the text up. Most fields
 * are inline compile-time constants. Fifteen are blank finals given their values in the static
 * block, which runs when the class is first initialized.
 */
package app.res;

public final class StringRes
{
    /**
     * Values start at 2131623942 and rise by one for each consecutive entry, through
     * abc_toolbar_collapse_description at 2131623968.
     */
    public static final int abc_action_bar_home_description =	 2131623942;
    public static final int abc_action_bar_up_description =	 2131623943;
    public static final int abc_action_menu_overflow_description =	 2131623944;
    public static final int abc_action_mode_done =	 2131623945;
    public static final int abc_activity_chooser_view_see_all =	 2131623946;
    public static final int abc_activitychooserview_choose_application =	 2131623947;
    public static final int abc_capital_off =	 2131623948;
    public static final int abc_capital_on =	 2131623949;
    public static final int abc_menu_alt_shortcut_label =	 2131623950;
    public static final int abc_menu_ctrl_shortcut_label =	 2131623951;
    public static final int abc_menu_delete_shortcut_label =	 2131623952;
    public static final int abc_menu_enter_shortcut_label =	 2131623953;
    public static final int abc_menu_function_shortcut_label =	 2131623954;
    public static final int abc_menu_meta_shortcut_label =	 2131623955;
    public static final int abc_menu_shift_shortcut_label =	 2131623956;
    public static final int abc_menu_space_shortcut_label =	 2131623957;
    public static final int abc_menu_sym_shortcut_label =	 2131623958;
    public static final int abc_prepend_shortcut_label =	 2131623959;
    public static final int abc_search_hint = 2131623960;
    public static final int abc_searchview_description_clear =	 2131623961;
    public static final int abc_searchview_description_query =	 2131623962;
    public static final int abc_searchview_description_search =	 2131623963;
    public static final int abc_searchview_description_submit =	 2131623964;
    public static final int abc_searchview_description_voice =	 2131623965;
    public static final int abc_shareactionprovider_share_with =	 2131623966;
    public static final int abc_shareactionprovider_share_with_application =	 2131623967;
    public static final int abc_toolbar_collapse_description =	 2131623968;
    /**
     * The sequence jumps here from 2131623968 to 2131623972, so the values are not dense.
     */
    public static final int appbar_scrolling_view_behavior =  2131623972;
    public static final int bottom_sheet_behavior =	 2131623973;
    /**
     * The three character_counter fields are blank finals set in the static block to 2131623974,
     * 2131623975 and 2131623976. These fill the run between bottom_sheet_behavior (2131623973) and
     * chip_text (2131623977).
     */
    public static final int character_counter_content_description;
    public static final int character_counter_overflowed_content_description;
    public static final int character_counter_pattern;
    public static final int chip_text =	 2131623977;
    /**
     * Set in the static block to 2131623978. The next two fields get 2131623980 and 2131623981; no
     * field in this class holds 2131623979.
     */
    public static final int clear_text_end_icon_content_description;
    public static final int error_icon_content_description;
    public static final int exposed_dropdown_menu_content_description;
    public static final int fab_transformation_scrim_behavior =	 2131623982;
    public static final int fab_transformation_sheet_behavior =	 2131623983;
    public static final int hide_bottom_view_on_scroll_behavior =  2131623984;
    public static final int icon_content_description =	 2131623985;
    /**
     * Jumps from 2131623985 to 2131623987 and continues one apart through the slider entries.
     */
    public static final int item_view_role_description =	 2131623987;
    public static final int material_slider_range_end =	 2131623988;
    public static final int material_slider_range_start =	 2131623989;
    /**
     * These four mtrl badge and chip fields are blank finals assigned 2131623990 through
     * 2131623993 in the static block, in the order declared.
     */
    public static final int mtrl_badge_numberless_content_description;
    public static final int mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix;
    public static final int mtrl_picker_a11y_next_month =	 2131623994;
    public static final int mtrl_picker_a11y_prev_month =	 2131623995;
    public static final int mtrl_picker_announce_current_selection =	 2131623996;
    public static final int mtrl_picker_cancel =	 2131623997;
    public static final int mtrl_picker_confirm =	 2131623998;
    public static final int mtrl_picker_date_header_selected =	 2131623999;
    public static final int mtrl_picker_date_header_title =	 2131624000;
    public static final int mtrl_picker_date_header_unselected =	 2131624001;
    /**
     * Blank final set to 2131624002, between mtrl_picker_date_header_unselected (2131624001) and
     * mtrl_picker_invalid_format (2131624003).
     */
    public static final int mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format =	 2131624003;
    public static final int mtrl_picker_invalid_format_example =	 2131624004;
    public static final int mtrl_picker_invalid_format_use =	 2131624005;
    public static final int mtrl_picker_invalid_range =	 2131624006;
    public static final int mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range =	 2131624008;
    public static final int mtrl_picker_range_header_only_end_selected =	 2131624009;
    public static final int mtrl_picker_range_header_only_start_selected =	 2131624010;
    public static final int mtrl_picker_range_header_selected =	 2131624011;
    public static final int mtrl_picker_range_header_title =	 2131624012;
    public static final int mtrl_picker_range_header_unselected =	 2131624013;
    public static final int mtrl_picker_save =	 2131624014;
    public static final int mtrl_picker_text_input_date_hint =	 2131624015;
    public static final int mtrl_picker_text_input_date_range_end_hint =	 2131624016;
    public static final int mtrl_picker_text_input_date_range_start_hint =	 2131624017;
    public static final int mtrl_picker_text_input_day_abbr =	 2131624018;
    public static final int mtrl_picker_text_input_month_abbr =	 2131624019;
    public static final int mtrl_picker_text_input_year_abbr =	 2131624020;
    public static final int mtrl_picker_toggle_to_calendar_input_mode =	 2131624021;
    public static final int mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode =	 2131624023;
    public static final int mtrl_picker_toggle_to_year_selection;
    /**
     * Set to 2131624033 in the static block, a jump from 2131624024; the path_password entries
     * then continue one apart from 2131624034.
     */
    public static final int password_toggle_content_description;
    public static final int path_password_eye =	 2131624034;
    public static final int path_password_eye_mask_strike_through =	 2131624035;
    public static final int path_password_eye_mask_visible =	 2131624036;
    public static final int path_password_strike_through =	 2131624037;
    /**
     * Jumps from 2131624037 to 2131624046.
     */
    public static final int search_menu_title =	 2131624046;
    public static final int status_bar_notification_info_overflow =	 2131624047;

    // Assigned here instead of inline, so these are not compile-time constants.
    static {
        // Each blank final must be assigned exactly once on every path through this block, or
        // javac rejects the class. A skipped or doubled assignment is a compile error, not a
        // run-time default of zero.
        character_counter_content_description = 2131623974;
        character_counter_overflowed_content_description = 2131623975;
        character_counter_pattern = 2131623976;
        clear_text_end_icon_content_description = 2131623978;
        error_icon_content_description = 2131623980;
        exposed_dropdown_menu_content_description = 2131623981;
        mtrl_badge_numberless_content_description = 2131623990;
        mtrl_chip_close_icon_content_description = 2131623991;
        mtrl_exceed_max_badge_number_content_description = 2131623992;
        mtrl_exceed_max_badge_number_suffix = 2131623993;
        mtrl_picker_day_of_week_column_header = 2131624002;
        mtrl_picker_navigate_to_year_description = 2131624007;
        mtrl_picker_toggle_to_day_selection = 2131624022;
        mtrl_picker_toggle_to_year_selection = 2131624024;
        password_toggle_content_description = 2131624033;
    }
}
