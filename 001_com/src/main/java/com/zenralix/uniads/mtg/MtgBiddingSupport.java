/*
 * Bidding support for MTG that leaves cancel and result reporting to BiddingSupport and exposes
 * the stored offer as a base RTB offer. MtgSplashAdsImpl casts its bidding field to this type when
 * it chooses how to show the splash.
 */
package com.zenralix.uniads.mtg;

import android.content.Context;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.RTBProto$BaseRTBOffer;
import com.zenralix.uniads.rtb.BiddingSupport;

public final class MtgBiddingSupport extends BiddingSupport<RTBProto$BaseRTBOffer> {

    @Override
    public final void cancel(Context context) {
        super.cancel(context);
    }

    @Override
    public final RTBProto$BaseRTBOffer getOffer() {
        return this.offer;
    }

    @Override
    public final void reportResult(Context context, BiddingSupport.BiddingResult biddingResult, int i, UniAds.AdsProvider adsProvider) {
        super.reportResult(context, biddingResult, i, adsProvider);
    }

    protected MtgBiddingSupport() {
        super(null, null, null, null);
    }
}
