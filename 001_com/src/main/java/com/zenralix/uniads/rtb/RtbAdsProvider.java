/*
 * Runs a server-side auction for the RTB ad type. requestBids collects bid inputs from the GDT and
 * Baidu providers, posts one combined request to the configured bid URL on a background thread,
 * and turns each positively priced result into a BiddingSupport handed to the waterfall loader.
 * After a successful response, the RTB slot itself is reported as skipped, so its ads can come
 * only through those bidders. Catch-all price ranges are fetched per key through a PriceCache and
 * per-key PriceTask queues, and auction results go through a shared single-thread executor.
 * Configuration is read in the constructor and read again by updateParams.
 */
package com.zenralix.uniads.rtb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.zenralix.matrix.HttpClient;
import com.zenralix.uniads.AdReporter;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.RTBProto$BaiduRTBOffer;
import com.zenralix.uniads.proto.nano.RTBProto$BaiduRTBResponse;
import com.zenralix.uniads.proto.nano.RTBProto$BaseRTBOffer;
import com.zenralix.uniads.proto.nano.RTBProto$GDTRTBOffer;
import com.zenralix.uniads.proto.nano.RTBProto$GDTRTBResponse;
import com.zenralix.uniads.proto.nano.RTBProto$Geo;
import com.zenralix.uniads.proto.nano.RTBProto$RTBAuctionResultRequest;
import com.zenralix.uniads.proto.nano.RTBProto$RTBCatchAllPriceRequest;
import com.zenralix.uniads.proto.nano.RTBProto$RTBCatchAllPriceResponse;
import com.zenralix.uniads.proto.nano.RTBProto$RTBRequest;
import com.zenralix.uniads.proto.nano.RTBProto$RTBResponse;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$RTBProviderParams;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adscore.AdsContext;
import adscore.AdsUtils;
import adscore.ProviderBase;

import rtbsupport.ActionBarHelper;
import rtbsupport.PriceCache;
import rtbsupport.PriceTask;
import rtbsupport.ThreadFactories;

public final class RtbAdsProvider extends ProviderBase {

    /**
     * Shared by all instances and backed by one worker thread, so auction-result submissions run
     * one at a time in the order they were submitted.
     */
    public static final ExecutorService biddingExecutor = Executors.newSingleThreadExecutor(ThreadFactories.DEFAULT);

    /**
     * Maps a catch-all price key to the PriceTask serving it. Every access synchronizes on this
     * map, and a task removes its own key when it finishes.
     */
    public final HashMap pendingPriceTasks;
    public final PriceCache priceLoader;

    /**
     * Both are reassigned by updateParams and read from the bid thread started in requestBids. A
     * null providerParams makes requestBids return false and makes submitAuctionResult drop its
     * input.
     */
    public boolean locationEnabled;
    public UniAdsProto$RTBProviderParams providerParams;

    public RtbAdsProvider(AdsContext adsContext) {
        super(adsContext);
        locationEnabled = adsContext.locationEnabled;
        UniAdsProto$AdsProviderParams baseProviderParams = getProviderParams();
        // Only provider params of type 13 carry RTB settings; any other type leaves providerParams
        // null.
        providerParams = baseProviderParams.type == 13 ?
                (UniAdsProto$RTBProviderParams) baseProviderParams.value : null;
        pendingPriceTasks = new HashMap();
        // With no RTB params, the cache is given a null URL.
        priceLoader = new PriceCache(adsContext.context, providerParams != null ? providerParams.catchAllPriceUrl : null);
    }

    /**
     * Acts only when AdReporter holds an AdsContext whose RTB provider has params; otherwise the
     * request is dropped without notice. The work runs later on biddingExecutor, not on the
     * caller's thread.
     */
    public static void submitAuctionResult(RTBProto$RTBAuctionResultRequest param) {
        AdsContext context = AdReporter.context;
        if (context != null) {
            RtbAdsProvider provider = (RtbAdsProvider) context.findProvider(UniAds.AdsProvider.RTB);
            if (provider != null && provider.providerParams != null) {
                biddingExecutor.submit(new ActionBarHelper(provider, param));
            }
        }
    }

    @Override
    public final boolean requestBids(final UniAds.AdsType adsType, final AdsRequestParams<?> requestParams,
                                     final UniAdsProto$AdsPlacement placement, final int sequenceNumber,
                                     final WaterfallAdsLoader.LoaderHandler loader) {

        final RtbAdsProvider rtbAdsProvider = RtbAdsProvider.this;

        // Returning false tells the caller that nothing was started. True only means the
        // background request began; every outcome is reported later through the loader.
        if (rtbAdsProvider.providerParams == null) {
            return false;
        }

        if (placement.getRtbParams() == null) {
            return false;
        }

        // Location and network work run on a new thread for each call, so this method returns at
        // once.
        new Thread(new Runnable() {
            @Override
            public void run() {

                HashMap newHashMap = new HashMap();
                RTBProto$RTBRequest rtbRequest = new RTBProto$RTBRequest();
                // A random UUID identifies this round, and the same id is passed to each
                // BiddingSupport created below.
                rtbRequest.id = UUID.randomUUID().toString();
                RtbAdsProvider rtbProvider = RtbAdsProvider.this;
                RTBProto$Geo geo = null;
                // Geo is attached only when location is enabled in the config, fine-location
                // permission is granted, and a last known passive location exists. In every other
                // case, the request goes out with a null geo.
                if (rtbProvider.locationEnabled && rtbProvider.adsContext.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    LocationManager locationManager = (LocationManager) rtbProvider.adsContext.context.getSystemService(Context.LOCATION_SERVICE);
                    if (locationManager != null) {
                        Location lastLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                        if (lastLocation != null) {
                            geo = new RTBProto$Geo();
                            // The country is the three-letter ISO code of the device locale, not a
                            // value derived from the coordinates.
                            geo.country = rtbProvider.adsContext.context.getResources().getConfiguration().locale.getISO3Country();
                            geo.latitude = (float) lastLocation.getLatitude();
                            geo.longitude = (float) lastLocation.getLongitude();
                        }
                    }
                }

                rtbRequest.geo = geo;
                rtbRequest.placement = placement.getRtbParams().placement;
                // Each bidding provider is given the same request, and any non-null object it
                // returns is stored under its provider key so it can be paired with that
                // provider's bid later. A provider missing from the context is skipped entirely;
                // one that returns null still has its bid handled below, but with a null prepared
                // object.
                UniAds.AdsProvider target = UniAds.AdsProvider.GDT;
                ProviderBase gdtProvider = RtbAdsProvider.this.adsContext.findProvider(target);

                if (gdtProvider != null) {
                    Object gdtOffer = gdtProvider.prepareBidRequest(adsType, requestParams, placement, sequenceNumber, loader, rtbRequest);
                    if (gdtOffer != null) {
                        newHashMap.put(target, gdtOffer);
                    }
                }

                UniAds.AdsProvider provider = UniAds.AdsProvider.BAIDU;
                ProviderBase baiduProvider = RtbAdsProvider.this.adsContext.findProvider(provider);

                if (baiduProvider != null) {
                    Object baiduOffer = baiduProvider.prepareBidRequest(adsType, requestParams, placement, sequenceNumber, loader, rtbRequest);
                    if (baiduOffer != null) {
                        newHashMap.put(provider, baiduOffer);
                    }
                }

                try {
                    RtbAdsProvider outer = RtbAdsProvider.this;

                    // This is a blocking HTTP call. Any throwable from here on, including one
                    // raised while handling bids, ends in the catch block.
                    HttpClient.Response dropResponse = HttpClient.sendRequest(outer.adsContext.context,
                            RtbAdsProvider.this.providerParams.bidUrl, rtbRequest, RTBProto$RTBResponse.class);
                    if (dropResponse.isSuccessful()) {

                        RTBProto$RTBResponse responseObj = (RTBProto$RTBResponse) (dropResponse.body);
                        // Analytics are sent before any bid is acted on.
                        RtbAdsProvider.reportBidResponse(RtbAdsProvider.this, sequenceNumber, requestParams, responseObj);

                        RTBProto$RTBCatchAllPriceResponse responsePrice = responseObj.catchAllPrice;
                        if (responsePrice != null) {
                            // When the server includes a catch-all price, it reaches the loader as
                            // message 9, the same message CatchAllPriceForwarder posts.
                            loader.obtainMessage(9, responsePrice).sendToTarget();
                        }

                        if (gdtProvider != null) {
                            RTBProto$GDTRTBResponse gdtResponse = responseObj.gdt;
                            if (gdtResponse != null) {
                                // Only resultCase 2 holds an offer; any other case means no GDT
                                // bidder is added or told anything.
                                if ((gdtResponse.resultCase == 2) ? true : false) {
                                    RTBProto$GDTRTBOffer gdtBid = null;
                                    if (gdtResponse.resultCase == 2) {
                                        gdtBid = (RTBProto$GDTRTBOffer) (gdtResponse.result);
                                    }

                                    // remove hands over the object GDT prepared for this round, or
                                    // null if it prepared none, and clears it from the map.
                                    BiddingSupport gdtSupport = gdtProvider.createBiddingSupport(rtbRequest.id, placement.getRtbParams().placement.id, gdtBid, newHashMap.remove(target));

                                    // A non-positive price is treated as an invalid response. With
                                    // price 0.0 the bidder is told INVALID_BIDDING_RESPONSE with
                                    // price 0 and kept out of the auction; with 0.01 it is added
                                    // to the loader.
                                    if ((gdtBid.base).price > 0.0) {
                                        loader.addBiddingSupport(target, gdtSupport);
                                    } else {
                                        gdtSupport.reportResult(RtbAdsProvider.this.adsContext.context,
                                                BiddingSupport.BiddingResult.INVALID_BIDDING_RESPONSE, 0, null);
                                    }
                                }
                            }
                        }

                        // Handles the Baidu result exactly as the GDT one above, keyed by the
                        // Baidu provider.
                        if (baiduProvider != null) {
                            RTBProto$BaiduRTBResponse baiduResponse = responseObj.baidu;
                            if (baiduResponse != null) {
                                if ((baiduResponse.resultCase == 2) ? true : false) {
                                    RTBProto$BaiduRTBOffer baiduBid = null;
                                    if (baiduResponse.resultCase == 2) {
                                        baiduBid = (RTBProto$BaiduRTBOffer) (baiduResponse.result);
                                    }
                                    BiddingSupport baiduSupport = baiduProvider.createBiddingSupport(rtbRequest.id,
                                            placement.getRtbParams().placement.id, baiduBid, newHashMap.remove(provider));
                                    if ((baiduBid.base).price > 0.0) {
                                        loader.addBiddingSupport(provider, baiduSupport);
                                    } else {
                                        baiduSupport.reportResult(RtbAdsProvider.this.adsContext.context,
                                                BiddingSupport.BiddingResult.INVALID_BIDDING_RESPONSE, 0, null);
                                    }
                                }
                            }
                        }

                        // After a successful response, the RTB slot itself never yields an ad. It
                        // is marked skipped once any bidders have been added, and those bidders
                        // compete through the loader instead.
                        loader.onAdsFailed(sequenceNumber, UniAdsErrorCode.SKIPPED_BY_DYNAMIC_PLACEMENT);

                    } else {
                        // A non-successful response fails the slot, with the HTTP client's message
                        // placed in the extras under "message".
                        HashMap<String, Object> extras = new HashMap<>();
                        extras.put("message", dropResponse.message);
                        loader.onAdsFailedWithDetails(sequenceNumber, UniAdsErrorCode.INTERNAL_ERROR, extras);
                    }

                } catch (Throwable throwable) {
                    // Any throwable fails the slot with INTERNAL_ERROR. Bidders already passed to
                    // the loader before the throw are not withdrawn here.
                    throwable.printStackTrace();
                    HashMap<String, Object> errorExtras = new HashMap<>();
                    errorExtras.put("message", throwable.getMessage());
                    loader.onAdsFailedWithDetails(sequenceNumber, UniAdsErrorCode.INTERNAL_ERROR, errorExtras);
                }

            }
        }).start();

        return true;
    }

    @Override
    public final void updateParams() {
        RtbAdsProvider rtbAdsProvider = RtbAdsProvider.this;
        rtbAdsProvider.locationEnabled = rtbAdsProvider.adsContext.locationEnabled;
        UniAdsProto$AdsProviderParams baseProviderParams = rtbAdsProvider.getProviderParams();

        UniAdsProto$RTBProviderParams rtbProviderParams = null;

        if (baseProviderParams.type == 13) {
            rtbProviderParams = (UniAdsProto$RTBProviderParams) baseProviderParams.value;
        }

        rtbAdsProvider.providerParams = rtbProviderParams;
        rtbAdsProvider.priceLoader.url = rtbAdsProvider.providerParams != null ? rtbAdsProvider.providerParams.catchAllPriceUrl : null;
    }

    /**
     * Builds one event_rtb_response analytics event per bid response. The event carries the
     * request's policy group, version, id, page name and waterfall sequence. For each of GDT and
     * Baidu present in the response, it then adds either the offer details or the no-bid reason,
     * and reports once at the end. A provider absent from the response adds no entries.
     */
    public static void reportBidResponse(RtbAdsProvider provider, int sequenceNumber, AdsRequestParams<?> requestParams, RTBProto$RTBResponse rtbResponse) {

        AdsUtils.AnalyticsEvent analyticsEvent = AdsUtils.event("event_rtb_response");
        analyticsEvent.put("policy_group", requestParams.getConfigGroup());
        analyticsEvent.put("policy_ver", requestParams.getConfigVersion());
        analyticsEvent.put("id", requestParams.getUuid());
        analyticsEvent.put("page_name", requestParams.getPage().name);
        analyticsEvent.put("sequence", sequenceNumber);
        RTBProto$GDTRTBResponse gdtResponse = rtbResponse.gdt;

        if (gdtResponse != null) {
            if ((gdtResponse.resultCase == 2) ? true : false) {

                RTBProto$GDTRTBOffer gdtOffer = (gdtResponse.resultCase == 2) ? (RTBProto$GDTRTBOffer) gdtResponse.result : null;
                // An offer adds its token here, then placement, price and flags through
                // putOfferFields.
                String tokenKey = talvenix.chrome.base.f_2.e(new StringBuilder(), UniAds.AdsProvider.GDT.name, "_token");
                analyticsEvent.put(tokenKey, gdtOffer.token);
                provider.putOfferFields(analyticsEvent, UniAds.AdsProvider.GDT, gdtOffer.base);

            } else {

                String reasonKey = talvenix.chrome.base.f_2.e(new StringBuilder(), UniAds.AdsProvider.GDT.name, "_no_bid_reason");
                gdtResponse = rtbResponse.gdt;

                // The no-bid reason is the Integer result only when resultCase is 3; any other
                // non-offer case is recorded as 0.
                int reason = 0;
                if ((gdtResponse.resultCase == 3) ? true : false) {
                    reason = (Integer) (gdtResponse.result);
                }

                analyticsEvent.put(reasonKey, reason);
            }
        }


        RTBProto$BaiduRTBOffer baiduOffer = null;
        RTBProto$BaiduRTBResponse baidu = rtbResponse.baidu;
        if (baidu != null) {
            // Mirrors the GDT branch: token and offer fields for resultCase 2, otherwise the
            // reason, which is 0 unless resultCase is 3.
            if ((baidu.resultCase == 2) ? true : false) {
                if (baidu.resultCase == 2) {
                    baiduOffer = (RTBProto$BaiduRTBOffer) baidu.result;
                }
                // baidu offer
                String baiduTokenKey = talvenix.chrome.base.f_2.e(new StringBuilder(), UniAds.AdsProvider.BAIDU.name, "_token");
                analyticsEvent.put(baiduTokenKey, baiduOffer.token);
                provider.putOfferFields(analyticsEvent, UniAds.AdsProvider.BAIDU, baiduOffer.base);
            } else {
                String baiduReasonKey = talvenix.chrome.base.f_2.e(new StringBuilder(), UniAds.AdsProvider.BAIDU.name, "_no_bid_reason");
                baidu = rtbResponse.baidu;

                int i = 0;
                if ((baidu.resultCase == 3) ? true : false) {
                    i = (((Integer) baidu.result).intValue());
                }

                analyticsEvent.put(baiduReasonKey, i);
            }
        }

        analyticsEvent.report();
    }


    /**
     * Adds three entries for one provider's offer: the placement id of the offer's ads placement,
     * the price, and the names of its set flag bits.
     */
    public final void putOfferFields(AdsUtils.AnalyticsEvent analyticsEvent, UniAds.AdsProvider provider, RTBProto$BaseRTBOffer offer) {
        String eClient = talvenix.chrome.base.f_2.e(new StringBuilder(), provider.name, "_placement");
        analyticsEvent.put(eClient, offer.adsPlacement.base.placementId);


        String eClient2 = talvenix.chrome.base.f_2.e(new StringBuilder(), provider.name, "_price");
        analyticsEvent.put(eClient2, offer.price);
        String e = talvenix.chrome.base.f_2.e(new StringBuilder(), provider.name, "_flags");

        // space-separated names of the offer's flag bits
        StringBuilder sb = new StringBuilder();
        if ((offer.flags & 1) != 0) {
            sb.append("SKIP_ALL ");
        }
        if ((offer.flags & 2) != 0) {
            sb.append("SKIP_LOW ");
        }
        if ((offer.flags & 4) != 0) {
            sb.append("REUSE ");
        }
        if ((offer.flags & 8) != 0) {
            sb.append("NO_MERGE ");
        }
        // Drops the trailing space. For example, flags 5 (bits 1 and 4) gives "SKIP_ALL REUSE",
        // flags 0 gives an empty string, and bits above 8 are ignored.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        analyticsEvent.put(e, sb.toString());
    }

    /**
     * Delivers a catch-all price range for key to callback. On a cache hit this happens
     * synchronously on the calling thread; otherwise it happens later, from a runnable queued on
     * the key's PriceTask, with strArr sent as the request ids. Callers with the same key share
     * one task rather than each starting its own.
     */
    public final void fetchCatchAllPrice(final String key, final String[] strArr, final CatchAllPriceCallback callback) {
        RTBProto$RTBCatchAllPriceResponse cacheCatchAllPrice = this.priceLoader.getCached(key);
        if (cacheCatchAllPrice != null) {
            callback.onCatchAllPrice(cacheCatchAllPrice);
            return;
        }
        // Lookup, creation and registration of the task all happen under the map's lock, which
        // onFinished also takes before removing the key.
        synchronized (pendingPriceTasks) {
            PriceTask pendingTask = (PriceTask) this.pendingPriceTasks.get(key);
            if (pendingTask == null) {
                pendingTask = new PriceTask("CatchAllPrice-" + key) {
                    @Override
                    public final void onFinished() {
                        synchronized (pendingPriceTasks) {
                            pendingPriceTasks.remove(key);
                        }
                    }
                };
                // The task starts before it is put in the map. Because onFinished needs the same
                // lock, its removal cannot run until this block exits.
                pendingTask.start();
                pendingPriceTasks.put(key, pendingTask);
            }
            // Each caller queues its own runnable, even when it joins an existing task.
            pendingTask.queue.offer(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Checks the cache again because another request for the same key may
                            // have stored a result since the first check.
                            RTBProto$RTBCatchAllPriceResponse catchAllPrice = priceLoader.getCached(key);
                            if (catchAllPrice == null) {
                                PriceCache priceCache = priceLoader;
                                String str = key;
                                String[] ids = strArr;
                                RTBProto$RTBCatchAllPriceRequest rTBCatchAllPriceRequest = new RTBProto$RTBCatchAllPriceRequest();
                                rTBCatchAllPriceRequest.ids = ids;
                                try {
                                    HttpClient.Response sendRequest = HttpClient.sendRequest(priceCache.context, priceCache.url, rTBCatchAllPriceRequest, RTBProto$RTBCatchAllPriceResponse.class);
                                    if (sendRequest.isSuccessful()) {
                                        // Only a successful response is cached. The fallback
                                        // ranges below are not, so a later call for this key goes
                                        // to the network again.
                                        priceCache.putCached(str, (RTBProto$RTBCatchAllPriceResponse) sendRequest.body);
                                        catchAllPrice = (RTBProto$RTBCatchAllPriceResponse) sendRequest.body;
                                    } else {
                                        // On an unsuccessful response or any throwable, the
                                        // callback still receives a range, from 0 to
                                        // Float.MAX_VALUE, so it is never left without an answer.
                                        catchAllPrice = new RTBProto$RTBCatchAllPriceResponse();
                                        catchAllPrice.minPrice = 0.0f;
                                        catchAllPrice.maxPrice = Float.MAX_VALUE;
                                    }
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                    catchAllPrice = new RTBProto$RTBCatchAllPriceResponse();
                                    catchAllPrice.minPrice = 0.0f;
                                    catchAllPrice.maxPrice = Float.MAX_VALUE;
                                }
                            }
                            callback.onCatchAllPrice(catchAllPrice);
                        }
                    }
            );
        }
    }

    @Override
    public final UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.RTB;
    }

    @Override
    public final boolean shouldBlockActivity(Activity activity) {
        return false;
    }

    @Override
    public final boolean shouldBlockIntent(Intent intent) {
        return false;
    }

    /**
     * Receives a catch-all price range. CatchAllPriceForwarder is one implementation, relaying the
     * range to a loader.
     */
    public interface CatchAllPriceCallback {
        void onCatchAllPrice(RTBProto$RTBCatchAllPriceResponse rTBCatchAllPriceResponse);
    }
}
