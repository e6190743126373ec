/*
 * Integer resource id for the launcher icon mipmap.
 */
package com.jalritec.module_base;

public final class R$mipmap {
    public static final int ic_launcher = 2114715653;
}
