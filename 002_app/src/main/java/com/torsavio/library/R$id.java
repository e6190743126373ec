package com.torsavio.library;

/**
 * Integer ids for views and named values declared in this package's resources; code uses them to
 * find views, for example findViewById with container or title.
 */
public final class R$id {
    public static final int top = 0x7e090151;
    public static final int square = 0x7e090144;
    public static final int shadow = 0x7e09013e;
    public static final int right = 0x7e09012d;
    public static final int parent = 0x7e090102;
    public static final int none = 0x7e0900f8;
    public static final int left = 0x7e0900cc;
    public static final int center = 0x7e090040;
    public static final int bottom = 0x7e090029;
    public static final int container = 0x7e090056;
    public static final int container_parent = 0x7e090059;
    public static final int title = 0x7e09014d;
}
