/*
 * Maps layout names to int constants written in hexadecimal, each a public static final
 * compile-time constant that the compiler inlines into every reader. Values rise strictly in
 * declaration order, which follows name order, so no two fields share a value.
 */
package app.res;

/**
 * Final, with only static fields, so it is read by class name and never extended.
 */
public final class LayoutIds {
    /**
     * First of 28 abc_ entries, numbered 0x7f0c0000 through 0x7f0c001b without gaps.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0000;

    public static final int abc_action_bar_up_container = 0x7f0c0001;

    public static final int abc_action_menu_item_layout = 0x7f0c0002;

    public static final int abc_action_menu_layout = 0x7f0c0003;

    public static final int abc_action_mode_bar = 0x7f0c0004;

    public static final int abc_action_mode_close_item_material = 0x7f0c0005;

    public static final int abc_activity_chooser_view = 0x7f0c0006;

    public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;

    public static final int abc_alert_dialog_material = 0x7f0c0009;

    public static final int abc_alert_dialog_title_material = 0x7f0c000a;

    public static final int abc_cascading_menu_item_layout = 0x7f0c000b;

    public static final int abc_dialog_title_material = 0x7f0c000c;

    public static final int abc_expanded_menu_layout = 0x7f0c000d;

    public static final int abc_list_menu_item_checkbox = 0x7f0c000e;

    public static final int abc_list_menu_item_icon = 0x7f0c000f;

    public static final int abc_list_menu_item_layout = 0x7f0c0010;

    public static final int abc_list_menu_item_radio = 0x7f0c0011;

    public static final int abc_popup_menu_header_item_layout = 0x7f0c0012;

    public static final int abc_popup_menu_item_layout = 0x7f0c0013;

    public static final int abc_screen_content_include = 0x7f0c0014;

    public static final int abc_screen_simple = 0x7f0c0015;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0016;

    public static final int abc_screen_toolbar = 0x7f0c0017;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0018;

    public static final int abc_search_view = 0x7f0c0019;

    public static final int abc_select_dialog_material = 0x7f0c001a;

    public static final int abc_tooltip = 0x7f0c001b;

    /**
     * custom_dialog at 0x7f0c0020 skips the four values 0x7f0c001c to 0x7f0c001f, so a field's
     * value cannot be worked out from its position in the class.
     */
    public static final int custom_dialog = 0x7f0c0020;

    /**
     * The notification entries come in adjacent pairs separated by gaps: 0x37 and 0x38, 0x3f and
     * 0x40, then 0x44 and 0x45 in the low bits.
     */
    public static final int notification_action = 0x7f0c0037;

    public static final int notification_action_tombstone = 0x7f0c0038;

    public static final int notification_template_custom_big = 0x7f0c003f;

    public static final int notification_template_icon_group = 0x7f0c0040;

    public static final int notification_template_part_chronometer = 0x7f0c0044;

    public static final int notification_template_part_time = 0x7f0c0045;

    public static final int select_dialog_item_material = 0x7f0c0048;

    public static final int select_dialog_multichoice_material = 0x7f0c0049;

    public static final int select_dialog_singlechoice_material = 0x7f0c004a;

    /**
     * Highest value, 0x7f0c004b, which is 75 above the first. Only 39 of those 76 values have a
     * field here.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0c004b;
}
