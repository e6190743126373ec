/*
 * Integer ids of the package's string resources, such as storage names, actions like delete and
 * cancel, and three numbered float_window_perm entries. Code passes these ids to getString or to
 * views instead of holding the text itself, so each language's wording comes from the resources.
 */
package com.torsavio.library;

public final class R$string {
    public static final int sd_card = 0x7e0e0128;
    public static final int internal = 0x7e0e00af;
    public static final int app_name = 0x7e0e001d;
    public static final int recycle_bin = 0x7e0e0119;
    public static final int select_all = 0x7e0e012c;
    public static final int settings = 0x7e0e0132;
    public static final int privacy_policy = 0x7e0e010d;
    public static final int usb = 0x7e0e0164;
    public static final int float_window_perm_1 = 0x7e0e0096;
    public static final int float_window_perm_2 = 0x7e0e0097;
    public static final int float_window_perm_3 = 0x7e0e0098;
    public static final int cancel = 0x7e0e0033;
    public static final int delete = 0x7e0e006f;
    public static final int unknown = 0x7e0e015e;
    public static final int favorites = 0x7e0e007c;
}
