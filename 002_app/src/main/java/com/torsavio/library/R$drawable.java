/*
 * Integer ids of the package's drawable resources, covering icons, an image and a background; code
 * passes these constants to resource lookups instead of names.
 */
package com.torsavio.library;

public final class R$drawable {
    public static final int ic_ad = 0x7e080007;
    public static final int ic_bluetooth = 0x7e080009;
    public static final int ic_file = 0x7e08000b;
    public static final int ic_wifi = 0x7e08001a;
    public static final int img_moneybag = 0x7e08001f;
    public static final int bg_dialog_base = 0x7e080002;
    public static final int ic_light = 0x7e08000d;
    public static final int ic_local = 0x7e08000e;
    public static final int ic_checked = 0x7e08000a;
}
