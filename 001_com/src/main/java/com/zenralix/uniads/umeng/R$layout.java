/*
 * Android resource ids for two push notification layouts, kept as constants.
 */
package com.zenralix.uniads.umeng;

public final class R$layout {
    public static final int upush_bar_image_notification = 2131493500;
    public static final int upush_notification_banner = 2131493501;
}
