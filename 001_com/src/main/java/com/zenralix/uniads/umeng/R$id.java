/*
 * Android resource ids for push notification views; each value must match the app's resource
 * table.
 */
package com.zenralix.uniads.umeng;

public final class R$id {
    public static final int notification_bar_image = 2131298100;
    public static final int u_push_notification_banner_image = 2131298390;
    public static final int u_push_notification_content = 2131298391;
    public static final int u_push_notification_icon = 2131298392;
    public static final int u_push_notification_title = 2131298393;
    public static final int u_push_notification_top = 2131298394;
}
