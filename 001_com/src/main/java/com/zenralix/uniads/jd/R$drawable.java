/*
 * Constant Android resource IDs for the drawables of the jd ad views, such as close, skip,
 * download and logo images, held as one consecutive block of integers.
 */
package com.zenralix.uniads.jd;

public final class R$drawable {
    /**
     * These are plain ints, and nothing here checks that a drawable with this ID exists. A
     * mismatch therefore shows up only when the resource is loaded, which throws a not-found error
     * from Android's Resources.
     */
    public static final int jad_back_close = 2131231090;
    public static final int jad_back_ic = 2131231091;
    public static final int jad_border_download_btn = 2131231092;
    public static final int jad_border_view = 2131231093;
    public static final int jad_btn1 = 2131231094;
    public static final int jad_btn_skip_background = 2131231095;
    public static final int jad_close_view = 2131231096;
    public static final int jad_ic_ad = 2131231097;
    public static final int jad_ic_ad_text = 2131231098;
    public static final int jad_ic_close = 2131231099;
    public static final int jad_ic_download_blue = 2131231100;
    public static final int jad_ic_download_font_blue = 2131231101;
    public static final int jad_ic_express_close = 2131231102;
    public static final int jad_jzt_ic = 2131231103;
    public static final int jad_logo_default = 2131231104;
    public static final int jad_logo_no_ic = 2131231105;
    public static final int jad_logo_normal = 2131231106;
    public static final int jad_shape_point_normal = 2131231107;
    public static final int jad_shape_point_select = 2131231108;
    public static final int jad_splash_click_area_arrow = 2131231109;
    public static final int jad_white_close = 2131231110;
}
