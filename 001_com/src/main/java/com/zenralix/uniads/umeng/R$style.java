/*
 * Android resource id for the UPushNotifyActivity style, kept as a constant.
 */
package com.zenralix.uniads.umeng;

public final class R$style {
    public static final int UPushNotifyActivity = 2131887222;
}
