/*
 * Fills ids.oaid and ids.gaid on the helper's executor, away from the main thread, then posts
 * MSG_FETCH_IDS so the helper's handler can continue the update cycle with the collected
 * identifiers.
 */
package com.zenralix.attribute;

import app.concurrent.ConcurrencyUtilsKt;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.zenralix.matrix.SystemInfo;

public final class IdsFetchTask implements Runnable {
    public final AttributionHelper helper;

    public IdsFetchTask(AttributionHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        ConcurrencyUtilsKt.assertNotOnMainThread();
        helper.ids.oaid = SystemInfo.i(helper.context);
        ConcurrencyUtilsKt.assertNotOnMainThread();
        String gaid;
        // Any failure from the Google Play services advertising id lookup leaves gaid empty
        // instead of stopping the cycle.
        try {
            gaid = AdvertisingIdClient.getAdvertisingIdInfo(helper.context).getId();
        } catch (Exception e) {
            e.printStackTrace();
            gaid = "";
        }
        helper.ids.gaid = gaid;
        // Posted whether or not the gaid lookup succeeded, so the cycle moves on with whatever ids
        // were collected.
        helper.handler.sendEmptyMessage(AttributionHelper.MSG_FETCH_IDS);
    }
}
