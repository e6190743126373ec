/*
 * Holds integer identifiers for drawable resources, one public static final int per resource name,
 * which callers hand to Android APIs that accept a drawable ID, such as ImageView.setImageResource
 * or Resources.getDrawable. There are no methods, no instances and no mutable state, so the whole
 * contract is the mapping from name to number. Down the list the values rise along with the names.
 * All of them share the upper half 0x7f08 and differ only in the 16-bit entry index below it. That
 * index runs in several stretches separated by skipped ranges, so the only sound way to get an ID
 * is to read the field named for it.
 */
package com.zenralix.uniads.ks;

/**
 * Final and holding only static members, so it is used purely through qualified references such as
 * R$drawable.ksad_sdk_logo. Each initializer is a constant expression, which makes every field a
 * compile-time constant. javac copies the literal into each class that reads it, so a changed
 * value reaches a caller only when that caller is recompiled. The fields are also allowed as
 * switch case labels, and because the values all differ, any set of them can share one switch.
 */
public final class R$drawable {
    /**
     * The int splits into the bytes 0x7f and 0x08 followed by a 16-bit entry index, so 0x7f08000d
     * is entry 0x000d, which is 13; the list starts there, not at entry 0. In decimal, as it would
     * print in a log or debugger, this value is 2131230733. Every value here keeps 0x7f as its top
     * byte, which is below 0x80, so none of the constants is negative. None is 0 either, which
     * Android APIs treat as no resource.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000d;
    public static final int abc_action_bar_item_background_material = 0x7f08000e;
    public static final int abc_btn_borderless_material = 0x7f08000f;
    public static final int abc_btn_check_material = 0x7f080010;
    public static final int abc_btn_check_material_anim = 0x7f080011;
    /**
     * The numeric suffix in a name does not track the entry index: _000 is entry 0x12 and _015 on
     * the next line is entry 0x13, only one apart. Adding a frame number taken from a name to a
     * base ID would therefore land on an unrelated field, so each frame has to be referenced by
     * its own constant.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_colored_material = 0x7f080014;
    public static final int abc_btn_default_mtrl_shape = 0x7f080015;
    public static final int abc_btn_radio_material = 0x7f080016;
    public static final int abc_btn_radio_material_anim = 0x7f080017;
    /**
     * The radio pair repeats the check pattern, with suffixes 000 and 015 mapping to the adjacent
     * entries 0x18 and 0x19.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080018;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080019;
    /**
     * Suffixes 00001 and 00012 sit on entries 0x1a and 0x1b, so an eleven-step difference in the
     * names is a one-step difference in the values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001a;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001b;
    /**
     * Three names sharing the abc_cab_background_ stem take the consecutive entries 0x1c, 0x1d and
     * 0x1e. The shared stem gives them no common value or range field, so code that needs all
     * three must list them explicitly.
     */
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
    /**
     * The dark and light variants are separate constants on adjacent entries, 0x37 and 0x38 here.
     * Picking one for a theme is a choice between two unrelated ints, since nothing in this class
     * maps one variant to the other.
     */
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
    /**
     * Here the suffixes differ by five while the values differ by one: _000 is entry 0x43 and _005
     * is entry 0x44.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_star_black_48dp = 0x7f08004c;
    public static final int abc_star_half_black_48dp = 0x7f08004d;
    public static final int abc_switch_thumb_material = 0x7f08004e;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;
    public static final int abc_tab_indicator_material = 0x7f080050;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;
    public static final int abc_text_cursor_material = 0x7f080052;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_material = 0x7f08005a;
    /**
     * This field ends the first stretch at entry 0x5b. The next line is entry 0x66, so the ten
     * entries 0x5c through 0x65 have no field in this class. Code that steps through IDs by
     * incrementing would pass through values that none of these names refers to.
     */
    public static final int abc_vector_test = 0x7f08005b;
    public static final int btn_checkbox_checked_mtrl = 0x7f080066;
    /**
     * Checked sits at 0x66, checked_to_unchecked at 0x67, unchecked at 0x68 and
     * unchecked_to_checked at 0x69. The two static states and the two transitions interleave, so a
     * transition is not at a fixed offset from the state it starts from.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080067;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080068;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080069;
    /**
     * The radio set follows the same interleaving: off at 0x6a, off_to_on at 0x6b, on at 0x6c and
     * on_to_off at 0x6d, which closes this second stretch of eight entries begun at 0x66.
     */
    public static final int btn_radio_off_mtrl = 0x7f08006a;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006b;
    public static final int btn_radio_on_mtrl = 0x7f08006c;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006d;
    /**
     * The value jumps from entry 0x6d on the line above to 0x187 here, skipping 0x6e through
     * 0x186, which is 0x119 or 281 entries. The kasd_ prefix, used as it stands, sorts before
     * ksad_. Its two fields therefore take 0x187 and 0x188, directly ahead of the ksad_ fields.
     */
    public static final int kasd_news_detail_expand_icon = 0x7f080187;
    public static final int kasd_news_more_icon = 0x7f080188;
    /**
     * Entry 0x189, decimal 393, follows kasd_news_more_icon at 0x188 with no gap and opens the
     * long run of ksad_ names.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f080189;
    public static final int ksad_ad_dislike_gray = 0x7f08018a;
    public static final int ksad_ad_dislike_white = 0x7f08018b;
    public static final int ksad_ad_hand = 0x7f08018c;
    public static final int ksad_app_score_gray = 0x7f08018d;
    public static final int ksad_app_score_half = 0x7f08018e;
    public static final int ksad_app_score_yellow = 0x7f08018f;
    public static final int ksad_arrow_left = 0x7f080190;
    public static final int ksad_author_icon_bg = 0x7f080191;
    public static final int ksad_author_live_tip = 0x7f080192;
    public static final int ksad_blur_def_bg = 0x7f080193;
    public static final int ksad_bottom_ad_tag_icon = 0x7f080194;
    public static final int ksad_bottom_adtag_bg = 0x7f080195;
    public static final int ksad_btn_arrow_gray = 0x7f080196;
    public static final int ksad_btn_arrow_light = 0x7f080197;
    public static final int ksad_click_wave_bg = 0x7f080198;
    public static final int ksad_comment_bottom_ad_bg = 0x7f080199;
    /**
     * The _night form of a name takes the entry right after its plain form, 0x199 and then 0x19a
     * here, but the pairing exists only in the names. Switching a call site between modes means
     * swapping one constant for the other by hand.
     */
    public static final int ksad_comment_bottom_ad_night_bg = 0x7f08019a;
    public static final int ksad_comment_bottom_ad_panel_close_img = 0x7f08019b;
    public static final int ksad_comment_bottom_ad_panel_close_img_night = 0x7f08019c;
    public static final int ksad_comment_bottom_link_btn_bg = 0x7f08019d;
    public static final int ksad_compliance_view_bg = 0x7f08019e;
    public static final int ksad_content_ad_dislike_bottom = 0x7f08019f;
    public static final int ksad_content_alliance_detail_bottom_bg = 0x7f0801a0;
    public static final int ksad_content_bottom_bg = 0x7f0801a1;
    public static final int ksad_content_bottom_ec_red = 0x7f0801a2;
    public static final int ksad_content_detail_wallpaper_enter_bg = 0x7f0801a3;
    public static final int ksad_content_draw_force_look_icon = 0x7f0801a4;
    public static final int ksad_content_feed_home_item_bg = 0x7f0801a5;
    public static final int ksad_content_feed_item_close = 0x7f0801a6;
    public static final int ksad_content_feed_item_close_night = 0x7f0801a7;
    public static final int ksad_content_feed_item_video_bottom_bg = 0x7f0801a8;
    public static final int ksad_content_feed_item_video_dislike_img = 0x7f0801a9;
    public static final int ksad_content_feed_item_video_play_img = 0x7f0801aa;
    public static final int ksad_content_feed_item_video_title_bg = 0x7f0801ab;
    public static final int ksad_content_feed_play = 0x7f0801ac;
    public static final int ksad_content_feed_right_arrow = 0x7f0801ad;
    public static final int ksad_content_logo_bg = 0x7f0801ae;
    public static final int ksad_content_more_report_dislike_content_item_bg = 0x7f0801af;
    public static final int ksad_content_more_report_dislike_content_item_bg_night = 0x7f0801b0;
    public static final int ksad_content_navi_back = 0x7f0801b1;
    public static final int ksad_content_network_error = 0x7f0801b2;
    public static final int ksad_convert_app_icon_blank = 0x7f0801b3;
    public static final int ksad_convert_app_icon_white = 0x7f0801b4;
    public static final int ksad_convert_app_small_icon_blue = 0x7f0801b5;
    public static final int ksad_convert_h5_icon_blank = 0x7f0801b6;
    public static final int ksad_convert_h5_icon_white = 0x7f0801b7;
    public static final int ksad_convert_h5_small_icon_blue = 0x7f0801b8;
    public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0801b9;
    public static final int ksad_coupon_dialog_bg = 0x7f0801ba;
    public static final int ksad_coupon_entry_close_img = 0x7f0801bb;
    public static final int ksad_default_ad_author_icon = 0x7f0801bc;
    public static final int ksad_default_app_icon = 0x7f0801bd;
    public static final int ksad_dialog_left_button_bg = 0x7f0801be;
    public static final int ksad_dialog_panel_bg = 0x7f0801bf;
    public static final int ksad_dialog_right_button_bg = 0x7f0801c0;
    public static final int ksad_download_progress_mask_bg = 0x7f0801c1;
    public static final int ksad_draw_bottom_bg = 0x7f0801c2;
    public static final int ksad_draw_card_close = 0x7f0801c3;
    public static final int ksad_draw_card_white_bg = 0x7f0801c4;
    public static final int ksad_draw_concert_light_bg = 0x7f0801c5;
    public static final int ksad_draw_convert_light_press = 0x7f0801c6;
    public static final int ksad_draw_convert_light_unpress = 0x7f0801c7;
    public static final int ksad_draw_convert_normal_bg = 0x7f0801c8;
    public static final int ksad_draw_download_progress = 0x7f0801c9;
    public static final int ksad_draw_force_look_bg = 0x7f0801ca;
    public static final int ksad_edittext_background = 0x7f0801cb;
    public static final int ksad_emotion_loading = 0x7f0801cc;
    public static final int ksad_enter_5_like = 0x7f0801cd;
    public static final int ksad_entry_5_video_bg = 0x7f0801ce;
    public static final int ksad_entry_arrow = 0x7f0801cf;
    public static final int ksad_entry_bg_ad_bottom = 0x7f0801d0;
    public static final int ksad_entry_bg_black = 0x7f0801d1;
    public static final int ksad_entry_bg_black_pressed = 0x7f0801d2;
    /**
     * The plain, _pressed and _selector names for the black entry background take 0x1d1, 0x1d2 and
     * 0x1d3, and each is an independent ID. Passing the wrong one of the three still compiles,
     * because the field type is just int.
     */
    public static final int ksad_entry_bg_black_selector = 0x7f0801d3;
    public static final int ksad_entry_bg_gray = 0x7f0801d4;
    public static final int ksad_entry_bg_gray_pressed = 0x7f0801d5;
    public static final int ksad_entry_bg_gray_selector = 0x7f0801d6;
    public static final int ksad_entry_duration_bg = 0x7f0801d7;
    public static final int ksad_entry_item_ad_button_bg = 0x7f0801d8;
    public static final int ksad_entry_item_ad_button_bg_selector = 0x7f0801d9;
    public static final int ksad_entry_item_ad_button_focus_bg = 0x7f0801da;
    public static final int ksad_entry_item_ad_button_focus_pressed_bg = 0x7f0801db;
    public static final int ksad_entry_like = 0x7f0801dc;
    public static final int ksad_entry_lookmore_black_bg = 0x7f0801dd;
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
    public static final int ksad_feed_wallpaper_like_selected = 0x7f0801fe;
    public static final int ksad_feed_wallpaper_like_unselected = 0x7f0801ff;
    public static final int ksad_feed_wallpaper_video_like_item = 0x7f080200;
    public static final int ksad_feedback_submit_btn_gb = 0x7f080201;
    public static final int ksad_feedback_submit_btn_gb_pressed = 0x7f080202;
    public static final int ksad_feedback_submit_btn_gb_selector = 0x7f080203;
    public static final int ksad_front_page_close = 0x7f080204;
    public static final int ksad_front_page_float_close = 0x7f080205;
    public static final int ksad_func_button_media_share = 0x7f080206;
    public static final int ksad_func_button_media_share_night = 0x7f080207;
    public static final int ksad_func_button_photo_author_shield = 0x7f080208;
    public static final int ksad_func_button_photo_author_shield_night = 0x7f080209;
    public static final int ksad_func_button_photo_report_dislike = 0x7f08020a;
    public static final int ksad_func_button_photo_report_dislike_night = 0x7f08020b;
    public static final int ksad_func_button_photo_report_dislike_panel_close = 0x7f08020c;
    public static final int ksad_func_button_photo_report_dislike_panel_close_night = 0x7f08020d;
    public static final int ksad_func_button_photo_share_2 = 0x7f08020e;
    public static final int ksad_func_button_photo_share_night = 0x7f08020f;
    public static final int ksad_home_banner_ad_link_btn = 0x7f080210;
    public static final int ksad_home_banner_bg = 0x7f080211;
    public static final int ksad_home_banner_close_img = 0x7f080212;
    public static final int ksad_home_feed_item_like_icon = 0x7f080213;
    public static final int ksad_home_tab_color = 0x7f080214;
    public static final int ksad_horizontal_back_btn = 0x7f080215;
    public static final int ksad_horizontal_detail_ad_close = 0x7f080216;
    public static final int ksad_horizontal_detail_bottom_bg = 0x7f080217;
    public static final int ksad_horizontal_detail_item_video_watch_item = 0x7f080218;
    public static final int ksad_horizontal_detail_kuaikandian_water_mark = 0x7f080219;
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
    public static final int ksad_horizontal_feed_news_divider_bg = 0x7f080228;
    public static final int ksad_horizontal_feed_video_pause_img = 0x7f080229;
    public static final int ksad_horizontal_feed_video_play_img = 0x7f08022a;
    public static final int ksad_horizontal_video_like_item = 0x7f08022b;
    public static final int ksad_ic_ad_logo_weak = 0x7f08022c;
    public static final int ksad_ic_arrow_right = 0x7f08022d;
    public static final int ksad_ic_fire = 0x7f08022e;
    public static final int ksad_ic_reflux_recommend = 0x7f08022f;
    public static final int ksad_ic_relate_vide_play = 0x7f080230;
    public static final int ksad_ic_rotate_line = 0x7f080231;
    public static final int ksad_ic_rotate_phone = 0x7f080232;
    public static final int ksad_ic_shake_hand = 0x7f080233;
    public static final int ksad_ic_shake_phone = 0x7f080234;
    public static final int ksad_ic_shopping = 0x7f080235;
    public static final int ksad_icon_ad_logo = 0x7f080236;
    public static final int ksad_icon_auto_close = 0x7f080237;
    public static final int ksad_install_tips_bg = 0x7f080238;
    public static final int ksad_install_tips_btn_install_bg = 0x7f080239;
    public static final int ksad_install_tips_ic_close = 0x7f08023a;
    public static final int ksad_interstitial_actionbar_app_progress = 0x7f08023b;
    public static final int ksad_interstitial_btn_bg = 0x7f08023c;
    public static final int ksad_interstitial_btn_voice = 0x7f08023d;
    public static final int ksad_interstitial_close = 0x7f08023e;
    public static final int ksad_interstitial_mute = 0x7f08023f;
    public static final int ksad_interstitial_playable_timer_bg = 0x7f080240;
    public static final int ksad_interstitial_toast_bg = 0x7f080241;
    public static final int ksad_interstitial_toast_logo = 0x7f080242;
    public static final int ksad_interstitial_unmute = 0x7f080243;
    public static final int ksad_interstitial_video_play = 0x7f080244;
    public static final int ksad_jinniu_light_sweep = 0x7f080245;
    /**
     * The name is kept exactly as declared, with ksad_ appearing twice, and callers must spell it
     * the same way. It sits at entry 0x246, among the k names right after ksad_jinniu_light_sweep
     * at 0x245, rather than near the other reward names that start at 0x348.
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080246;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080247;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080248;
    public static final int ksad_kwai_loading_view_gradient = 0x7f080249;
    public static final int ksad_kwai_loading_view_gray = 0x7f08024a;
    public static final int ksad_kwai_loading_view_live = 0x7f08024b;
    public static final int ksad_kwai_loading_view_white = 0x7f08024c;
    public static final int ksad_live_top_back = 0x7f08024d;
    public static final int ksad_loading_btn_bg = 0x7f08024e;
    public static final int ksad_loading_btn_rect_bg = 0x7f08024f;
    public static final int ksad_loading_entry = 0x7f080250;
    public static final int ksad_login_back = 0x7f080251;
    public static final int ksad_logo_gray = 0x7f080252;
    public static final int ksad_logo_white = 0x7f080253;
    public static final int ksad_look_related_close_btn = 0x7f080254;
    public static final int ksad_message_toast_2_bg = 0x7f080255;
    public static final int ksad_message_toast_bg = 0x7f080256;
    public static final int ksad_native_video_duration_bg = 0x7f080257;
    public static final int ksad_nav_btn_back_white_normal = 0x7f080258;
    public static final int ksad_nav_btn_back_white_shadow = 0x7f080259;
    public static final int ksad_nav_btn_more_white_normal = 0x7f08025a;
    public static final int ksad_nav_btn_more_white_shadow = 0x7f08025b;
    public static final int ksad_navi_back_selector = 0x7f08025c;
    public static final int ksad_navi_close_selector = 0x7f08025d;
    /**
     * Each state name holds its own entry: back at 0x25e, back_pressed at 0x25f, close at 0x260
     * and close_pressed at 0x261. The two _navi_ selector names sort earlier and sit at 0x25c and
     * 0x25d.
     */
    public static final int ksad_navigation_back = 0x7f08025e;
    public static final int ksad_navigation_back_pressed = 0x7f08025f;
    public static final int ksad_navigation_close = 0x7f080260;
    public static final int ksad_navigation_close_pressed = 0x7f080261;
    public static final int ksad_new_goods_discount_bg = 0x7f080262;
    public static final int ksad_news_back_icon = 0x7f080263;
    public static final int ksad_news_detail_expand_bg = 0x7f080264;
    public static final int ksad_news_web_expand_bg = 0x7f080265;
    /**
     * The checked and unchecked forms sit on 0x266 and 0x267. A caller toggling between them must
     * pass one of two constants, because this class has no member that turns a flag into an ID.
     */
    public static final int ksad_notification_control_btn_bg_checked = 0x7f080266;
    public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080267;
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
    public static final int ksad_patch_goods_source_jd = 0x7f080272;
    public static final int ksad_patch_goods_source_kwai = 0x7f080273;
    public static final int ksad_patch_goods_source_tb = 0x7f080274;
    public static final int ksad_photo_bottom_ec_text_bg = 0x7f080275;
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
    public static final int ksad_photo_related_cover_bg = 0x7f08028d;
    public static final int ksad_photo_video_play_icon = 0x7f08028e;
    public static final int ksad_photo_video_play_icon_2 = 0x7f08028f;
    public static final int ksad_play_again_dialog_img = 0x7f080290;
    public static final int ksad_play_again_dialog_img_bg = 0x7f080291;
    public static final int ksad_playable_pre_tips_bg = 0x7f080292;
    public static final int ksad_profile_author_icon = 0x7f080293;
    public static final int ksad_profile_author_shield_image = 0x7f080294;
    public static final int ksad_profile_like_icon = 0x7f080295;
    public static final int ksad_profile_nav_btn_back_shadow = 0x7f080296;
    public static final int ksad_profile_nav_btn_back_white = 0x7f080297;
    public static final int ksad_profile_nav_btn_more_shadow = 0x7f080298;
    public static final int ksad_profile_nav_btn_more_white = 0x7f080299;
    public static final int ksad_profile_shield_relief_btn_bg = 0x7f08029a;
    public static final int ksad_profile_watched_icon = 0x7f08029b;
    public static final int ksad_progress_panel_bg = 0x7f08029c;
    public static final int ksad_realted_video_cover_bg = 0x7f08029d;
    public static final int ksad_reflux_actionbar_bg = 0x7f08029e;
    public static final int ksad_reflux_card_cover = 0x7f08029f;
    public static final int ksad_reflux_card_divider = 0x7f0802a0;
    public static final int ksad_reflux_left_app_download_before_bg = 0x7f0802a1;
    public static final int ksad_reflux_left_download_progress = 0x7f0802a2;
    public static final int ksad_reflux_title_bg = 0x7f0802a3;
    public static final int ksad_reflux_top_app_download_before_bg = 0x7f0802a4;
    public static final int ksad_reflux_top_download_progress = 0x7f0802a5;
    /**
     * These 40 frames fill consecutive entries from 0x2a6 to 0x2cd, so among the values written
     * here frame n equals 0x7f0802a6 plus n. For n = 17 that gives 0x7f0802b7, the value on the
     * _017 line. This arithmetic is a property of these particular numbers, not a rule the class
     * enforces, so referencing each frame by name keeps working if any value here changes.
     */
    public static final int ksad_refresh_gradient_000 = 0x7f0802a6;
    public static final int ksad_refresh_gradient_001 = 0x7f0802a7;
    public static final int ksad_refresh_gradient_002 = 0x7f0802a8;
    public static final int ksad_refresh_gradient_003 = 0x7f0802a9;
    public static final int ksad_refresh_gradient_004 = 0x7f0802aa;
    public static final int ksad_refresh_gradient_005 = 0x7f0802ab;
    public static final int ksad_refresh_gradient_006 = 0x7f0802ac;
    public static final int ksad_refresh_gradient_007 = 0x7f0802ad;
    public static final int ksad_refresh_gradient_008 = 0x7f0802ae;
    public static final int ksad_refresh_gradient_009 = 0x7f0802af;
    public static final int ksad_refresh_gradient_010 = 0x7f0802b0;
    public static final int ksad_refresh_gradient_011 = 0x7f0802b1;
    public static final int ksad_refresh_gradient_012 = 0x7f0802b2;
    public static final int ksad_refresh_gradient_013 = 0x7f0802b3;
    public static final int ksad_refresh_gradient_014 = 0x7f0802b4;
    public static final int ksad_refresh_gradient_015 = 0x7f0802b5;
    public static final int ksad_refresh_gradient_016 = 0x7f0802b6;
    public static final int ksad_refresh_gradient_017 = 0x7f0802b7;
    public static final int ksad_refresh_gradient_018 = 0x7f0802b8;
    public static final int ksad_refresh_gradient_019 = 0x7f0802b9;
    public static final int ksad_refresh_gradient_020 = 0x7f0802ba;
    public static final int ksad_refresh_gradient_021 = 0x7f0802bb;
    public static final int ksad_refresh_gradient_022 = 0x7f0802bc;
    public static final int ksad_refresh_gradient_023 = 0x7f0802bd;
    public static final int ksad_refresh_gradient_024 = 0x7f0802be;
    public static final int ksad_refresh_gradient_025 = 0x7f0802bf;
    public static final int ksad_refresh_gradient_026 = 0x7f0802c0;
    public static final int ksad_refresh_gradient_027 = 0x7f0802c1;
    public static final int ksad_refresh_gradient_028 = 0x7f0802c2;
    public static final int ksad_refresh_gradient_029 = 0x7f0802c3;
    public static final int ksad_refresh_gradient_030 = 0x7f0802c4;
    public static final int ksad_refresh_gradient_031 = 0x7f0802c5;
    public static final int ksad_refresh_gradient_032 = 0x7f0802c6;
    public static final int ksad_refresh_gradient_033 = 0x7f0802c7;
    public static final int ksad_refresh_gradient_034 = 0x7f0802c8;
    public static final int ksad_refresh_gradient_035 = 0x7f0802c9;
    public static final int ksad_refresh_gradient_036 = 0x7f0802ca;
    public static final int ksad_refresh_gradient_037 = 0x7f0802cb;
    public static final int ksad_refresh_gradient_038 = 0x7f0802cc;
    public static final int ksad_refresh_gradient_039 = 0x7f0802cd;
    /**
     * The grey set continues straight on from gradient_039 at 0x2cd, with frames running from
     * 0x2ce to 0x2f5. Frame 25 is 0x2ce plus 25, which is 0x2e7, matching the _025 line.
     */
    public static final int ksad_refresh_grey_000 = 0x7f0802ce;
    public static final int ksad_refresh_grey_001 = 0x7f0802cf;
    public static final int ksad_refresh_grey_002 = 0x7f0802d0;
    public static final int ksad_refresh_grey_003 = 0x7f0802d1;
    public static final int ksad_refresh_grey_004 = 0x7f0802d2;
    public static final int ksad_refresh_grey_005 = 0x7f0802d3;
    public static final int ksad_refresh_grey_006 = 0x7f0802d4;
    public static final int ksad_refresh_grey_007 = 0x7f0802d5;
    public static final int ksad_refresh_grey_008 = 0x7f0802d6;
    public static final int ksad_refresh_grey_009 = 0x7f0802d7;
    public static final int ksad_refresh_grey_010 = 0x7f0802d8;
    public static final int ksad_refresh_grey_011 = 0x7f0802d9;
    public static final int ksad_refresh_grey_012 = 0x7f0802da;
    public static final int ksad_refresh_grey_013 = 0x7f0802db;
    public static final int ksad_refresh_grey_014 = 0x7f0802dc;
    public static final int ksad_refresh_grey_015 = 0x7f0802dd;
    public static final int ksad_refresh_grey_016 = 0x7f0802de;
    public static final int ksad_refresh_grey_017 = 0x7f0802df;
    public static final int ksad_refresh_grey_018 = 0x7f0802e0;
    public static final int ksad_refresh_grey_019 = 0x7f0802e1;
    public static final int ksad_refresh_grey_020 = 0x7f0802e2;
    public static final int ksad_refresh_grey_021 = 0x7f0802e3;
    public static final int ksad_refresh_grey_022 = 0x7f0802e4;
    public static final int ksad_refresh_grey_023 = 0x7f0802e5;
    public static final int ksad_refresh_grey_024 = 0x7f0802e6;
    public static final int ksad_refresh_grey_025 = 0x7f0802e7;
    public static final int ksad_refresh_grey_026 = 0x7f0802e8;
    public static final int ksad_refresh_grey_027 = 0x7f0802e9;
    public static final int ksad_refresh_grey_028 = 0x7f0802ea;
    public static final int ksad_refresh_grey_029 = 0x7f0802eb;
    public static final int ksad_refresh_grey_030 = 0x7f0802ec;
    public static final int ksad_refresh_grey_031 = 0x7f0802ed;
    public static final int ksad_refresh_grey_032 = 0x7f0802ee;
    public static final int ksad_refresh_grey_033 = 0x7f0802ef;
    public static final int ksad_refresh_grey_034 = 0x7f0802f0;
    public static final int ksad_refresh_grey_035 = 0x7f0802f1;
    public static final int ksad_refresh_grey_036 = 0x7f0802f2;
    public static final int ksad_refresh_grey_037 = 0x7f0802f3;
    public static final int ksad_refresh_grey_038 = 0x7f0802f4;
    public static final int ksad_refresh_grey_039 = 0x7f0802f5;
    /**
     * The live set occupies 0x2f6 through 0x31d. Frame 10 works out to 0x2f6 plus 10, which is
     * 0x300, the value on the _010 line.
     */
    public static final int ksad_refresh_live_000 = 0x7f0802f6;
    public static final int ksad_refresh_live_001 = 0x7f0802f7;
    public static final int ksad_refresh_live_002 = 0x7f0802f8;
    public static final int ksad_refresh_live_003 = 0x7f0802f9;
    public static final int ksad_refresh_live_004 = 0x7f0802fa;
    public static final int ksad_refresh_live_005 = 0x7f0802fb;
    public static final int ksad_refresh_live_006 = 0x7f0802fc;
    public static final int ksad_refresh_live_007 = 0x7f0802fd;
    public static final int ksad_refresh_live_008 = 0x7f0802fe;
    public static final int ksad_refresh_live_009 = 0x7f0802ff;
    public static final int ksad_refresh_live_010 = 0x7f080300;
    public static final int ksad_refresh_live_011 = 0x7f080301;
    public static final int ksad_refresh_live_012 = 0x7f080302;
    public static final int ksad_refresh_live_013 = 0x7f080303;
    public static final int ksad_refresh_live_014 = 0x7f080304;
    public static final int ksad_refresh_live_015 = 0x7f080305;
    public static final int ksad_refresh_live_016 = 0x7f080306;
    public static final int ksad_refresh_live_017 = 0x7f080307;
    public static final int ksad_refresh_live_018 = 0x7f080308;
    public static final int ksad_refresh_live_019 = 0x7f080309;
    public static final int ksad_refresh_live_020 = 0x7f08030a;
    public static final int ksad_refresh_live_021 = 0x7f08030b;
    public static final int ksad_refresh_live_022 = 0x7f08030c;
    public static final int ksad_refresh_live_023 = 0x7f08030d;
    public static final int ksad_refresh_live_024 = 0x7f08030e;
    public static final int ksad_refresh_live_025 = 0x7f08030f;
    public static final int ksad_refresh_live_026 = 0x7f080310;
    public static final int ksad_refresh_live_027 = 0x7f080311;
    public static final int ksad_refresh_live_028 = 0x7f080312;
    public static final int ksad_refresh_live_029 = 0x7f080313;
    public static final int ksad_refresh_live_030 = 0x7f080314;
    public static final int ksad_refresh_live_031 = 0x7f080315;
    public static final int ksad_refresh_live_032 = 0x7f080316;
    public static final int ksad_refresh_live_033 = 0x7f080317;
    public static final int ksad_refresh_live_034 = 0x7f080318;
    public static final int ksad_refresh_live_035 = 0x7f080319;
    public static final int ksad_refresh_live_036 = 0x7f08031a;
    public static final int ksad_refresh_live_037 = 0x7f08031b;
    public static final int ksad_refresh_live_038 = 0x7f08031c;
    public static final int ksad_refresh_live_039 = 0x7f08031d;
    /**
     * The white set takes 0x31e to 0x345 and is the last of the four 40-frame sets, which together
     * span 160 entries from 0x2a6 to 0x345. Frame 8 here is 0x31e plus 8, which is 0x326.
     */
    public static final int ksad_refresh_white_000 = 0x7f08031e;
    public static final int ksad_refresh_white_001 = 0x7f08031f;
    public static final int ksad_refresh_white_002 = 0x7f080320;
    public static final int ksad_refresh_white_003 = 0x7f080321;
    public static final int ksad_refresh_white_004 = 0x7f080322;
    public static final int ksad_refresh_white_005 = 0x7f080323;
    public static final int ksad_refresh_white_006 = 0x7f080324;
    public static final int ksad_refresh_white_007 = 0x7f080325;
    public static final int ksad_refresh_white_008 = 0x7f080326;
    public static final int ksad_refresh_white_009 = 0x7f080327;
    public static final int ksad_refresh_white_010 = 0x7f080328;
    public static final int ksad_refresh_white_011 = 0x7f080329;
    public static final int ksad_refresh_white_012 = 0x7f08032a;
    public static final int ksad_refresh_white_013 = 0x7f08032b;
    public static final int ksad_refresh_white_014 = 0x7f08032c;
    public static final int ksad_refresh_white_015 = 0x7f08032d;
    public static final int ksad_refresh_white_016 = 0x7f08032e;
    public static final int ksad_refresh_white_017 = 0x7f08032f;
    public static final int ksad_refresh_white_018 = 0x7f080330;
    public static final int ksad_refresh_white_019 = 0x7f080331;
    public static final int ksad_refresh_white_020 = 0x7f080332;
    public static final int ksad_refresh_white_021 = 0x7f080333;
    public static final int ksad_refresh_white_022 = 0x7f080334;
    public static final int ksad_refresh_white_023 = 0x7f080335;
    public static final int ksad_refresh_white_024 = 0x7f080336;
    public static final int ksad_refresh_white_025 = 0x7f080337;
    public static final int ksad_refresh_white_026 = 0x7f080338;
    public static final int ksad_refresh_white_027 = 0x7f080339;
    public static final int ksad_refresh_white_028 = 0x7f08033a;
    public static final int ksad_refresh_white_029 = 0x7f08033b;
    public static final int ksad_refresh_white_030 = 0x7f08033c;
    public static final int ksad_refresh_white_031 = 0x7f08033d;
    public static final int ksad_refresh_white_032 = 0x7f08033e;
    public static final int ksad_refresh_white_033 = 0x7f08033f;
    public static final int ksad_refresh_white_034 = 0x7f080340;
    public static final int ksad_refresh_white_035 = 0x7f080341;
    public static final int ksad_refresh_white_036 = 0x7f080342;
    public static final int ksad_refresh_white_037 = 0x7f080343;
    public static final int ksad_refresh_white_038 = 0x7f080344;
    public static final int ksad_refresh_white_039 = 0x7f080345;
    /**
     * The single-resource names resume at 0x346, right after white_039 at 0x345.
     */
    public static final int ksad_related_item_bottom_bg = 0x7f080346;
    public static final int ksad_related_panel_bg = 0x7f080347;
    public static final int ksad_reward_apk_rating_bar = 0x7f080348;
    public static final int ksad_reward_apk_stars_divider = 0x7f080349;
    public static final int ksad_reward_apk_tags_divider = 0x7f08034a;
    public static final int ksad_reward_btn_for_live_bg = 0x7f08034b;
    public static final int ksad_reward_call_bg = 0x7f08034c;
    public static final int ksad_reward_card_bg = 0x7f08034d;
    public static final int ksad_reward_card_close = 0x7f08034e;
    public static final int ksad_reward_card_tag_bg = 0x7f08034f;
    public static final int ksad_reward_card_tag_white_bg = 0x7f080350;
    public static final int ksad_reward_deep_task_icon_bg = 0x7f080351;
    public static final int ksad_reward_deep_task_view_bg = 0x7f080352;
    public static final int ksad_reward_dialog_image = 0x7f080353;
    public static final int ksad_reward_end_replay = 0x7f080354;
    public static final int ksad_reward_follow_add = 0x7f080355;
    public static final int ksad_reward_follow_arrow_down = 0x7f080356;
    public static final int ksad_reward_follow_arrow_down_orange = 0x7f080357;
    public static final int ksad_reward_icon_detail = 0x7f080358;
    public static final int ksad_reward_install_btn_bg = 0x7f080359;
    public static final int ksad_reward_jinniu_close = 0x7f08035a;
    public static final int ksad_reward_live_app_download_bg = 0x7f08035b;
    public static final int ksad_reward_live_download_progress = 0x7f08035c;
    public static final int ksad_reward_open_land_page_time_bg = 0x7f08035d;
    public static final int ksad_reward_order_card_coupon_divider = 0x7f08035e;
    public static final int ksad_reward_reflux_recommand = 0x7f08035f;
    public static final int ksad_reward_reflux_title_close = 0x7f080360;
    public static final int ksad_reward_step_big_icon_forground = 0x7f080361;
    public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080362;
    public static final int ksad_reward_step_icon_checked = 0x7f080363;
    public static final int ksad_reward_task_dialog_bg = 0x7f080364;
    public static final int ksad_rotate_layout_bg = 0x7f080365;
    public static final int ksad_round_light = 0x7f080366;
    public static final int ksad_sdk_logo = 0x7f080367;
    public static final int ksad_seekbar_btn_slider = 0x7f080368;
    public static final int ksad_seekbar_btn_slider_gray = 0x7f080369;
    public static final int ksad_shake_bg = 0x7f08036a;
    public static final int ksad_shake_layout_bg = 0x7f08036b;
    public static final int ksad_skip_view_bg = 0x7f08036c;
    /**
     * The four corner names take 0x36d to 0x370 in the alphabetical order left_bottom, left_top,
     * right_bottom, right_top, which is not a clockwise or row order. Code that indexes corners by
     * position must map each position to its named field.
     */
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
    public static final int ksad_splash_actionbar_bg = 0x7f080377;
    public static final int ksad_splash_bg_slide = 0x7f080378;
    public static final int ksad_splash_float_white_bg = 0x7f080379;
    public static final int ksad_splash_hand = 0x7f08037a;
    /**
     * The four suffixed hand names sit at 0x37b to 0x37e in the order lb, lt, rb, rt, following
     * the plain ksad_splash_hand at 0x37a.
     */
    public static final int ksad_splash_hand_lb = 0x7f08037b;
    public static final int ksad_splash_hand_lt = 0x7f08037c;
    public static final int ksad_splash_hand_rb = 0x7f08037d;
    public static final int ksad_splash_hand_rt = 0x7f08037e;
    public static final int ksad_splash_logo = 0x7f08037f;
    public static final int ksad_splash_logo_bg = 0x7f080380;
    public static final int ksad_splash_mute = 0x7f080381;
    public static final int ksad_splash_mute_pressed = 0x7f080382;
    public static final int ksad_splash_preload = 0x7f080383;
    public static final int ksad_splash_side_bg = 0x7f080384;
    /**
     * The selector lands at 0x385. The mute pair sits at 0x381 and 0x382 and the unmute pair at
     * 0x386 and 0x387, with preload and side_bg sorting in between, so related IDs are not always
     * neighbours.
     */
    public static final int ksad_splash_sound_selector = 0x7f080385;
    public static final int ksad_splash_unmute = 0x7f080386;
    public static final int ksad_splash_unmute_pressed = 0x7f080387;
    public static final int ksad_splash_vplus_close = 0x7f080388;
    public static final int ksad_star_checked = 0x7f080389;
    public static final int ksad_star_unchecked = 0x7f08038a;
    public static final int ksad_stay_dialog_bg = 0x7f08038b;
    public static final int ksad_stay_dialog_close = 0x7f08038c;
    public static final int ksad_stay_dialog_header = 0x7f08038d;
    public static final int ksad_stay_dialog_positive_btn_bg = 0x7f08038e;
    public static final int ksad_stay_dialog_right_arrow = 0x7f08038f;
    public static final int ksad_toast_text = 0x7f080390;
    /**
     * Here the suffix does line up with the value: logo_k is 0x7f080390 plus k, so logo_2 is
     * 0x7f080392. The base of that sum, 0x7f080390, is ksad_toast_text and not a logo, so it is
     * not a valid logo ID on its own.
     */
    public static final int ksad_trend_list_logo_1 = 0x7f080391;
    public static final int ksad_trend_list_logo_2 = 0x7f080392;
    public static final int ksad_trend_list_logo_3 = 0x7f080393;
    public static final int ksad_trend_list_panel_bg = 0x7f080394;
    public static final int ksad_trend_list_panel_close_button = 0x7f080395;
    public static final int ksad_trend_panel_item_cover_bg = 0x7f080396;
    public static final int ksad_trend_title_bg = 0x7f080397;
    public static final int ksad_trends_rolling_bg = 0x7f080398;
    public static final int ksad_trends_rolling_up_arrow = 0x7f080399;
    public static final int ksad_tube_channel_enter_icon = 0x7f08039a;
    public static final int ksad_tube_channel_enter_icon_dark = 0x7f08039b;
    public static final int ksad_tube_cover_bg = 0x7f08039c;
    public static final int ksad_tube_detail_tag_bg = 0x7f08039d;
    public static final int ksad_tube_enter_bg = 0x7f08039e;
    public static final int ksad_tube_enter_bg_dark = 0x7f08039f;
    public static final int ksad_tube_enter_icon = 0x7f0803a0;
    public static final int ksad_tube_episode_cover_bg = 0x7f0803a1;
    public static final int ksad_tube_episode_more_button = 0x7f0803a2;
    public static final int ksad_tube_expand_arrow = 0x7f0803a3;
    public static final int ksad_tube_fragment_loading_masker = 0x7f0803a4;
    public static final int ksad_tube_hot_episode_name_right_drawable = 0x7f0803a5;
    public static final int ksad_tube_icon_back_black = 0x7f0803a6;
    public static final int ksad_tube_item_cover_gradient = 0x7f0803a7;
    public static final int ksad_tube_navi_back = 0x7f0803a8;
    public static final int ksad_tube_page_back_icon = 0x7f0803a9;
    public static final int ksad_tube_page_back_icon_dark = 0x7f0803aa;
    public static final int ksad_tube_pannel_bg = 0x7f0803ab;
    public static final int ksad_tube_pannel_bg_dark = 0x7f0803ac;
    public static final int ksad_tube_pannel_collapse_arrow = 0x7f0803ad;
    public static final int ksad_tube_pannel_collapse_arrow_dark = 0x7f0803ae;
    public static final int ksad_tube_pannel_enter_bg = 0x7f0803af;
    public static final int ksad_tube_pannel_item_view_count_icon = 0x7f0803b0;
    public static final int ksad_tube_pannel_item_view_count_icon_dark = 0x7f0803b1;
    public static final int ksad_tube_play_icon = 0x7f0803b2;
    public static final int ksad_tube_trend_episode_cover_marker_bg = 0x7f0803b3;
    public static final int ksad_tube_trend_title_drawable = 0x7f0803b4;
    public static final int ksad_universal_icon_closepanel_grey_s_normal = 0x7f0803b5;
    public static final int ksad_video_actionbar_app_progress = 0x7f0803b6;
    public static final int ksad_video_actionbar_app_progress_new = 0x7f0803b7;
    public static final int ksad_video_actionbar_cover_bg = 0x7f0803b8;
    public static final int ksad_video_actionbar_cover_normal = 0x7f0803b9;
    public static final int ksad_video_actionbar_cover_pressed = 0x7f0803ba;
    public static final int ksad_video_actionbar_h5_bg = 0x7f0803bb;
    /**
     * The suffixes 12, 16 and 20 step by four while the values 0x3bc, 0x3bd and 0x3be step by one,
     * so the number in the name is not an offset.
     */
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
    public static final int ksad_video_reward_deep_task_icon = 0x7f0803cc;
    public static final int ksad_video_reward_icon = 0x7f0803cd;
    public static final int ksad_video_seek_line = 0x7f0803ce;
    public static final int ksad_video_skip_icon = 0x7f0803cf;
    /**
     * The close and open names take 0x3d0 and 0x3d1, with close first because of alphabetical
     * order rather than state order, and the selector follows at 0x3d2.
     */
    public static final int ksad_video_sound_close = 0x7f0803d0;
    public static final int ksad_video_sound_open = 0x7f0803d1;
    public static final int ksad_video_sound_selector = 0x7f0803d2;
    public static final int ksad_video_water_mark_icon = 0x7f0803d3;
    public static final int ksad_wallpaper_icon = 0x7f0803d4;
    public static final int ksad_water_logo = 0x7f0803d5;
    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0803d6;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0803d7;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0803d8;
    public static final int ksad_web_tip_bar_close_button = 0x7f0803d9;
    public static final int ksad_webview_titlebar_back = 0x7f0803da;
    /**
     * This field ends the ksad_ names at entry 0x3db, decimal 987.
     */
    public static final int ksad_webview_titlebar_back_normal = 0x7f0803db;
    /**
     * The notification stretch starts here at entry 0x400, decimal 1024, after skipping the 36
     * entries 0x3dc through 0x3ff. Its twelve fields run without a break to 0x40b.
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
     * Entry 0x525 follows notify_panel_notification_icon_bg at 0x40b, skipping 0x40c through
     * 0x524, which is again 281 entries.
     */
    public static final int test_level_drawable = 0x7f080525;
    public static final int tooltip_frame_dark = 0x7f080526;
    /**
     * This is the highest value in the class: 0x7f080527 is entry 0x527, or 1319, and decimal
     * 2131232039, still well inside the positive int range.
     */
    public static final int tooltip_frame_light = 0x7f080527;
}
