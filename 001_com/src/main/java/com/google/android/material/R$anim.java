/*
 * Holds named int identifiers for animation resources, one public static final field per
 * animation, which other code reads as constants rather than through any method. There is no
 * shared state and no call order. Each value is larger than the one before it, in the order
 * listed. Because every field is a compile-time constant, callers embed the number itself, so
 * changing a value here does not reach code compiled against the old one.
 */
package com.google.android.material;

public final class R$anim {
  public static final int abc_fade_in = 2130771968;

  public static final int abc_fade_out = 2130771969;

  public static final int abc_grow_fade_in_from_bottom = 2130771970;

  public static final int abc_popup_enter = 2130771971;

  public static final int abc_popup_exit = 2130771972;

  /**
   * The value jumps by two after abc_popup_exit (2130771972 to 2130771974), so 2130771973 has no
   * name in this class; look an animation up through its field, never by adding one to a
   * neighbor's value.
   */
  public static final int abc_shrink_fade_out_from_bottom = 2130771974;

  public static final int abc_slide_in_bottom = 2130771975;

  public static final int abc_slide_in_top = 2130771976;

  public static final int abc_slide_out_bottom = 2130771977;

  public static final int abc_slide_out_top = 2130771978;

  public static final int abc_tooltip_enter = 2130771979;

  public static final int abc_tooltip_exit = 2130771980;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771981;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771982;

  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771983;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771984;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771985;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771986;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771987;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771988;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771989;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771990;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771991;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771992;

  /**
   * Another gap of two (2130771992 to 2130771994) separates the btn_radio group from the design
   * group.
   */
  public static final int design_bottom_sheet_slide_in = 2130771994;

  public static final int design_bottom_sheet_slide_out = 2130771995;

  public static final int design_snackbar_in = 2130771996;

  public static final int design_snackbar_out = 2130771997;

  public static final int fragment_fast_out_extra_slow_in = 2130771998;

  /**
   * The step here is three (2130771998 to 2130772001), so the ascending sequence is not contiguous
   * even at its end.
   */
  public static final int mtrl_bottom_sheet_slide_in = 2130772001;

  public static final int mtrl_bottom_sheet_slide_out = 2130772002;

  public static final int mtrl_card_lowers_interpolator = 2130772003;
}
