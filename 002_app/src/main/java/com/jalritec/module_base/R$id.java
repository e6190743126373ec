/*
 * Integer resource ids declared as id resources, held as compile-time constants.
 */
package com.jalritec.module_base;

public final class R$id {
    public static final int all = 2114519060;
    public static final int bottom = 2114519081;
    public static final int center = 2114519104;
    public static final int container = 2114519126;
    public static final int divider_line = 2114519137;
    public static final int img_back = 2114519169;
    public static final int left = 2114519244;
    public static final int line = 2114519246;
    public static final int none = 2114519288;
    public static final int parent = 2114519298;
    public static final int progress = 2114519320;
    public static final int progress_bar = 2114519321;
    public static final int right = 2114519341;
    public static final int square = 2114519364;
    /**
     * Shares its name with R$attr.title but has a different resource type and value, so the two
     * are not interchangeable.
     */
    public static final int title = 2114519373;
    public static final int top = 2114519377;
    public static final int tv_app_name = 2114519390;
    public static final int tv_app_version = 2114519392;
    public static final int tv_cancel = 2114519394;
    public static final int tv_confirm = 2114519411;
    public static final int tv_content = 2114519412;
    public static final int tv_count = 2114519418;
    public static final int tv_desc = 2114519426;
    public static final int tv_name = 2114519450;
    public static final int tv_title = 2114519498;
    public static final int tv_toast = 2114519503;
    /**
     * The five entries from here on are out of numeric order with those above, so the list is not
     * sorted by value.
     */
    public static final int app_icon = 2114519063;
    public static final int iv_app_icon = 2114519195;
    public static final int iv_bg = 2114519197;
    public static final int iv_close = 2114519202;
    public static final int iv_icon = 2114519207;
}
