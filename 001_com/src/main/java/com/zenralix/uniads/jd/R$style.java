/*
 * Constant Android resource IDs for the jd web and insert dialog styles.
 */
package com.zenralix.uniads.jd;

public final class R$style {
    public static final int JadWebTheme = 2131886719;
    public static final int jad_native_insert_dialog = 2131887585;
}
