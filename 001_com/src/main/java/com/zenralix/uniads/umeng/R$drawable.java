/*
 * Android resource ids for two drawables, kept as integer constants.
 */
package com.zenralix.uniads.umeng;

public final class R$drawable {
    public static final int umeng_union_close = 2131232065;
    public static final int umeng_union_mark = 2131232066;
}
