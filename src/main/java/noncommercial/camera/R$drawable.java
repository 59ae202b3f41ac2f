/*
 * Maps drawable names to fixed int identifiers that other code passes wherever an Android drawable
 * resource ID is expected, such as when setting an image or a background. The class holds only
 * public static final int fields with constant initializers, so it has no behavior, no shared
 * mutable state and no call order to respect. Because each field is a compile-time constant, javac
 * copies its value into every class that reads it, so a value edited here is seen elsewhere only
 * after those classes are recompiled. Values rise strictly in declaration order, which follows the
 * names alphabetically, and no two fields share a value.
 */
package noncommercial.camera;

/**
 * Declared final and with only static members, so it serves purely as a namespace of constants:
 * callers read fields as R$drawable.name and never need an instance. Since every field is a
 * constant variable, any of them may also appear as a case label in a switch statement.
 */
public final class R$drawable {
    /**
     * Start of a run of 79 consecutive values, from 2131230734 here up to 2131230812 for
     * abc_vector_test, each exactly one larger than the field before it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230734;
    public static final int abc_action_bar_item_background_material = 2131230735;
    public static final int abc_btn_borderless_material = 2131230736;
    public static final int abc_btn_check_material = 2131230737;
    public static final int abc_btn_check_material_anim = 2131230738;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230740;
    public static final int abc_btn_colored_material = 2131230741;
    public static final int abc_btn_default_mtrl_shape = 2131230742;
    public static final int abc_btn_radio_material = 2131230743;
    public static final int abc_btn_radio_material_anim = 2131230744;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230745;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230746;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230747;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230748;
    public static final int abc_cab_background_internal_bg = 2131230749;
    public static final int abc_cab_background_top_material = 2131230750;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230751;
    public static final int abc_control_background_material = 2131230752;
    public static final int abc_dialog_material_background = 2131230753;
    public static final int abc_edit_text_material = 2131230754;
    public static final int abc_ic_ab_back_material = 2131230755;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230756;
    public static final int abc_ic_clear_material = 2131230757;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230758;
    public static final int abc_ic_go_search_api_material = 2131230759;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230760;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230761;
    public static final int abc_ic_menu_overflow_material = 2131230762;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230763;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230764;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230765;
    public static final int abc_ic_search_api_material = 2131230766;
    public static final int abc_ic_voice_search_api_material = 2131230767;
    public static final int abc_item_background_holo_dark = 2131230768;
    public static final int abc_item_background_holo_light = 2131230769;
    public static final int abc_list_divider_material = 2131230770;
    public static final int abc_list_divider_mtrl_alpha = 2131230771;
    public static final int abc_list_focused_holo = 2131230772;
    public static final int abc_list_longpressed_holo = 2131230773;
    public static final int abc_list_pressed_holo_dark = 2131230774;
    public static final int abc_list_pressed_holo_light = 2131230775;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230776;
    public static final int abc_list_selector_background_transition_holo_light = 2131230777;
    public static final int abc_list_selector_disabled_holo_dark = 2131230778;
    public static final int abc_list_selector_disabled_holo_light = 2131230779;
    public static final int abc_list_selector_holo_dark = 2131230780;
    public static final int abc_list_selector_holo_light = 2131230781;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;
    public static final int abc_popup_background_mtrl_mult = 2131230783;
    public static final int abc_ratingbar_indicator_material = 2131230784;
    public static final int abc_ratingbar_material = 2131230785;
    public static final int abc_ratingbar_small_material = 2131230786;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230791;
    public static final int abc_seekbar_thumb_material = 2131230792;
    public static final int abc_seekbar_tick_mark_material = 2131230793;
    public static final int abc_seekbar_track_material = 2131230794;
    public static final int abc_spinner_mtrl_am_alpha = 2131230795;
    public static final int abc_spinner_textfield_background_material = 2131230796;
    public static final int abc_star_black_48dp = 2131230797;
    public static final int abc_star_half_black_48dp = 2131230798;
    public static final int abc_switch_thumb_material = 2131230799;
    public static final int abc_switch_track_mtrl_alpha = 2131230800;
    public static final int abc_tab_indicator_material = 2131230801;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230802;
    public static final int abc_text_cursor_material = 2131230803;
    public static final int abc_text_select_handle_left_mtrl = 2131230804;
    public static final int abc_text_select_handle_middle_mtrl = 2131230805;
    public static final int abc_text_select_handle_right_mtrl = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * The sequence jumps here: abc_vector_test holds 2131230812 and this field holds 2131230837, a
     * step of 25. Neighboring names therefore do not imply neighboring values, and code must not
     * derive one ID by adding an offset to another.
     */
    public static final int avd_hide_password = 2131230837;
    /**
     * Differs from avd_hide_password by exactly 1, so this pair is adjacent in value as well as in
     * name.
     */
    public static final int avd_show_password = 2131230838;
    /**
     * Opens four consecutive values, 2131230995 through 2131230998, covering the checked and
     * unchecked checkbox drawables and the two animations between them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230995;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230996;
    public static final int btn_checkbox_unchecked_mtrl = 2131230997;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230998;
    /**
     * Resumes at 2131231001 after 2131230998, a step of 3, then runs four values to 2131231004 for
     * the radio button states and transitions.
     */
    public static final int btn_radio_off_mtrl = 2131231001;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231002;
    public static final int btn_radio_on_mtrl = 2131231003;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231004;
    /**
     * Six consecutive values from 2131231527 to 2131231532 follow; the jump into them from
     * 2131231004 is 523.
     */
    public static final int design_bottom_navigation_item_background = 2131231527;
    public static final int design_fab_background = 2131231528;
    public static final int design_ic_visibility = 2131231529;
    public static final int design_ic_visibility_off = 2131231530;
    public static final int design_password_eye = 2131231531;
    public static final int design_snackbar_background = 2131231532;
    /**
     * Four consecutive values, 2131231947 to 2131231950.
     */
    public static final int ic_mtrl_checked_circle = 2131231947;
    public static final int ic_mtrl_chip_checked_black = 2131231948;
    public static final int ic_mtrl_chip_checked_circle = 2131231949;
    public static final int ic_mtrl_chip_close_circle = 2131231950;
    /**
     * Starts a run at 2131232622 that goes up by one per field through the arrow_left entry at
     * 2131232625.
     */
    public static final int material_ic_calendar_black_24dp = 2131232622;
    public static final int material_ic_clear_black_24dp = 2131232623;
    public static final int material_ic_edit_black_24dp = 2131232624;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232625;
    /**
     * Steps by 3, from 2131232625 to 2131232628, unlike the fields just before it, which step by
     * 1. The run then continues one at a time to 2131232630.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232628;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232629;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232630;
    /**
     * Nine consecutive values, 2131232637 through 2131232645, none equal to any other field in the
     * class.
     */
    public static final int mtrl_dialog_background = 2131232637;
    public static final int mtrl_dropdown_arrow = 2131232638;
    public static final int mtrl_ic_arrow_drop_down = 2131232639;
    public static final int mtrl_ic_arrow_drop_up = 2131232640;
    public static final int mtrl_ic_cancel = 2131232641;
    public static final int mtrl_ic_error = 2131232642;
    public static final int mtrl_popupmenu_background = 2131232643;
    public static final int mtrl_popupmenu_background_dark = 2131232644;
    public static final int mtrl_tabs_default_indicator = 2131232645;
    /**
     * Single value 2131232652, immediately followed by nc_base_ic_close_black at 2131232653.
     */
    public static final int navigation_empty_icon = 2131232652;
    /**
     * Start of the nc_ prefixed fields, which stay in ascending order through 2131232690 but
     * include several steps larger than 1, as traced below.
     */
    public static final int nc_base_ic_close_black = 2131232653;
    public static final int nc_camera_app_bg_dialog = 2131232654;
    public static final int nc_camera_bg_dialog_agree_btn = 2131232655;
    public static final int nc_camera_bg_dialog_disagree_btn = 2131232656;
    public static final int nc_camera_bg_mine = 2131232657;
    public static final int nc_camera_bg_mine_top = 2131232658;
    public static final int nc_camera_bg_works_btn = 2131232659;
    public static final int nc_camera_ic_camera = 2131232660;
    /**
     * Jumps by 3, from 2131232660 for nc_camera_ic_camera to 2131232663. The home_false and
     * home_true pair then sits on adjacent values.
     */
    public static final int nc_camera_ic_home_false = 2131232663;
    public static final int nc_camera_ic_home_true = 2131232664;
    public static final int nc_camera_ic_main_adjust = 2131232665;
    public static final int nc_camera_ic_main_banner = 2131232666;
    public static final int nc_camera_ic_main_cope = 2131232667;
    /**
     * Steps by 2, from 2131232667 to 2131232669.
     */
    public static final int nc_camera_ic_main_frame = 2131232669;
    public static final int nc_camera_ic_main_text = 2131232670;
    /**
     * Steps by 2 again, from 2131232670 to 2131232672.
     */
    public static final int nc_camera_ic_mine_about = 2131232672;
    /**
     * Another step of 2, to 2131232674, after which six values run consecutively to 2131232679.
     */
    public static final int nc_camera_ic_mine_false = 2131232674;
    public static final int nc_camera_ic_mine_feedback = 2131232675;
    public static final int nc_camera_ic_mine_into = 2131232676;
    public static final int nc_camera_ic_mine_private = 2131232677;
    public static final int nc_camera_ic_mine_share_list = 2131232678;
    public static final int nc_camera_ic_mine_true = 2131232679;
    /**
     * Jumps by 4, from 2131232679 to 2131232683, and then two consecutive values follow.
     */
    public static final int nc_camera_ic_works = 2131232683;
    public static final int nc_camera_mywork_back = 2131232684;
    public static final int nc_camera_no_work_image = 2131232685;
    /**
     * Steps by 5, from 2131232685 to 2131232690, the highest nc_ value.
     */
    public static final int nc_camera_terms_of_service = 2131232690;
    /**
     * The notification drawables span 2131232700 to 2131232716 with gaps: no field in this class
     * holds 2131232701, 2131232708, or 2131232710 through 2131232712.
     */
    public static final int notification_action_background = 2131232700;
    public static final int notification_bg = 2131232702;
    public static final int notification_bg_low = 2131232703;
    public static final int notification_bg_low_normal = 2131232704;
    public static final int notification_bg_low_pressed = 2131232705;
    public static final int notification_bg_normal = 2131232706;
    public static final int notification_bg_normal_pressed = 2131232707;
    /**
     * Stands alone at 2131232709, one above notification_bg_normal_pressed and four below
     * notification_template_icon_bg.
     */
    public static final int notification_icon_background = 2131232709;
    /**
     * Four consecutive values, 2131232713 through 2131232716, close the notification group.
     */
    public static final int notification_template_icon_bg = 2131232713;
    public static final int notification_template_icon_low_bg = 2131232714;
    public static final int notification_tile_bg = 2131232715;
    public static final int notify_panel_notification_icon_bg = 2131232716;
    /**
     * Starts 33 consecutive values, 2131232879 through 2131232911, the longest unbroken run after
     * the abc_ block. The jump into it from 2131232716 is 163.
     */
    public static final int qmui_divider = 2131232879;
    public static final int qmui_divider_bottom_bitmap = 2131232880;
    public static final int qmui_divider_top_bitmap = 2131232881;
    public static final int qmui_icon_checkbox_checked = 2131232882;
    public static final int qmui_icon_checkbox_normal = 2131232883;
    public static final int qmui_icon_checkmark = 2131232884;
    public static final int qmui_icon_chevron = 2131232885;
    public static final int qmui_icon_notify_done = 2131232886;
    public static final int qmui_icon_notify_error = 2131232887;
    public static final int qmui_icon_notify_info = 2131232888;
    public static final int qmui_icon_popup_close = 2131232889;
    public static final int qmui_icon_popup_close_with_bg = 2131232890;
    public static final int qmui_icon_pull_down = 2131232891;
    public static final int qmui_icon_quick_action_more_arrow_left = 2131232892;
    public static final int qmui_icon_quick_action_more_arrow_right = 2131232893;
    public static final int qmui_icon_scroll_bar = 2131232894;
    public static final int qmui_icon_switch_checked = 2131232895;
    public static final int qmui_icon_switch_normal = 2131232896;
    public static final int qmui_icon_tip_new = 2131232897;
    public static final int qmui_icon_topbar_back = 2131232898;
    public static final int qmui_popup_arrow_down = 2131232899;
    public static final int qmui_popup_bg = 2131232900;
    public static final int qmui_s_checkbox = 2131232901;
    public static final int qmui_s_icon_switch = 2131232902;
    public static final int qmui_s_list_item_bg_1 = 2131232903;
    public static final int qmui_s_list_item_bg_2 = 2131232904;
    public static final int qmui_s_switch_thumb = 2131232905;
    public static final int qmui_s_switch_track = 2131232906;
    public static final int qmui_switch_thumb = 2131232907;
    public static final int qmui_switch_thumb_checked = 2131232908;
    public static final int qmui_switch_track = 2131232909;
    public static final int qmui_switch_track_checked = 2131232910;
    public static final int qmui_tips_point = 2131232911;
    /**
     * Jumps by 293, from 2131232911 to 2131233204.
     */
    public static final int test_custom_background = 2131233204;
    /**
     * The last two fields, 2131233219 and 2131233220, hold the highest values in the class; a step
     * of 15 separates them from test_custom_background.
     */
    public static final int tooltip_frame_dark = 2131233219;
    public static final int tooltip_frame_light = 2131233220;
}
