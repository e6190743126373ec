/*
 * Integer ids of three custom attributes, used in resource lookups.
 */
package com.torsavio.library;

public final class R$attr {
    public static final int subtitle = 0x7e04002c;
    public static final int title = 0x7e04002d;
    public static final int icon = 0x7e040015;
}
