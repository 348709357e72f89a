/*
 * Holds int constants, one per lowercase name, whose values are all distinct and rise strictly
 * with the alphabetical order of the names, with gaps between some neighbours. Every field is
 * static final with a constant initializer, so the compiler copies each value into the code that
 * reads it, and a change here reaches callers only once they are recompiled. The class has no
 * methods and no changeable state; callers can only read its fields.
 */
package app.resource;

/**
 * Dimension resource IDs.
 */
public final class DimenResources {
	/**
	 * Because the values are distinct compile-time constants, any of them can serve as case labels
	 * in one switch. Giving two constants the same value would stop such a switch from compiling.
	 * From here the values climb by one per line up to abc_alert_dialog_button_bar_height at
	 * 2131165961.
	 */
	public static final int abc_action_bar_content_inset_material = 2131165945;
	public static final int abc_action_bar_content_inset_with_nav = 2131165946;
	public static final int abc_action_bar_default_height_material = 2131165947;
	public static final int abc_action_bar_default_padding_end_material = 2131165948;
	public static final int abc_action_bar_default_padding_start_material = 2131165949;
	public static final int abc_action_bar_elevation_material = 2131165950;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131165951;
	public static final int abc_action_bar_overflow_padding_end_material = 2131165952;
	public static final int abc_action_bar_overflow_padding_start_material = 2131165953;
	public static final int abc_action_bar_stacked_max_height = 2131165954;
	public static final int abc_action_bar_stacked_tab_max_width = 2131165955;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165956;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131165957;
	public static final int abc_action_button_min_height_material = 2131165958;
	public static final int abc_action_button_min_width_material = 2131165959;
	public static final int abc_action_button_min_width_overflow_material = 2131165960;
	public static final int abc_alert_dialog_button_bar_height = 2131165961;
	/**
	 * The value jumps by two here, from 2131165961 on the line above to 2131165963. That leaves
	 * 2131165962 with no constant in this class, so looking it up among these names finds nothing.
	 */
	public static final int abc_button_inset_horizontal_material = 2131165963;
	public static final int abc_button_inset_vertical_material = 2131165964;
	public static final int abc_button_padding_horizontal_material = 2131165965;
	public static final int abc_button_padding_vertical_material = 2131165966;
	public static final int abc_cascading_menus_min_smallest_width = 2131165967;
	public static final int abc_config_prefDialogWidth = 2131165968;
	public static final int abc_control_corner_material = 2131165969;
	public static final int abc_control_inset_material = 2131165970;
	public static final int abc_control_padding_material = 2131165971;
	/**
	 * This is another skipped value: abc_control_padding_material is 2131165971 and this line is
	 * 2131165973, which leaves 2131165972 unnamed. From here the values run without a gap to the
	 * end of the abc_ group.
	 */
	public static final int abc_dialog_fixed_height_major = 2131165973;
	public static final int abc_dialog_fixed_height_minor = 2131165974;
	public static final int abc_dialog_fixed_width_major = 2131165975;
	public static final int abc_dialog_fixed_width_minor = 2131165976;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165977;
	public static final int abc_dialog_list_padding_top_no_title = 2131165978;
	public static final int abc_dialog_min_width_major = 2131165979;
	public static final int abc_dialog_min_width_minor = 2131165980;
	public static final int abc_dialog_padding_material = 2131165981;
	public static final int abc_dialog_padding_top_material = 2131165982;
	public static final int abc_dialog_title_divider_material = 2131165983;
	public static final int abc_disabled_alpha_material_dark = 2131165984;
	public static final int abc_disabled_alpha_material_light = 2131165985;
	public static final int abc_dropdownitem_icon_width = 2131165986;
	public static final int abc_dropdownitem_text_padding_left = 2131165987;
	public static final int abc_dropdownitem_text_padding_right = 2131165988;
	public static final int abc_edit_text_inset_bottom_material = 2131165989;
	public static final int abc_edit_text_inset_horizontal_material = 2131165990;
	public static final int abc_edit_text_inset_top_material = 2131165991;
	public static final int abc_floating_window_z = 2131165992;
	public static final int abc_list_item_padding_horizontal_material = 2131165993;
	public static final int abc_panel_menu_list_width = 2131165994;
	public static final int abc_progress_bar_height_material = 2131165995;
	public static final int abc_search_view_preferred_height = 2131165996;
	public static final int abc_search_view_preferred_width = 2131165997;
	public static final int abc_seekbar_track_background_height_material = 2131165998;
	public static final int abc_seekbar_track_progress_height_material = 2131165999;
	public static final int abc_select_dialog_padding_start_material = 2131166000;
	public static final int abc_switch_padding = 2131166001;
	/**
	 * The text-size run goes from 2131166002 through 2131166019, one value per constant in name
	 * order. abc_text_size_title_material_toolbar on the last line of the group holds the highest
	 * abc_ value.
	 */
	public static final int abc_text_size_body_1_material = 2131166002;
	public static final int abc_text_size_body_2_material = 2131166003;
	public static final int abc_text_size_button_material = 2131166004;
	public static final int abc_text_size_caption_material = 2131166005;
	public static final int abc_text_size_display_1_material = 2131166006;
	public static final int abc_text_size_display_2_material = 2131166007;
	public static final int abc_text_size_display_3_material = 2131166008;
	public static final int abc_text_size_display_4_material = 2131166009;
	public static final int abc_text_size_headline_material = 2131166010;
	public static final int abc_text_size_large_material = 2131166011;
	public static final int abc_text_size_medium_material = 2131166012;
	public static final int abc_text_size_menu_header_material = 2131166013;
	public static final int abc_text_size_menu_material = 2131166014;
	public static final int abc_text_size_small_material = 2131166015;
	public static final int abc_text_size_subhead_material = 2131166016;
	public static final int abc_text_size_subtitle_material_toolbar = 2131166017;
	public static final int abc_text_size_title_material = 2131166018;
	public static final int abc_text_size_title_material_toolbar = 2131166019;

	/**
	 * The step from 2131166019 to 2131166022 leaves 2131166020 and 2131166021 without a constant
	 * in this class. The two activity_ margins then take consecutive values.
	 */
	public static final int activity_horizontal_margin = 2131166022;
	public static final int activity_vertical_margin = 2131166023;

	/**
	 * The compat_ group takes five consecutive values, 2131166030 through 2131166034, after a gap
	 * of seven values that follows activity_vertical_margin.
	 */
	public static final int compat_button_inset_horizontal_material = 2131166030;
	public static final int compat_button_inset_vertical_material = 2131166031;
	public static final int compat_button_padding_horizontal_material = 2131166032;
	public static final int compat_button_padding_vertical_material = 2131166033;
	public static final int compat_control_corner_material = 2131166034;

	/**
	 * These two datepicker_ constants are consecutive, 2131166037 and 2131166038, after skipping
	 * 2131166035 and 2131166036.
	 */
	public static final int datepicker_view_animator_height = 2131166037;
	public static final int datepicker_year_label_height = 2131166038;

	/**
	 * In the design_ group each name sorts after the one above and gets a larger value. The order
	 * follows the names even where a step skips values, so a new constant placed by name must also
	 * fit between its neighbours' values to keep that order.
	 */
	public static final int design_appbar_elevation = 2131166056;
	public static final int design_bottom_navigation_active_item_max_width = 2131166057;
	/**
	 * This skips 2131166058; the line above holds 2131166057.
	 */
	public static final int design_bottom_navigation_active_text_size = 2131166059;
	public static final int design_bottom_navigation_elevation = 2131166060;
	public static final int design_bottom_navigation_height = 2131166061;
	/**
	 * This skips 2131166062, which lies between design_bottom_navigation_height at 2131166061 and
	 * this constant.
	 */
	public static final int design_bottom_navigation_item_max_width = 2131166063;
	public static final int design_bottom_navigation_item_min_width = 2131166064;
	public static final int design_bottom_navigation_margin = 2131166065;
	public static final int design_bottom_navigation_shadow_height = 2131166066;
	public static final int design_bottom_navigation_text_size = 2131166067;
	public static final int design_bottom_sheet_modal_elevation = 2131166068;
	public static final int design_bottom_sheet_peek_height_min = 2131166069;
	public static final int design_fab_border_width = 2131166070;
	public static final int design_fab_elevation = 2131166071;
	public static final int design_fab_image_size = 2131166072;
	public static final int design_fab_size_mini = 2131166073;
	public static final int design_fab_size_normal = 2131166074;
	/**
	 * This skips 2131166075, which follows design_fab_size_normal at 2131166074.
	 */
	public static final int design_fab_translation_z_pressed = 2131166076;
	public static final int design_navigation_elevation = 2131166077;
	public static final int design_navigation_icon_padding = 2131166078;
	public static final int design_navigation_icon_size = 2131166079;
	/**
	 * This skips two values, 2131166080 and 2131166081, after design_navigation_icon_size at
	 * 2131166079.
	 */
	public static final int design_navigation_max_width = 2131166082;
	public static final int design_navigation_padding_bottom = 2131166083;
	public static final int design_navigation_separator_vertical_padding = 2131166084;
	public static final int design_snackbar_action_inline_max_width = 2131166085;
	public static final int design_snackbar_background_corner_radius = 2131166086;
	public static final int design_snackbar_elevation = 2131166087;
	public static final int design_snackbar_extra_spacing_horizontal = 2131166088;
	public static final int design_snackbar_max_width = 2131166089;
	public static final int design_snackbar_min_width = 2131166090;
	public static final int design_snackbar_padding_horizontal = 2131166091;
	public static final int design_snackbar_padding_vertical = 2131166092;
	public static final int design_snackbar_padding_vertical_2lines = 2131166093;
	public static final int design_snackbar_text_size = 2131166094;
	public static final int design_tab_max_width = 2131166095;
	public static final int design_tab_scrollable_min_width = 2131166096;
	public static final int design_tab_text_size = 2131166097;
	public static final int design_tab_text_size_2line = 2131166098;

	/**
	 * These two disabled_ constants take 2131166100 and 2131166101, leaving 2131166099 unnamed
	 * after the design_ group.
	 */
	public static final int disabled_alpha_material_dark = 2131166100;
	public static final int disabled_alpha_material_light = 2131166101;

	/**
	 * From here to item_touch_helper_swipe_escape_velocity, thirteen values run from 2131166103 to
	 * 2131166115 without a gap, even though the name prefixes change along the way.
	 */
	public static final int fastscroll_default_thickness = 2131166103;
	public static final int fastscroll_margin = 2131166104;
	public static final int fastscroll_minimum_range = 2131166105;
	public static final int highlight_alpha_material_colored = 2131166106;
	public static final int highlight_alpha_material_dark = 2131166107;
	public static final int highlight_alpha_material_light = 2131166108;
	public static final int hint_alpha_material_dark = 2131166109;
	public static final int hint_alpha_material_light = 2131166110;
	public static final int hint_pressed_alpha_material_dark = 2131166111;
	public static final int hint_pressed_alpha_material_light = 2131166112;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166113;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131166114;
	public static final int item_touch_helper_swipe_escape_velocity = 2131166115;
	/**
	 * This is the largest jump in the class, from 2131166115 to 2131166223, so the 107 values in
	 * between have no constant here. The notification_ constants then run without gaps up to
	 * 2131166237.
	 */
	public static final int notification_action_icon_size = 2131166223;
	public static final int notification_action_text_size = 2131166224;
	public static final int notification_big_circle_margin = 2131166225;
	public static final int notification_content_margin_start = 2131166226;
	public static final int notification_large_icon_height = 2131166227;
	public static final int notification_large_icon_width = 2131166228;
	public static final int notification_main_column_padding_top = 2131166229;
	public static final int notification_media_narrow_margin = 2131166230;
	public static final int notification_right_icon_size = 2131166231;
	public static final int notification_right_side_padding_top = 2131166232;
	public static final int notification_small_icon_background_padding = 2131166233;
	public static final int notification_small_icon_size_as_large = 2131166234;
	public static final int notification_subtext_size = 2131166235;
	public static final int notification_top_pad = 2131166236;
	public static final int notification_top_pad_large_text = 2131166237;

	/**
	 * The tooltip_ group takes eight consecutive values, 2131166260 through 2131166267, which are
	 * the highest in the class. Any larger value matches no name here.
	 */
	public static final int tooltip_corner_radius = 2131166260;
	public static final int tooltip_horizontal_padding = 2131166261;
	public static final int tooltip_margin = 2131166262;
	public static final int tooltip_precise_anchor_extra_offset = 2131166263;
	public static final int tooltip_precise_anchor_threshold = 2131166264;
	public static final int tooltip_vertical_padding = 2131166265;
	public static final int tooltip_y_offset_non_touch = 2131166266;
	public static final int tooltip_y_offset_touch = 2131166267;
}
