/*
 * Integer resource ids for three attributes, held as compile-time constants.
 */
package com.jalritec.module_base;

public final class R$attr {
    public static final int icon = 2114191381;
    public static final int subtitle = 2114191404;
    public static final int title = 2114191405;
}
