/*
 * Declares integer constants that name drawable resources, one field each, in the layout Android
 * uses for an R class. Other code passes these values to resource lookups and never holds the
 * drawables here. The class keeps no state and has no methods, so there is no call order to
 * respect. Every value shares the upper half 0x7f08, and the low 16 bits rise strictly from each
 * field to the next in the order listed, so each ID in the class is distinct.
 */
package com.galmera.cnlibs.ads;

/**
 * Every member is a public static final int with a constant initializer, so Java inlines each
 * value into the classes that read it. Editing a number here has no effect on those callers until
 * they are compiled again. An ID that no longer matches the packaged resources would lead a lookup
 * to the wrong drawable or to none.
 */
public final class R$drawable {
    /**
     * In Android's 0xPPTTEEEE layout, the top byte 0x7f is the package, the next byte 0x08 is the
     * resource type and the low 16 bits are the entry. Here the entry is 0x000e, or 14. Read as a
     * decimal int, the whole value is 2131230734, which is how it appears when an ID is printed.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000e;
    public static final int abc_action_bar_item_background_material = 0x7f08000f;
    public static final int abc_btn_borderless_material = 0x7f080010;
    public static final int abc_btn_check_material = 0x7f080011;
    public static final int abc_btn_check_material_anim = 0x7f080012;
    /**
     * The suffixes _000 and _015 are part of the names only. The IDs are the neighbouring entries
     * 0x0013 and 0x0014, so nothing about a value should be inferred from a number in its name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080013;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080014;
    public static final int abc_btn_colored_material = 0x7f080015;
    public static final int abc_btn_default_mtrl_shape = 0x7f080016;
    public static final int abc_btn_radio_material = 0x7f080017;
    public static final int abc_btn_radio_material_anim = 0x7f080018;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080019;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001a;
    /**
     * The five-digit suffixes 00001 and 00012 are also plain text. The two IDs, 0x7f08001b and
     * 0x7f08001c, still differ by exactly one.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001b;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001c;
    public static final int abc_cab_background_internal_bg = 0x7f08001d;
    public static final int abc_cab_background_top_material = 0x7f08001e;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001f;
    public static final int abc_control_background_material = 0x7f080020;
    public static final int abc_dialog_material_background = 0x7f080021;
    public static final int abc_edit_text_material = 0x7f080022;
    public static final int abc_ic_ab_back_material = 0x7f080023;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080024;
    public static final int abc_ic_clear_material = 0x7f080025;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_go_search_api_material = 0x7f080027;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080028;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080029;
    public static final int abc_ic_menu_overflow_material = 0x7f08002a;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002b;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002c;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002d;
    public static final int abc_ic_search_api_material = 0x7f08002e;
    public static final int abc_ic_voice_search_api_material = 0x7f08002f;
    public static final int abc_item_background_holo_dark = 0x7f080030;
    public static final int abc_item_background_holo_light = 0x7f080031;
    public static final int abc_list_divider_material = 0x7f080032;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080033;
    public static final int abc_list_focused_holo = 0x7f080034;
    public static final int abc_list_longpressed_holo = 0x7f080035;
    public static final int abc_list_pressed_holo_dark = 0x7f080036;
    public static final int abc_list_pressed_holo_light = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080038;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003a;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003b;
    public static final int abc_list_selector_holo_dark = 0x7f08003c;
    public static final int abc_list_selector_holo_light = 0x7f08003d;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003e;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003f;
    public static final int abc_ratingbar_indicator_material = 0x7f080040;
    public static final int abc_ratingbar_material = 0x7f080041;
    public static final int abc_ratingbar_small_material = 0x7f080042;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080044;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080045;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080046;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080047;
    public static final int abc_seekbar_thumb_material = 0x7f080048;
    public static final int abc_seekbar_tick_mark_material = 0x7f080049;
    public static final int abc_seekbar_track_material = 0x7f08004a;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004b;
    public static final int abc_spinner_textfield_background_material = 0x7f08004c;
    /**
     * The sequence is not contiguous: the field above is 0x7f08004c and this one is 0x7f08004f. An
     * ID must be read from its own field and never computed by adding an offset to a neighbour.
     */
    public static final int abc_switch_thumb_material = 0x7f08004f;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080050;
    public static final int abc_tab_indicator_material = 0x7f080051;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080052;
    public static final int abc_text_cursor_material = 0x7f080053;
    /**
     * Values jump here from 0x7f080053 to 0x7f080057, yet name order and value order still agree:
     * text_ sorts before textfield because the underscore comes before the letter f.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * The abc_ prefix ends here but the values keep rising, from 0x7f08005c above to 0x7f080061
     * here and 0x7f080064 next.
     */
    public static final int ad_button_color = 0x7f080061;
    public static final int ads_icon_close = 0x7f080064;
    /**
     * The two avd_ fields differ only in hide versus show. Swapping them in a caller compiles
     * without error, because both are plain ints, so the names are the only guard against a
     * mix-up.
     */
    public static final int avd_hide_password = 0x7f080075;
    public static final int avd_show_password = 0x7f080076;
    public static final int background_circle = 0x7f080081;
    public static final int bd_bg_square_round_corner_blue = 0x7f080088;
    public static final int bd_progress_bar_horizontal_blue = 0x7f080089;
    /**
     * The four btn_checkbox fields take the unbroken low-bit run 0x0113 to 0x0116, and the four
     * btn_radio fields take 0x0119 to 0x011c.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080113;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080114;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080115;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080116;
    public static final int btn_radio_off_mtrl = 0x7f080119;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08011a;
    public static final int btn_radio_on_mtrl = 0x7f08011b;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08011c;
    /**
     * The low 16 bits jump from 0x011c to 0x0327. Every ID is a full int constant used as is, so
     * the size of a jump has no effect on a lookup.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080327;
    public static final int design_fab_background = 0x7f080328;
    public static final int design_ic_visibility = 0x7f080329;
    public static final int design_ic_visibility_off = 0x7f08032a;
    public static final int design_password_eye = 0x7f08032b;
    public static final int design_snackbar_background = 0x7f08032c;
    /**
     * The three download_confirm backgrounds sit at the consecutive entries 0x0347, 0x0348 and
     * 0x0349. They remain separate resources, and the code that reads them chooses between
     * landscape and portrait.
     */
    public static final int download_confirm_background_confirm = 0x7f080347;
    public static final int download_confirm_background_landscape = 0x7f080348;
    public static final int download_confirm_background_portrait = 0x7f080349;
    /**
     * The gdt_ group runs from 0x7f080401 to 0x7f080419 with no gap, 25 entries for the 25 fields
     * that follow in order down to gdt_ic_volume_on.
     */
    public static final int gdt_ic_back = 0x7f080401;
    public static final int gdt_ic_browse = 0x7f080402;
    public static final int gdt_ic_download = 0x7f080403;
    public static final int gdt_ic_enter_fullscreen = 0x7f080404;
    public static final int gdt_ic_exit_fullscreen = 0x7f080405;
    public static final int gdt_ic_express_back_to_port = 0x7f080406;
    public static final int gdt_ic_express_close = 0x7f080407;
    public static final int gdt_ic_express_enter_fullscreen = 0x7f080408;
    public static final int gdt_ic_express_pause = 0x7f080409;
    public static final int gdt_ic_express_play = 0x7f08040a;
    public static final int gdt_ic_express_volume_off = 0x7f08040b;
    public static final int gdt_ic_express_volume_on = 0x7f08040c;
    public static final int gdt_ic_native_back = 0x7f08040d;
    public static final int gdt_ic_native_download = 0x7f08040e;
    public static final int gdt_ic_native_volume_off = 0x7f08040f;
    public static final int gdt_ic_native_volume_on = 0x7f080410;
    public static final int gdt_ic_pause = 0x7f080411;
    public static final int gdt_ic_play = 0x7f080412;
    public static final int gdt_ic_progress_thumb_normal = 0x7f080413;
    public static final int gdt_ic_replay = 0x7f080414;
    public static final int gdt_ic_seekbar_background = 0x7f080415;
    public static final int gdt_ic_seekbar_progress = 0x7f080416;
    public static final int gdt_ic_video_detail_close = 0x7f080417;
    public static final int gdt_ic_volume_off = 0x7f080418;
    public static final int gdt_ic_volume_on = 0x7f080419;
    /**
     * gifbutton_blue1 and gifbutton_blue2 are 0x7f08041e and 0x7f08041f. The trailing digit in
     * each name is not its entry number.
     */
    public static final int gifbutton_blue1 = 0x7f08041e;
    public static final int gifbutton_blue2 = 0x7f08041f;
    /**
     * The hulk_ entries take 0x0451 to 0x0453. Like every field here they are bare ints, so a
     * drawable is obtained only by passing the value to a resource lookup.
     */
    public static final int hulk_ad_close = 0x7f080451;
    public static final int hulk_ad_express_close = 0x7f080452;
    public static final int hulk_player_center_play = 0x7f080453;
    /**
     * The ic_ fields follow name order, because d, m and s sort in that sequence. Their values
     * rise with them: 0x0496, then 0x04cc to 0x04ce, then 0x04ec.
     */
    public static final int ic_download_confirm_close = 0x7f080496;
    public static final int ic_mtrl_chip_checked_black = 0x7f0804cc;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0804cd;
    public static final int ic_mtrl_chip_close_circle = 0x7f0804ce;
    public static final int ic_stat_bd_notif_download = 0x7f0804ec;
    /**
     * The ksad_ block runs from here down to ksad_web_tip_bar_close_button. It holds 101 fields,
     * with values from 0x7f080688 to 0x7f080754 and many jumps in between.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f080688;
    public static final int ksad_ad_dislike_gray = 0x7f080689;
    public static final int ksad_ad_dislike_white = 0x7f08068a;
    public static final int ksad_arrow_left = 0x7f08068e;
    public static final int ksad_compliance_view_bg = 0x7f080691;
    public static final int ksad_default_app_icon = 0x7f080695;
    public static final int ksad_download_progress_mask_bg = 0x7f080696;
    public static final int ksad_draw_bottom_bg = 0x7f080697;
    public static final int ksad_draw_card_close = 0x7f080698;
    public static final int ksad_draw_card_white_bg = 0x7f080699;
    /**
     * concert sorts before convert, so this field (0x069a) comes just before
     * ksad_draw_convert_light_press (0x069b). Despite the similar names they are unrelated IDs.
     */
    public static final int ksad_draw_concert_light_bg = 0x7f08069a;
    public static final int ksad_draw_convert_light_press = 0x7f08069b;
    public static final int ksad_draw_convert_light_unpress = 0x7f08069c;
    public static final int ksad_draw_convert_normal_bg = 0x7f08069d;
    public static final int ksad_draw_download_progress = 0x7f08069e;
    public static final int ksad_feed_app_download_before_bg = 0x7f08069f;
    public static final int ksad_feed_download_progress = 0x7f0806a0;
    public static final int ksad_feed_immerse_image_bg = 0x7f0806a1;
    public static final int ksad_ic_arrow_right = 0x7f0806a5;
    public static final int ksad_install_tips_bg = 0x7f0806b4;
    public static final int ksad_install_tips_btn_install_bg = 0x7f0806b6;
    public static final int ksad_install_tips_ic_close = 0x7f0806b8;
    public static final int ksad_interstitial_actionbar_app_progress = 0x7f0806bb;
    public static final int ksad_interstitial_btn_bg = 0x7f0806bc;
    public static final int ksad_interstitial_btn_voice = 0x7f0806bd;
    public static final int ksad_interstitial_close = 0x7f0806bf;
    public static final int ksad_interstitial_mute = 0x7f0806c7;
    public static final int ksad_interstitial_unmute = 0x7f0806cd;
    public static final int ksad_interstitial_video_play = 0x7f0806ce;
    public static final int ksad_live_top_back = 0x7f0806d4;
    public static final int ksad_logo_gray = 0x7f0806d6;
    public static final int ksad_logo_white = 0x7f0806d7;
    /**
     * message_toast_2_bg comes before message_toast_bg, at 0x06d9 and 0x06da, because the digit 2
     * sorts before the letter b.
     */
    public static final int ksad_message_toast_2_bg = 0x7f0806d9;
    public static final int ksad_message_toast_bg = 0x7f0806da;
    public static final int ksad_native_video_duration_bg = 0x7f0806db;
    /**
     * The two navi_ selectors at 0x06dc and 0x06dd sort ahead of the navigation_ fields, since the
     * underscore after navi comes before g.
     */
    public static final int ksad_navi_back_selector = 0x7f0806dc;
    public static final int ksad_navi_close_selector = 0x7f0806dd;
    public static final int ksad_navigation_back = 0x7f0806de;
    public static final int ksad_navigation_back_pressed = 0x7f0806df;
    public static final int ksad_navigation_close = 0x7f0806e0;
    public static final int ksad_navigation_close_pressed = 0x7f0806e1;
    public static final int ksad_notification_control_btn_bg_checked = 0x7f0806e2;
    public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0806e3;
    public static final int ksad_notification_default_icon = 0x7f0806e4;
    public static final int ksad_notification_install_bg = 0x7f0806e5;
    public static final int ksad_notification_progress = 0x7f0806e6;
    public static final int ksad_notification_small_icon = 0x7f0806e7;
    public static final int ksad_page_close = 0x7f0806e8;
    public static final int ksad_photo_video_play_icon_2 = 0x7f0806e9;
    public static final int ksad_reward_apk_stars_divider = 0x7f0806ed;
    public static final int ksad_reward_apk_tags_divider = 0x7f0806ee;
    public static final int ksad_reward_call_bg = 0x7f0806ef;
    public static final int ksad_reward_card_bg = 0x7f0806f0;
    public static final int ksad_reward_card_tag_bg = 0x7f0806f2;
    public static final int ksad_reward_install_btn_bg = 0x7f0806f9;
    public static final int ksad_reward_step_big_icon_forground = 0x7f08070b;
    public static final int ksad_reward_step_icon_bg_unchecked = 0x7f08070c;
    public static final int ksad_reward_step_icon_checked = 0x7f08070d;
    public static final int ksad_reward_task_dialog_bg = 0x7f08070e;
    public static final int ksad_sdk_logo = 0x7f08070f;
    public static final int ksad_skip_view_bg = 0x7f080716;
    public static final int ksad_splash_actionbar_bg = 0x7f080717;
    /**
     * Mute and unmute each have a plain form and a pressed form with IDs of their own: 0x0726 and
     * 0x0727 for mute, 0x072a and 0x072b for unmute. The sound selector sits between them at
     * 0x0729.
     */
    public static final int ksad_splash_logo = 0x7f080724;
    public static final int ksad_splash_logo_bg = 0x7f080725;
    public static final int ksad_splash_mute = 0x7f080726;
    public static final int ksad_splash_mute_pressed = 0x7f080727;
    public static final int ksad_splash_sound_selector = 0x7f080729;
    public static final int ksad_splash_unmute = 0x7f08072a;
    public static final int ksad_splash_unmute_pressed = 0x7f08072b;
    public static final int ksad_splash_vplus_close = 0x7f08072c;
    public static final int ksad_star_checked = 0x7f08072e;
    public static final int ksad_star_unchecked = 0x7f080730;
    public static final int ksad_toast_text = 0x7f080733;
    public static final int ksad_video_actionbar_app_progress = 0x7f080734;
    public static final int ksad_video_actionbar_cover_bg = 0x7f080735;
    public static final int ksad_video_actionbar_cover_normal = 0x7f080736;
    public static final int ksad_video_actionbar_cover_pressed = 0x7f080737;
    public static final int ksad_video_actionbar_h5_bg = 0x7f080738;
    /**
     * The numbers 12, 16 and 20 in these names are text. The IDs are the consecutive entries
     * 0x0739, 0x073a and 0x073b.
     */
    public static final int ksad_video_app_12_bg = 0x7f080739;
    public static final int ksad_video_app_16_bg = 0x7f08073a;
    public static final int ksad_video_app_20_bg = 0x7f08073b;
    public static final int ksad_video_btn_bg = 0x7f08073c;
    public static final int ksad_video_closedialog_bg = 0x7f08073d;
    public static final int ksad_video_install_bg = 0x7f08073e;
    public static final int ksad_video_player_back_btn = 0x7f080741;
    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080742;
    public static final int ksad_video_player_fullscreen_btn = 0x7f080743;
    public static final int ksad_video_player_pause_btn = 0x7f080744;
    public static final int ksad_video_player_pause_center = 0x7f080745;
    public static final int ksad_video_player_play_btn = 0x7f080746;
    public static final int ksad_video_progress = 0x7f080747;
    public static final int ksad_video_progress_normal = 0x7f080748;
    public static final int ksad_video_reward_icon = 0x7f08074a;
    public static final int ksad_video_skip_icon = 0x7f08074b;
    public static final int ksad_video_sound_close = 0x7f08074c;
    public static final int ksad_video_sound_open = 0x7f08074d;
    public static final int ksad_video_sound_selector = 0x7f08074e;
    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f08074f;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f080750;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f080751;
    public static final int ksad_web_tip_bar_close_button = 0x7f080754;
    public static final int mtrl_tabs_default_indicator = 0x7f080785;
    public static final int native_act_bg = 0x7f08078b;
    public static final int navigation_empty_icon = 0x7f08078c;
    /**
     * Each notification_ variant, such as low, normal and pressed, has its own ID, so changing or
     * removing one leaves the others as they are.
     */
    public static final int notification_action_background = 0x7f0807bc;
    public static final int notification_bg = 0x7f0807be;
    public static final int notification_bg_low = 0x7f0807bf;
    public static final int notification_bg_low_normal = 0x7f0807c0;
    public static final int notification_bg_low_pressed = 0x7f0807c1;
    public static final int notification_bg_normal = 0x7f0807c2;
    public static final int notification_bg_normal_pressed = 0x7f0807c3;
    public static final int notification_icon_background = 0x7f0807c5;
    public static final int notification_template_icon_bg = 0x7f0807c9;
    public static final int notification_template_icon_low_bg = 0x7f0807ca;
    public static final int notification_tile_bg = 0x7f0807cb;
    public static final int notify_panel_notification_icon_bg = 0x7f0807cc;
    /**
     * The dark and light tooltip frames differ in value by one. Nothing in this class picks
     * between them; the caller must choose.
     */
    public static final int tooltip_frame_dark = 0x7f0809c3;
    public static final int tooltip_frame_light = 0x7f0809c4;
    /**
     * The tt_appdownloader_ fields precede the ttdownloader_ fields because the underscore after
     * tt sorts before d, and their values, 0x09d1 to 0x09d7, are lower to match.
     */
    public static final int tt_appdownloader_action_bg = 0x7f0809d1;
    public static final int tt_appdownloader_action_new_bg = 0x7f0809d2;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0809d3;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f0809d4;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0809d5;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0809d6;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0809d7;
    /**
     * The ttdownloader_ fields run on from 0x09d8 to 0x09e2 without a gap, eleven entries in all.
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f0809d8;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f0809d9;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f0809da;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f0809db;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f0809dc;
    public static final int ttdownloader_bg_transparent = 0x7f0809dd;
    public static final int ttdownloader_bg_white_corner = 0x7f0809de;
    public static final int ttdownloader_dash_line = 0x7f0809df;
    public static final int ttdownloader_icon_back_arrow = 0x7f0809e0;
    public static final int ttdownloader_icon_download = 0x7f0809e1;
    /**
     * This is the highest value in the class, 0x7f0809e2, or 2131233250 as a decimal int. Its low
     * 16 bits give the entry 0x09e2, which is 2530.
     */
    public static final int ttdownloader_icon_yes = 0x7f0809e2;
}
