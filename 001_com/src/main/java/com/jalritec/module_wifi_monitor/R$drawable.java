/*
 * Maps drawable resource names to the int ids that Android resource lookups take, with groups for
 * widget art (check boxes, radio buttons, switches, seek bars, text fields, list selectors),
 * sign-in button states, notification backgrounds and several prefixed groups such as gdt_, ksad_,
 * tt_ and ttdownloader_. Every member is a public static final int with a constant initializer, so
 * callers read a value by name and pass it wherever the platform expects a drawable id, for
 * example a setImageResource or getDrawable call. The class keeps no state and needs no call
 * order. A value only has meaning when matched with the resource table packaged alongside this
 * module.
 */
package com.jalritec.module_wifi_monitor;

/**
 * Holds nothing but constants, so no instance is ever needed to use it, and final stops subclasses
 * from adding members under this name. The dollar sign is an ordinary Java identifier character,
 * so code refers to the type exactly as R$drawable.
 */
public final class R$drawable {

    /**
     * Each id follows the Android resource layout: package byte in the top 8 bits, type byte in
     * the next 8, and a 16-bit entry index below. Here 0x7f08000d splits into package 0x7f, type
     * 0x08 and entry 0x000d, which is 13, and the full value is 2131230733 in decimal (2130706432
     * + 524288 + 13).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000d;

    /**
     * Every field in the class shares the 0x7f08 high half, so entry indexes alone tell these ids
     * apart. This one differs from the one above by a single step, 0x0d to 0x0e, but adjacent ids
     * are not guaranteed further down.
     */
    public static final int abc_action_bar_item_background_material = 0x7f08000e;

    /**
     * Because each field is a compile-time constant in the Java language sense, code that reads it
     * holds its own copy of the number. A changed value here only reaches classes that are
     * compiled again against this one, so editing a number by hand can leave callers pointing at a
     * stale entry.
     */
    public static final int abc_btn_borderless_material = 0x7f08000f;

    public static final int abc_btn_check_material = 0x7f080010;

    public static final int abc_btn_check_material_anim = 0x7f080011;

    /**
     * The numeric suffixes are part of the names and have no arithmetic tie to the ids: _000 maps
     * to entry 0x12 and _015 to entry 0x13, one step apart, not fifteen.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080013;

    public static final int abc_btn_colored_material = 0x7f080014;

    public static final int abc_btn_default_mtrl_shape = 0x7f080015;

    public static final int abc_btn_radio_material = 0x7f080016;

    public static final int abc_btn_radio_material_anim = 0x7f080017;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080018;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080019;

    /**
     * The same holds for the _00001 and _00012 suffixes, which land on consecutive entries 0x1a
     * and 0x1b; look ids up by name, never by computing from a suffix.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001a;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001b;

    public static final int abc_cab_background_internal_bg = 0x7f08001c;

    public static final int abc_cab_background_top_material = 0x7f08001d;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001e;

    public static final int abc_control_background_material = 0x7f08001f;

    public static final int abc_dialog_material_background = 0x7f080020;

    public static final int abc_edit_text_material = 0x7f080021;

    public static final int abc_ic_ab_back_material = 0x7f080022;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080023;

    public static final int abc_ic_clear_material = 0x7f080024;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_go_search_api_material = 0x7f080026;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080027;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080028;

    public static final int abc_ic_menu_overflow_material = 0x7f080029;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002a;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002b;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002c;

    public static final int abc_ic_search_api_material = 0x7f08002d;

    public static final int abc_ic_voice_search_api_material = 0x7f08002e;

    public static final int abc_item_background_holo_dark = 0x7f08002f;

    public static final int abc_item_background_holo_light = 0x7f080030;

    public static final int abc_list_divider_material = 0x7f080031;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

    public static final int abc_list_focused_holo = 0x7f080033;

    public static final int abc_list_longpressed_holo = 0x7f080034;

    public static final int abc_list_pressed_holo_dark = 0x7f080035;

    public static final int abc_list_pressed_holo_light = 0x7f080036;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

    public static final int abc_list_selector_holo_dark = 0x7f08003b;

    public static final int abc_list_selector_holo_light = 0x7f08003c;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

    public static final int abc_ratingbar_indicator_material = 0x7f08003f;

    public static final int abc_ratingbar_material = 0x7f080040;

    public static final int abc_ratingbar_small_material = 0x7f080041;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

    public static final int abc_seekbar_thumb_material = 0x7f080047;

    public static final int abc_seekbar_tick_mark_material = 0x7f080048;

    public static final int abc_seekbar_track_material = 0x7f080049;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

    public static final int abc_spinner_textfield_background_material = 0x7f08004b;

    /**
     * Entry 0x4e follows 0x4b on the line above, so 0x4c and 0x4d have no field in this class. The
     * ids are not dense, and code must not derive one drawable id by adding an offset to another.
     */
    public static final int abc_switch_thumb_material = 0x7f08004e;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;

    public static final int abc_tab_indicator_material = 0x7f080050;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;

    public static final int abc_text_cursor_material = 0x7f080052;

    /**
     * Another gap: 0x52 is followed by 0x56, leaving the three entries 0x53 to 0x55 without a
     * field here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080056;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080057;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080058;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080059;

    public static final int abc_textfield_search_material = 0x7f08005a;

    public static final int abc_vector_test = 0x7f08005b;

    /**
     * Entry 0x5c is skipped between this field's 0x5d and the 0x5b above, one more sign that
     * indexes cannot be used to count fields.
     */
    public static final int avd_hide_password = 0x7f08005d;

    public static final int avd_show_password = 0x7f08005e;

    public static final int bd_bg_square_round_corner_blue = 0x7f08005f;

    public static final int bd_progress_bar_horizontal_blue = 0x7f080060;

    /**
     * The jump from 0x60 to 0x66 leaves five entries (0x61 to 0x65) unnamed in this class.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080066;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080067;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f080068;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080069;

    public static final int btn_radio_off_mtrl = 0x7f08006a;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006b;

    public static final int btn_radio_on_mtrl = 0x7f08006c;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006d;

    /**
     * After 0x6d the next field starts at 0x73, skipping 0x6e to 0x72.
     */
    public static final int common_full_open_on_phone = 0x7f080073;

    /**
     * The sign-in button fields form one unbroken run from 0x74 to 0x85, eighteen ids for eighteen
     * names: nine icon_ states and nine text_ states, each with dark, light, focused, normal,
     * background and disabled variants.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f080074;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080075;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080076;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080077;

    public static final int common_google_signin_btn_icon_disabled = 0x7f080078;

    public static final int common_google_signin_btn_icon_light = 0x7f080079;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f08007a;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f08007b;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08007c;

    /**
     * The text_ half of the sign-in run begins here at 0x7d, nine entries after the icon_ half
     * began at 0x74, matching the nine icon_ fields declared above it.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f08007d;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f08007e;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f08007f;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080080;

    public static final int common_google_signin_btn_text_disabled = 0x7f080081;

    public static final int common_google_signin_btn_text_light = 0x7f080082;

    public static final int common_google_signin_btn_text_light_focused = 0x7f080083;

    public static final int common_google_signin_btn_text_light_normal = 0x7f080084;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080085;

    /**
     * The design_ fields occupy 0x87 to 0x8b with no gaps, five names for five consecutive
     * entries.
     */
    public static final int design_fab_background = 0x7f080087;

    public static final int design_ic_visibility = 0x7f080088;

    public static final int design_ic_visibility_off = 0x7f080089;

    public static final int design_password_eye = 0x7f08008a;

    public static final int design_snackbar_background = 0x7f08008b;

    /**
     * The gdt_ fields form a contiguous run from 0x90 through 0xab, which is 0xab minus 0x90 plus
     * one, or 28 entries, and 28 fields are declared in the block.
     */
    public static final int gdt_ic_back = 0x7f080090;

    public static final int gdt_ic_browse = 0x7f080091;

    public static final int gdt_ic_download = 0x7f080092;

    public static final int gdt_ic_enter_fullscreen = 0x7f080093;

    public static final int gdt_ic_exit_fullscreen = 0x7f080094;

    public static final int gdt_ic_express_back_to_port = 0x7f080095;

    public static final int gdt_ic_express_close = 0x7f080096;

    public static final int gdt_ic_express_enter_fullscreen = 0x7f080097;

    public static final int gdt_ic_express_pause = 0x7f080098;

    public static final int gdt_ic_express_play = 0x7f080099;

    public static final int gdt_ic_express_volume_off = 0x7f08009a;

    public static final int gdt_ic_express_volume_on = 0x7f08009b;

    public static final int gdt_ic_gesture_arrow_down = 0x7f08009c;

    public static final int gdt_ic_gesture_arrow_right = 0x7f08009d;

    public static final int gdt_ic_gesture_hand = 0x7f08009e;

    public static final int gdt_ic_native_back = 0x7f08009f;

    public static final int gdt_ic_native_download = 0x7f0800a0;

    public static final int gdt_ic_native_volume_off = 0x7f0800a1;

    public static final int gdt_ic_native_volume_on = 0x7f0800a2;

    /**
     * Paired playback fields such as pause and play, or volume_off and volume_on, sit on
     * neighbouring entries (0xa3 and 0xa4 here); a toggle that swaps between them still has to
     * name each field, since the pairing is not encoded in the numbers.
     */
    public static final int gdt_ic_pause = 0x7f0800a3;

    public static final int gdt_ic_play = 0x7f0800a4;

    public static final int gdt_ic_progress_thumb_normal = 0x7f0800a5;

    public static final int gdt_ic_replay = 0x7f0800a6;

    public static final int gdt_ic_seekbar_background = 0x7f0800a7;

    public static final int gdt_ic_seekbar_progress = 0x7f0800a8;

    public static final int gdt_ic_video_detail_close = 0x7f0800a9;

    public static final int gdt_ic_volume_off = 0x7f0800aa;

    public static final int gdt_ic_volume_on = 0x7f0800ab;

    /**
     * The googleg_ pair sits at 0xac and 0xad directly after the last gdt_ entry, closing that
     * contiguous stretch.
     */
    public static final int googleg_disabled_color_18 = 0x7f0800ac;

    public static final int googleg_standard_color_18 = 0x7f0800ad;

    /**
     * The id jumps from 0xad to 0xb6, leaving eight entries between the googleg_ pair and this
     * field without a name here.
     */
    public static final int ic_baidu_content_express_close = 0x7f0800b6;

    public static final int ic_clock_black_24dp = 0x7f0800c1;

    /**
     * The largest gap before the ksad_ block: 0xc1 above to 0x126 here skips 0xc2 through 0x125,
     * which is 100 entries with no field in this class.
     */
    public static final int ic_keyboard_black_24dp = 0x7f080126;

    public static final int ic_mtrl_checked_circle = 0x7f080134;

    public static final int ic_mtrl_chip_checked_black = 0x7f080135;

    public static final int ic_mtrl_chip_checked_circle = 0x7f080136;

    public static final int ic_mtrl_chip_close_circle = 0x7f080137;

    /**
     * This notification icon id, 0x162, sits well apart from the notification_ backgrounds near
     * 0x400, so related-looking names do not imply nearby ids.
     */
    public static final int ic_stat_bd_notif_download = 0x7f080162;

    /**
     * The ksad_ block declares 251 fields but spans entries 0x189 through 0x3db, a range of 595
     * values, so 344 entries inside that range have no field here. Any code that walks the ksad_
     * ids has to use the named fields, not a numeric loop.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f080189;

    public static final int ksad_ad_dislike_gray = 0x7f08018a;

    public static final int ksad_ad_dislike_white = 0x7f08018b;

    public static final int ksad_app_score_gray = 0x7f08018d;

    public static final int ksad_app_score_half = 0x7f08018e;

    public static final int ksad_app_score_yellow = 0x7f08018f;

    public static final int ksad_arrow_left = 0x7f080190;

    public static final int ksad_author_live_tip = 0x7f080192;

    public static final int ksad_btn_arrow_gray = 0x7f080196;

    public static final int ksad_btn_arrow_light = 0x7f080197;

    public static final int ksad_comment_bottom_ad_bg = 0x7f080199;

    /**
     * Names ending in _night sit directly after their counterpart in this block, here 0x199 and
     * 0x19a; a caller that chooses between them at run time must read both fields, because nothing
     * in the value marks which variant an id is.
     */
    public static final int ksad_comment_bottom_ad_night_bg = 0x7f08019a;

    public static final int ksad_comment_bottom_ad_panel_close_img = 0x7f08019b;

    public static final int ksad_comment_bottom_ad_panel_close_img_night = 0x7f08019c;

    public static final int ksad_comment_bottom_link_btn_bg = 0x7f08019d;

    public static final int ksad_content_alliance_detail_bottom_bg = 0x7f0801a0;

    public static final int ksad_content_feed_home_item_bg = 0x7f0801a5;

    public static final int ksad_content_feed_item_close = 0x7f0801a6;

    public static final int ksad_content_feed_item_close_night = 0x7f0801a7;

    public static final int ksad_content_feed_play = 0x7f0801ac;

    public static final int ksad_content_feed_right_arrow = 0x7f0801ad;

    public static final int ksad_content_logo_bg = 0x7f0801ae;

    public static final int ksad_content_more_report_dislike_content_item_bg = 0x7f0801af;

    public static final int ksad_content_more_report_dislike_content_item_bg_night = 0x7f0801b0;

    public static final int ksad_content_navi_back = 0x7f0801b1;

    public static final int ksad_content_network_error = 0x7f0801b2;

    public static final int ksad_default_ad_author_icon = 0x7f0801bc;

    public static final int ksad_default_app_icon = 0x7f0801bd;

    public static final int ksad_download_progress_mask_bg = 0x7f0801c1;

    public static final int ksad_draw_bottom_bg = 0x7f0801c2;

    public static final int ksad_draw_card_close = 0x7f0801c3;

    public static final int ksad_draw_card_white_bg = 0x7f0801c4;

    public static final int ksad_draw_concert_light_bg = 0x7f0801c5;

    public static final int ksad_draw_convert_light_press = 0x7f0801c6;

    public static final int ksad_draw_convert_light_unpress = 0x7f0801c7;

    public static final int ksad_draw_convert_normal_bg = 0x7f0801c8;

    public static final int ksad_draw_download_progress = 0x7f0801c9;

    public static final int ksad_emotion_loading = 0x7f0801cc;

    public static final int ksad_enter_5_like = 0x7f0801cd;

    public static final int ksad_entry_5_video_bg = 0x7f0801ce;

    public static final int ksad_entry_arrow = 0x7f0801cf;

    /**
     * The black and gray entry backgrounds come as plain, pressed and selector triples on
     * consecutive ids, 0x1d1 to 0x1d3 and 0x1d4 to 0x1d6; the selector id is the one a view would
     * normally be given, while the other two are plain entries of their own.
     */
    public static final int ksad_entry_bg_black = 0x7f0801d1;

    public static final int ksad_entry_bg_black_pressed = 0x7f0801d2;

    public static final int ksad_entry_bg_black_selector = 0x7f0801d3;

    public static final int ksad_entry_bg_gray = 0x7f0801d4;

    public static final int ksad_entry_bg_gray_pressed = 0x7f0801d5;

    public static final int ksad_entry_bg_gray_selector = 0x7f0801d6;

    public static final int ksad_entry_item_ad_button_bg = 0x7f0801d8;

    public static final int ksad_entry_item_ad_button_bg_selector = 0x7f0801d9;

    public static final int ksad_entry_item_ad_button_focus_bg = 0x7f0801da;

    public static final int ksad_entry_item_ad_button_focus_pressed_bg = 0x7f0801db;

    public static final int ksad_entry_like = 0x7f0801dc;

    public static final int ksad_entry_play = 0x7f0801de;

    public static final int ksad_entry_play_pressed = 0x7f0801df;

    public static final int ksad_entry_play_selector = 0x7f0801e0;

    public static final int ksad_entrybig_play = 0x7f0801e1;

    public static final int ksad_entrybig_play_pressed = 0x7f0801e2;

    public static final int ksad_entrybig_play_selector = 0x7f0801e3;

    public static final int ksad_entryitem4_play = 0x7f0801e4;

    public static final int ksad_entryitem5_play = 0x7f0801e5;

    public static final int ksad_entryitem_top_bg = 0x7f0801e6;

    public static final int ksad_entrytitle_arrow = 0x7f0801e7;

    public static final int ksad_entrytitle_arrow_night = 0x7f0801e8;

    public static final int ksad_feed_app_download_before_bg = 0x7f0801e9;

    public static final int ksad_feed_download_progress = 0x7f0801ea;

    public static final int ksad_feed_immerse_image_bg = 0x7f0801eb;

    public static final int ksad_feed_item_cover_bg = 0x7f0801ec;

    public static final int ksad_feed_item_cover_bg_night = 0x7f0801ed;

    public static final int ksad_feed_item_cover_large_bg = 0x7f0801ee;

    public static final int ksad_feed_item_cover_large_bg_night = 0x7f0801ef;

    public static final int ksad_feed_item_cover_small_bg = 0x7f0801f0;

    public static final int ksad_feed_item_cover_small_bg_night = 0x7f0801f1;

    /**
     * The covert_btn_finish and covert_btn_idle fields keep the names exactly as spelled;
     * name-based lookups such as Resources.getIdentifier match the string character for character,
     * so any rename must also change every such lookup.
     */
    public static final int ksad_feed_item_covert_btn_finish_bg = 0x7f0801f2;

    public static final int ksad_feed_item_covert_btn_finish_normal_bg = 0x7f0801f3;

    public static final int ksad_feed_item_covert_btn_finish_selected_bg = 0x7f0801f4;

    public static final int ksad_feed_item_covert_btn_idle_bg = 0x7f0801f5;

    public static final int ksad_feed_item_covert_btn_idle_bg_night = 0x7f0801f6;

    public static final int ksad_feed_item_covert_btn_idle_normal_bg = 0x7f0801f7;

    public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 0x7f0801f8;

    public static final int ksad_feed_item_covert_btn_idle_selected_bg = 0x7f0801f9;

    public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 0x7f0801fa;

    public static final int ksad_feed_item_single_large_covert_btn_bg = 0x7f0801fb;

    public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7f0801fc;

    public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7f0801fd;

    public static final int ksad_front_page_close = 0x7f080204;

    public static final int ksad_front_page_float_close = 0x7f080205;

    public static final int ksad_func_button_media_share = 0x7f080206;

    public static final int ksad_func_button_media_share_night = 0x7f080207;

    public static final int ksad_func_button_photo_report_dislike = 0x7f08020a;

    public static final int ksad_func_button_photo_report_dislike_night = 0x7f08020b;

    public static final int ksad_func_button_photo_report_dislike_panel_close = 0x7f08020c;

    public static final int ksad_func_button_photo_report_dislike_panel_close_night = 0x7f08020d;

    /**
     * Entry 0x20e is followed by 0x20f for the night variant even though the day name ends in _2
     * and the night name does not, so name patterns cannot be trusted to build one field name from
     * another.
     */
    public static final int ksad_func_button_photo_share_2 = 0x7f08020e;

    public static final int ksad_func_button_photo_share_night = 0x7f08020f;

    public static final int ksad_home_banner_ad_link_btn = 0x7f080210;

    public static final int ksad_home_banner_bg = 0x7f080211;

    public static final int ksad_home_banner_close_img = 0x7f080212;

    public static final int ksad_home_feed_item_like_icon = 0x7f080213;

    public static final int ksad_horizontal_back_btn = 0x7f080215;

    public static final int ksad_horizontal_detail_ad_close = 0x7f080216;

    public static final int ksad_horizontal_detail_bottom_bg = 0x7f080217;

    public static final int ksad_horizontal_detail_item_video_watch_item = 0x7f080218;

    public static final int ksad_horizontal_detail_related_cover_bg = 0x7f08021a;

    public static final int ksad_horizontal_detail_top_bg = 0x7f08021b;

    public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 0x7f08021c;

    public static final int ksad_horizontal_detail_video_error_btn_bg = 0x7f08021d;

    public static final int ksad_horizontal_detail_video_feed_divider_bg = 0x7f08021e;

    public static final int ksad_horizontal_detail_video_pause_img = 0x7f08021f;

    public static final int ksad_horizontal_detail_video_play_img = 0x7f080220;

    public static final int ksad_horizontal_detail_video_progress_bg = 0x7f080221;

    public static final int ksad_horizontal_detail_video_related_arrow = 0x7f080222;

    public static final int ksad_horizontal_detail_video_related_divider_bg = 0x7f080223;

    public static final int ksad_horizontal_detail_video_replay_img = 0x7f080224;

    public static final int ksad_horizontal_feed_item_video_like_item_like = 0x7f080225;

    public static final int ksad_horizontal_feed_item_video_like_item_unlike = 0x7f080226;

    public static final int ksad_horizontal_feed_item_video_watch_item = 0x7f080227;

    public static final int ksad_horizontal_video_like_item = 0x7f08022b;

    /**
     * The id jumps from 0x22b on the line above to 0x24e here, leaving 34 entries in between
     * without a field in this class.
     */
    public static final int ksad_loading_btn_bg = 0x7f08024e;

    public static final int ksad_loading_btn_rect_bg = 0x7f08024f;

    public static final int ksad_loading_entry = 0x7f080250;

    public static final int ksad_logo_gray = 0x7f080252;

    public static final int ksad_logo_white = 0x7f080253;

    public static final int ksad_look_related_close_btn = 0x7f080254;

    public static final int ksad_message_toast_2_bg = 0x7f080255;

    public static final int ksad_message_toast_bg = 0x7f080256;

    public static final int ksad_native_video_duration_bg = 0x7f080257;

    public static final int ksad_nav_btn_back_white_normal = 0x7f080258;

    public static final int ksad_nav_btn_back_white_shadow = 0x7f080259;

    public static final int ksad_navi_back_selector = 0x7f08025c;

    public static final int ksad_navi_close_selector = 0x7f08025d;

    public static final int ksad_navigation_back = 0x7f08025e;

    public static final int ksad_navigation_back_pressed = 0x7f08025f;

    public static final int ksad_navigation_close = 0x7f080260;

    public static final int ksad_navigation_close_pressed = 0x7f080261;

    public static final int ksad_notification_default_icon = 0x7f080268;

    public static final int ksad_notification_install_bg = 0x7f080269;

    public static final int ksad_notification_progress = 0x7f08026a;

    public static final int ksad_notification_small_icon = 0x7f08026b;

    public static final int ksad_page_close = 0x7f08026c;

    public static final int ksad_page_loading_error_retry_dark_bg = 0x7f08026d;

    public static final int ksad_page_loading_error_retry_light_bg = 0x7f08026e;

    public static final int ksad_page_loading_network_error = 0x7f08026f;

    public static final int ksad_patch_ad_actionbar_bg = 0x7f080270;

    public static final int ksad_patch_ad_close_btn = 0x7f080271;

    public static final int ksad_photo_bottom_panel_bg = 0x7f080276;

    public static final int ksad_photo_bottom_panel_night_bg = 0x7f080277;

    public static final int ksad_photo_comment_ad_item_link_img = 0x7f080278;

    public static final int ksad_photo_comment_ad_item_link_img_night = 0x7f080279;

    public static final int ksad_photo_comment_button_2 = 0x7f08027a;

    public static final int ksad_photo_comment_button_normal = 0x7f08027b;

    public static final int ksad_photo_comment_button_pressed = 0x7f08027c;

    public static final int ksad_photo_comment_item_self = 0x7f08027d;

    public static final int ksad_photo_comment_like_button_2_normal = 0x7f08027e;

    public static final int ksad_photo_comment_like_button_2_selected = 0x7f08027f;

    public static final int ksad_photo_comment_list_panel_close_btn_night = 0x7f080280;

    public static final int ksad_photo_comment_list_panel_close_btn_normal = 0x7f080281;

    public static final int ksad_photo_default_author_icon = 0x7f080282;

    public static final int ksad_photo_default_author_icon_2 = 0x7f080283;

    public static final int ksad_photo_detail_bottom_mask_bg = 0x7f080284;

    public static final int ksad_photo_detail_top_mask_bg = 0x7f080285;

    public static final int ksad_photo_hot_enter_label = 0x7f080286;

    public static final int ksad_photo_like_button_2_normal = 0x7f080287;

    public static final int ksad_photo_like_button_2_selected = 0x7f080288;

    public static final int ksad_photo_look_related_bottom_button = 0x7f080289;

    public static final int ksad_photo_more_button_2_bg = 0x7f08028a;

    public static final int ksad_photo_more_button_normal = 0x7f08028b;

    public static final int ksad_photo_more_button_pressed = 0x7f08028c;

    public static final int ksad_photo_video_play_icon = 0x7f08028e;

    public static final int ksad_photo_video_play_icon_2 = 0x7f08028f;

    public static final int ksad_profile_author_icon = 0x7f080293;

    public static final int ksad_profile_like_icon = 0x7f080295;

    public static final int ksad_profile_nav_btn_back_shadow = 0x7f080296;

    public static final int ksad_profile_nav_btn_back_white = 0x7f080297;

    public static final int ksad_profile_watched_icon = 0x7f08029b;

    public static final int ksad_realted_video_cover_bg = 0x7f08029d;

    /**
     * The widest gap inside the ksad_ block: 0x29d on the line above to 0x346 here skips 0x29e
     * through 0x345, which is 168 entries.
     */
    public static final int ksad_related_item_bottom_bg = 0x7f080346;

    public static final int ksad_related_panel_bg = 0x7f080347;

    public static final int ksad_reward_call_bg = 0x7f08034c;

    public static final int ksad_reward_icon_detail = 0x7f080358;

    public static final int ksad_sdk_logo = 0x7f080367;

    public static final int ksad_slide_profile_corner_left_bottom = 0x7f08036d;

    public static final int ksad_slide_profile_corner_left_top = 0x7f08036e;

    public static final int ksad_slide_profile_corner_right_bottom = 0x7f08036f;

    public static final int ksad_slide_profile_corner_right_top = 0x7f080370;

    public static final int ksad_slide_profile_item_bg = 0x7f080371;

    public static final int ksad_slide_profile_item_bg_normal = 0x7f080372;

    public static final int ksad_slide_profile_item_bg_selected = 0x7f080373;

    public static final int ksad_slide_profile_item_play_icon = 0x7f080374;

    public static final int ksad_slide_profile_pause = 0x7f080375;

    public static final int ksad_slide_profile_play = 0x7f080376;

    public static final int ksad_splash_logo = 0x7f08037f;

    public static final int ksad_splash_logo_bg = 0x7f080380;

    public static final int ksad_splash_mute = 0x7f080381;

    public static final int ksad_splash_mute_pressed = 0x7f080382;

    public static final int ksad_splash_preload = 0x7f080383;

    public static final int ksad_splash_sound_selector = 0x7f080385;

    public static final int ksad_splash_unmute = 0x7f080386;

    public static final int ksad_splash_unmute_pressed = 0x7f080387;

    /**
     * From 0x387 the next field is 0x390, skipping eight entries, while the three trend list logos
     * that follow take 0x391 to 0x393 in order with their numeric name suffixes 1 to 3.
     */
    public static final int ksad_toast_text = 0x7f080390;

    public static final int ksad_trend_list_logo_1 = 0x7f080391;

    public static final int ksad_trend_list_logo_2 = 0x7f080392;

    public static final int ksad_trend_list_logo_3 = 0x7f080393;

    public static final int ksad_trend_list_panel_bg = 0x7f080394;

    public static final int ksad_trend_list_panel_close_button = 0x7f080395;

    public static final int ksad_trend_panel_item_cover_bg = 0x7f080396;

    public static final int ksad_trend_title_bg = 0x7f080397;

    public static final int ksad_trends_rolling_bg = 0x7f080398;

    public static final int ksad_trends_rolling_up_arrow = 0x7f080399;

    public static final int ksad_tube_detail_tag_bg = 0x7f08039d;

    public static final int ksad_tube_enter_icon = 0x7f0803a0;

    public static final int ksad_tube_episode_cover_bg = 0x7f0803a1;

    public static final int ksad_tube_episode_more_button = 0x7f0803a2;

    public static final int ksad_tube_fragment_loading_masker = 0x7f0803a4;

    public static final int ksad_tube_hot_episode_name_right_drawable = 0x7f0803a5;

    public static final int ksad_tube_trend_episode_cover_marker_bg = 0x7f0803b3;

    public static final int ksad_tube_trend_title_drawable = 0x7f0803b4;

    public static final int ksad_video_actionbar_app_progress = 0x7f0803b6;

    public static final int ksad_video_actionbar_cover_bg = 0x7f0803b8;

    public static final int ksad_video_actionbar_cover_normal = 0x7f0803b9;

    public static final int ksad_video_actionbar_cover_pressed = 0x7f0803ba;

    public static final int ksad_video_actionbar_h5_bg = 0x7f0803bb;

    public static final int ksad_video_app_12_bg = 0x7f0803bc;

    public static final int ksad_video_app_16_bg = 0x7f0803bd;

    public static final int ksad_video_app_20_bg = 0x7f0803be;

    public static final int ksad_video_btn_bg = 0x7f0803bf;

    public static final int ksad_video_closedialog_bg = 0x7f0803c0;

    public static final int ksad_video_install_bg = 0x7f0803c1;

    public static final int ksad_video_play = 0x7f0803c2;

    public static final int ksad_video_player_back_btn = 0x7f0803c3;

    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0803c4;

    public static final int ksad_video_player_fullscreen_btn = 0x7f0803c5;

    public static final int ksad_video_player_pause_btn = 0x7f0803c6;

    public static final int ksad_video_player_pause_center = 0x7f0803c7;

    public static final int ksad_video_player_play_btn = 0x7f0803c8;

    public static final int ksad_video_player_play_center = 0x7f0803c9;

    public static final int ksad_video_progress = 0x7f0803ca;

    public static final int ksad_video_progress_normal = 0x7f0803cb;

    public static final int ksad_video_reward_icon = 0x7f0803cd;

    public static final int ksad_video_seek_line = 0x7f0803ce;

    public static final int ksad_video_skip_icon = 0x7f0803cf;

    public static final int ksad_video_sound_close = 0x7f0803d0;

    public static final int ksad_video_sound_open = 0x7f0803d1;

    public static final int ksad_video_sound_selector = 0x7f0803d2;

    public static final int ksad_video_water_mark_icon = 0x7f0803d3;

    public static final int ksad_water_logo = 0x7f0803d5;

    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0803d6;

    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0803d7;

    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0803d8;

    public static final int ksad_web_tip_bar_close_button = 0x7f0803d9;

    public static final int ksad_webview_titlebar_back = 0x7f0803da;

    public static final int ksad_webview_titlebar_back_normal = 0x7f0803db;

    /**
     * The material_ group starts at 0x3e4, eight entries past the last ksad_ id 0x3db, and runs
     * through 0x3ed without gaps for its ten fields.
     */
    public static final int material_cursor_drawable = 0x7f0803e4;

    public static final int material_ic_calendar_black_24dp = 0x7f0803e5;

    public static final int material_ic_clear_black_24dp = 0x7f0803e6;

    public static final int material_ic_edit_black_24dp = 0x7f0803e7;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803e8;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803e9;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803ea;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803eb;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803ec;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803ed;

    /**
     * The mtrl_ fields begin at 0x3f5 and skip 0x3fb and 0x3fd within the group, so even a short
     * block of related names is not guaranteed to be contiguous.
     */
    public static final int mtrl_dialog_background = 0x7f0803f5;

    public static final int mtrl_dropdown_arrow = 0x7f0803f6;

    public static final int mtrl_ic_arrow_drop_down = 0x7f0803f7;

    public static final int mtrl_ic_arrow_drop_up = 0x7f0803f8;

    public static final int mtrl_ic_cancel = 0x7f0803f9;

    public static final int mtrl_ic_error = 0x7f0803fa;

    public static final int mtrl_popupmenu_background = 0x7f0803fc;

    public static final int mtrl_tabs_default_indicator = 0x7f0803fe;

    public static final int navigation_empty_icon = 0x7f0803ff;

    /**
     * The notification_ and notify_ fields form a gapless run from 0x400 to 0x40b, twelve entries
     * for the twelve names from here down to notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 0x7f080400;

    public static final int notification_bg = 0x7f080401;

    public static final int notification_bg_low = 0x7f080402;

    public static final int notification_bg_low_normal = 0x7f080403;

    public static final int notification_bg_low_pressed = 0x7f080404;

    public static final int notification_bg_normal = 0x7f080405;

    public static final int notification_bg_normal_pressed = 0x7f080406;

    public static final int notification_icon_background = 0x7f080407;

    public static final int notification_template_icon_bg = 0x7f080408;

    public static final int notification_template_icon_low_bg = 0x7f080409;

    public static final int notification_tile_bg = 0x7f08040a;

    public static final int notify_panel_notification_icon_bg = 0x7f08040b;

    /**
     * Entry 0x524 follows 0x40b, skipping 0x40c through 0x523, which is 280 entries with no field
     * declared in this class.
     */
    public static final int test_custom_background = 0x7f080524;

    public static final int tooltip_frame_dark = 0x7f080526;

    public static final int tooltip_frame_light = 0x7f080527;

    /**
     * The tt_ fields start at 0x52c after the two tooltip_ frames at 0x526 and 0x527, and the tt_
     * and ttdownloader_ names together run contiguously from here to the end.
     */
    public static final int tt_ad_logo_reward_full = 0x7f08052c;

    public static final int tt_appdownloader_action_bg = 0x7f08052d;

    public static final int tt_appdownloader_action_new_bg = 0x7f08052e;

    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f08052f;

    public static final int tt_appdownloader_detail_download_success_bg = 0x7f080530;

    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080531;

    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080532;

    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080533;

    public static final int tt_backup_btn_1 = 0x7f080534;

    public static final int tt_dislike_icon = 0x7f080535;

    /**
     * The ttdownloader_ group covers 0x536 through 0x540, eleven consecutive entries for the
     * eleven fields that close the class.
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f080536;

    public static final int ttdownloader_bg_appinfo_dialog = 0x7f080537;

    public static final int ttdownloader_bg_button_blue_corner = 0x7f080538;

    public static final int ttdownloader_bg_kllk_btn1 = 0x7f080539;

    public static final int ttdownloader_bg_kllk_btn2 = 0x7f08053a;

    public static final int ttdownloader_bg_transparent = 0x7f08053b;

    public static final int ttdownloader_bg_white_corner = 0x7f08053c;

    public static final int ttdownloader_dash_line = 0x7f08053d;

    public static final int ttdownloader_icon_back_arrow = 0x7f08053e;

    public static final int ttdownloader_icon_download = 0x7f08053f;

    /**
     * The highest entry here is 0x540, which is 1344, so this id is 2131232064 in decimal. The top
     * byte 0x7f keeps the sign bit clear, so every value in the class is a positive int, and none
     * equals 0, the value the platform uses to mean no resource.
     */
    public static final int ttdownloader_icon_yes = 0x7f080540;
}
