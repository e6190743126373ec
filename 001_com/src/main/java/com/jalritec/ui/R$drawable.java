/*
 * Maps each drawable resource name to an int identifier through public static final fields that
 * other code reads by name. The class has no methods and no mutable state. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it, and changing a
 * number here only takes effect once those classes are recompiled. Names run in alphabetical order
 * and the values rise strictly with them, so no two fields share a value; the sequence has gaps,
 * though, so no identifier may be worked out from a neighbouring one by arithmetic.
 */
package com.jalritec.ui;

/**
 * Final and made only of constant fields, so it cannot be subclassed and holds no per-instance
 * data. Reading one of its fields elsewhere does not start this class's initialization, because
 * the value is already written into the reading code at compile time.
 */
public final class R$drawable {
  /**
   * The abc_ block opens here at 0x7f08000d, the smallest value in the class, and its entries
   * mostly climb by one from there.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000d;
  
  public static final int abc_action_bar_item_background_material = 0x7f08000e;
  
  public static final int abc_btn_borderless_material = 0x7f08000f;
  
  public static final int abc_btn_check_material = 0x7f080010;
  
  public static final int abc_btn_check_material_anim = 0x7f080011;
  
  /**
   * The 000 and 015 endings here, like the other numeric endings in this class, belong only to the
   * names: the two constants differ by one in value, not by fifteen.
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
   * The 00001 and 00012 endings do not carry over into the values either; these two are
   * consecutive, 0x7f08001a and 0x7f08001b.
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
   * The value jumps from 0x7f08004b to 0x7f08004e here; no constant in this class uses 0x7f08004c
   * or 0x7f08004d, which is why adding one to a neighbour cannot be relied on to find the next
   * entry.
   */
  public static final int abc_switch_thumb_material = 0x7f08004e;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;
  
  public static final int abc_tab_indicator_material = 0x7f080050;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;
  
  public static final int abc_text_cursor_material = 0x7f080052;
  
  /**
   * A second gap inside the abc_ block: after 0x7f080052 the next value is 0x7f080056, so three
   * numbers in between belong to no field here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080056;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080057;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080058;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080059;
  
  public static final int abc_textfield_search_material = 0x7f08005a;
  
  public static final int abc_vector_test = 0x7f08005b;
  
  /**
   * The abc_ block ends at 0x7f08005b and 0x7f08005c is skipped; the two password entries take
   * 0x7f08005d and 0x7f08005e.
   */
  public static final int avd_hide_password = 0x7f08005d;
  
  public static final int avd_show_password = 0x7f08005e;
  
  /**
   * Sits alone at 0x7f080061, with two unused numbers before it and four after it before the btn_
   * entries begin.
   */
  public static final int bg_dialog_base = 0x7f080061;
  
  /**
   * The eight btn_ constants run without a gap from 0x7f080066 to 0x7f08006d, still in
   * alphabetical order of their names.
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
   * The design_ group jumps ahead to 0x7f080087 and then fills five consecutive values up to
   * 0x7f08008b.
   */
  public static final int design_fab_background = 0x7f080087;
  
  public static final int design_ic_visibility = 0x7f080088;
  
  public static final int design_ic_visibility_off = 0x7f080089;
  
  public static final int design_password_eye = 0x7f08008a;
  
  public static final int design_snackbar_background = 0x7f08008b;
  
  /**
   * The ic_ values are sparse: 0x7f0800c1, then 0x7f080126, then 0x7f080134 through 0x7f080137,
   * yet sorting by name still gives the same order as sorting by value.
   */
  public static final int ic_clock_black_24dp = 0x7f0800c1;
  
  public static final int ic_keyboard_black_24dp = 0x7f080126;
  
  public static final int ic_mtrl_checked_circle = 0x7f080134;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080135;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080136;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080137;
  
  /**
   * The widest jump in the class, from 0x7f080137 to 0x7f0803e4; the ten material_ entries after
   * it are consecutive.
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
   * Within the mtrl_ entries, 0x7f0803fb and 0x7f0803fd are skipped, so this run of eight spans
   * ten values.
   */
  public static final int mtrl_dialog_background = 0x7f0803f5;
  
  public static final int mtrl_dropdown_arrow = 0x7f0803f6;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0803f7;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0803f8;
  
  public static final int mtrl_ic_cancel = 0x7f0803f9;
  
  public static final int mtrl_ic_error = 0x7f0803fa;
  
  public static final int mtrl_popupmenu_background = 0x7f0803fc;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0803fe;
  
  /**
   * From here through notify_panel_notification_icon_bg the values run without a gap, 0x7f0803ff
   * to 0x7f08040b, thirteen constants in all.
   */
  public static final int navigation_empty_icon = 0x7f0803ff;
  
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
   * Jumps from 0x7f08040b to 0x7f080524, and 0x7f080525 just after it belongs to no field.
   */
  public static final int test_custom_background = 0x7f080524;
  
  public static final int tooltip_frame_dark = 0x7f080526;
  
  /**
   * 0x7f080527 is the largest value in the class, one above tooltip_frame_dark, so every value
   * here lies between 0x7f08000d and this one.
   */
  public static final int tooltip_frame_light = 0x7f080527;
}
