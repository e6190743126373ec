/*
 * Integer resource ids for two text-size dimensions, held as constants.
 */
package com.jalritec.module_base;

public final class R$dimen {
    public static final int sp_10 = 2114388014;
    public static final int sp_12 = 2114388016;
}
