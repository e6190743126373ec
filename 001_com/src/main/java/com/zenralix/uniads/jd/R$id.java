/*
 * Constant Android resource IDs for view IDs in the jd ad layouts, used to find close, download,
 * logo, skip and web views.
 */
package com.zenralix.uniads.jd;

public final class R$id {
    public static final int jad_banner_pointId = 2131296962;
    public static final int jad_close = 2131296963;
    public static final int jad_download = 2131296964;
    public static final int jad_glide_custom_view_target_tag = 2131296965;
    public static final int jad_image = 2131296966;
    public static final int jad_logo = 2131296967;
    public static final int jad_native_insert_ad_img = 2131296968;
    public static final int jad_native_insert_ad_root = 2131296969;
    public static final int jad_source = 2131296970;
    public static final int jad_splash_click_area_container = 2131296971;
    public static final int jad_splash_image = 2131296972;
    public static final int jad_splash_skip_btn = 2131296973;
    public static final int jad_src = 2131296974;
    public static final int jad_title = 2131296975;
    public static final int jad_toolbar_back = 2131296976;
    public static final int jad_toolbar_back_1 = 2131296977;
    public static final int jad_toolbar_title = 2131296978;
    public static final int jad_webView = 2131296979;
    /**
     * These two IDs lack the jad_ prefix and lie outside the consecutive block of jad_ IDs above
     * them.
     */
    public static final int rl_ad_image = 2131298206;
    public static final int tv_count = 2131298382;
}
