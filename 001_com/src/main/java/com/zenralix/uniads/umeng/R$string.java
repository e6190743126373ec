/*
 * Android resource id for the app_name string, kept as a constant.
 */
package com.zenralix.uniads.umeng;

public final class R$string {
    public static final int app_name = 2131820604;
}
