/*
 * Carries one Baidu bid offer through the auction and loading flow. The flag isRtb selects between
 * two paths. Auction offers created by the provider report cancel and results back through
 * RtbAdsProvider and deliver their ad directly. Offers built by createForPlacement use the
 * superclass reporting, and instead of delivering, they hand a premium message to the loader and
 * skip their slot.
 */
package com.zenralix.uniads.baidu;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.RTBProto$BaiduRTBOffer;
import com.zenralix.uniads.proto.nano.RTBProto$BaseRTBOffer;
import com.zenralix.uniads.proto.nano.RTBProto$RTBAuctionResultRequest;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.rtb.BiddingSupport;
import com.zenralix.uniads.rtb.RtbAdsProvider;

import java.util.Objects;

public final class BaiduBiddingSupport extends BiddingSupport<RTBProto$BaiduRTBOffer> {
    @Nullable
    public BaiduAdsBase bidAd;
    public boolean isRtb;

    @Override
    public final RTBProto$BaseRTBOffer getOffer() {
        // Returns the base offer nested in the Baidu offer rather than the Baidu offer itself.
        return offer.a;
    }

    /**
     * Builds a non-auction support from a placement and price. It writes into the placement passed
     * in. Example: price 250 stores 2 in placement.c.e through integer division, and 250 in the
     * base offer's b field.
     */
    public static BaiduBiddingSupport createForPlacement(String requestId, String adsPlacementId, UniAdsProto$AdsPlacement placement, int price) {
        RTBProto$BaiduRTBOffer offer = new RTBProto$BaiduRTBOffer();
        RTBProto$BaseRTBOffer baseOffer = new RTBProto$BaseRTBOffer();
        offer.a = baseOffer;
        baseOffer.a = placement;
        placement.c.e = price / 100;
        baseOffer.b = price;
        baseOffer.c = 2;
        baseOffer.d = 1.1f;
        baseOffer.e = 0.95f;
        BaiduBiddingSupport support = new BaiduBiddingSupport(requestId, adsPlacementId, offer);
        support.isRtb = false;
        return support;
    }

    public BaiduBiddingSupport(String requestId, String adsPlacementId, RTBProto$BaiduRTBOffer offer) {
        super(UniAds.AdsProvider.BAIDU, requestId, adsPlacementId, offer);
    }

    @Override
    public final void cancel(@NonNull Context context) {
        if (isRtb) {
            RTBProto$RTBAuctionResultRequest request = new RTBProto$RTBAuctionResultRequest();
            request.c = requestId;
            request.d = placementId;
            request.e = provider.value;
            // Cancelling reports 0 as the result and echoes the offer's own base b value, with
            // Baidu as the named provider.
            request.f = 0;
            request.g = offer.a.b;
            request.h = UniAds.AdsProvider.BAIDU.name;
            request.a = 8;
            request.b = offer;
            RtbAdsProvider.submitAuctionResult(request);
        } else {
            super.cancel(context);
        }
    }

    @Override
    public final void reportResult(@NonNull Context context, BiddingResult result, int price, @Nullable UniAds.AdsProvider winner) {
        if (isRtb) {
            RTBProto$RTBAuctionResultRequest request = new RTBProto$RTBAuctionResultRequest();
            request.c = requestId;
            request.d = placementId;
            request.e = provider.value;
            request.f = result.value;
            // With a winner, its price is multiplied by 100 (e.g. 3 becomes 300) and its name is
            // sent. Without a winner, g and h are left unset and only the result value is
            // reported.
            if (winner != null) {
                request.g = price * 100;
                request.h = winner.name;
                request.a = 8;
                RTBProto$BaiduRTBOffer offer = this.offer;
                Objects.requireNonNull(offer);
                request.b = offer;
                RtbAdsProvider.submitAuctionResult(request);
            } else {
                request.a = 8;
                RTBProto$BaiduRTBOffer offer2 = this.offer;
                Objects.requireNonNull(offer2);
                request.b = offer2;
                RtbAdsProvider.submitAuctionResult(request);
            }
        } else {
            super.reportResult(context, result, price, winner);
        }
    }

    @Override
    public final void notifyLoader(WaterfallAdsLoader.CallbackHandler callback, int index, UniAds ads) {
        if (isRtb) {
            callback.deliver(index, ads);
        } else {
            // Hand the premium offer to the loader, then skip this placement
            callback.obtainMessage(6, new WaterfallAdsLoader.PremiumAdMessage(UniAds.AdsProvider.BAIDU, offer.a, ads)).sendToTarget();
            callback.reportError(index, UniAdsErrorCode.SKIPPED_BY_DYNAMIC_PLACEMENT);
        }
    }
}
