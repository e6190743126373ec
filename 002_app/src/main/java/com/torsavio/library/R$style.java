/*
 * Integer ids of two style resources, a dialog animation and a theme.
 */
package com.torsavio.library;

public final class R$style {
    public static final int customDialogAnim = 0x7e0f0012;
    public static final int SplashTheme = 0x7e0f0008;
}
