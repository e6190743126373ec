/*
 * Integer ids of the package's color resources, used in resource lookups.
 */
package com.torsavio.library;

public final class R$color {
    public static final int color_link_text = 0x7e060030;
    public static final int white = 0x7e060040;
    public static final int colorPrimary = 0x7e060012;
}
