/*
 * Shared size record (width, height and x/y spacing), exposed as a single static instance through
 * the nested holder class.
 */
package com.zenralix.uniads.gdt;

public final class GdtSplashSize {
    public static final class InstanceHolder {
        public static GdtSplashSize instance = new GdtSplashSize();
    }

    public interface ZoomOutListener {
    }

    public int height;
    public int spacingX;
    public int spacingY;
    public int width;
}
