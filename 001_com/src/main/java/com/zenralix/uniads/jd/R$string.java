/*
 * Constant Android resource IDs for the jd ad label, download prompt, logo and SDK name strings.
 */
package com.zenralix.uniads.jd;

public final class R$string {
    public static final int jad_ad_txt = 2131820987;
    public static final int jad_download_now = 2131820988;
    public static final int jad_logo_txt = 2131820989;
    public static final int jad_sdk_name = 2131820990;
}
