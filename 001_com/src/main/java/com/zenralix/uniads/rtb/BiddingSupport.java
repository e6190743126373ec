/*
 * Holds one provider's bid in a bidding round: the provider, request and placement ids, and a
 * provider-specific offer of type T, with subclasses exposing the common offer fields through
 * getOffer. Outcomes and cancellation go to an optional listener, and a loaded ad is passed on to
 * a waterfall loader slot.
 */
package com.zenralix.uniads.rtb;

import android.content.Context;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.RTBProto$BaseRTBOffer;

public abstract class BiddingSupport<T> {

    public final UniAds.AdsProvider provider;
    public final String requestId;
    public final String placementId;
    public final T offer;

    /**
     * Optional; while it is null, reportResult and cancel do nothing.
     */
    public BiddingListener listener;

    public BiddingSupport(UniAds.AdsProvider provider, String requestId, String placementId, T offer) {
        this.provider = provider;
        this.requestId = requestId;
        this.placementId = placementId;
        this.offer = offer;
    }

    public abstract RTBProto$BaseRTBOffer getOffer();

    public void notifyLoader(WaterfallAdsLoader.LoaderHandler loader, int index, UniAds ads) {
        loader.onAdsLoaded(index, ads);
    }

    /**
     * The base version ignores context and forwards only result, price and provider to the
     * listener.
     */
    public void reportResult(Context context, BiddingResult result, int price, UniAds.AdsProvider provider) {
        if (listener != null) {
            listener.onBiddingResult(result, price, provider);
        }
    }

    public void cancel(Context context) {
        if (listener != null) {
            listener.onBiddingEnd();
        }
    }

    public interface BiddingListener {
        void onBiddingResult(BiddingResult result, int price, UniAds.AdsProvider provider);

        void onBiddingEnd();
    }

    public enum BiddingResult {
        WIN(0),
        LOSE_TO_HIGHER_BIDS(1),
        BIDDING_TIMEOUT(2),
        ADS_NO_FILL(3),
        INVALID_BIDDING_RESPONSE(4),
        OTHER_FAILURE(10001);


        public final int value;

        BiddingResult(int value) {
            this.value = value;
        }

        /**
         * Looks up by numeric code, unlike the name-based valueOf(String): 10001 gives
         * OTHER_FAILURE, while an unlisted code such as 5 matches nothing and gives null.
         */
        public static BiddingResult valueOf(int value) {
            for (BiddingResult result : BiddingResult.values()) {
                if (result.value == value) {
                    return result;
                }
            }
            return null;
        }
    }
}
