/*
 * Constant Android resource IDs for the jd layouts: web view activity, banner, feed templates,
 * interstitial, skip button and splash screens.
 */
package com.zenralix.uniads.jd;

public final class R$layout {
    public static final int jad_activity_webview = 2131492991;
    public static final int jad_ad1 = 2131492992;
    public static final int jad_banner_layout = 2131492993;
    /**
     * The six feed templates, tmp0 to tmp5, have consecutive IDs.
     */
    public static final int jad_feed_layout_tmp0 = 2131492994;
    public static final int jad_feed_layout_tmp1 = 2131492995;
    public static final int jad_feed_layout_tmp2 = 2131492996;
    public static final int jad_feed_layout_tmp3 = 2131492997;
    public static final int jad_feed_layout_tmp4 = 2131492998;
    public static final int jad_feed_layout_tmp5 = 2131492999;
    public static final int jad_interstitial_layout = 2131493000;
    public static final int jad_skip_btn = 2131493001;
    public static final int jad_splash_click_area_type1 = 2131493002;
    public static final int jad_splash_click_area_type2 = 2131493003;
    public static final int jad_splash_layout = 2131493004;
}
