/*
 * Integer resource ids for eight colors, from black and white to purple, teal and transparent,
 * held as compile-time constants.
 */
package com.jalritec.module_base;

public final class R$color {
    public static final int black = 2114322432;
    public static final int purple_200 = 2114322488;
    public static final int purple_500 = 2114322489;
    public static final int purple_700 = 2114322490;
    public static final int teal_200 = 2114322492;
    public static final int teal_700 = 2114322493;
    public static final int transparent = 2114322494;
    public static final int white = 2114322496;
}
