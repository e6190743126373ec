/*
 * Adapts the catch-all price callback to a waterfall loader by queuing each received response on
 * the loader as message 9 through its obtainMessage and sendToTarget calls.
 */
package com.zenralix.uniads.rtb;

import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.RTBProto$RTBCatchAllPriceResponse;

public final class CatchAllPriceForwarder implements RtbAdsProvider.CatchAllPriceCallback {

    public final WaterfallAdsLoader.LoaderHandler loader;

    public CatchAllPriceForwarder(WaterfallAdsLoader.LoaderHandler loader) {
        this.loader = loader;
    }

    @Override
    public final void onCatchAllPrice(RTBProto$RTBCatchAllPriceResponse rTBCatchAllPriceResponse) {
        this.loader.obtainMessage(9, rTBCatchAllPriceResponse).sendToTarget();
    }
}
