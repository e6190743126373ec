/*
 * Ends a placement's batch of pending interstitial requests in SigmobAdsProvider once the SDK
 * reports the load outcome, so the next FULLSCREEN_VIDEO request for it starts a new load.
 */
package com.zenralix.uniads.sigmob;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;

/**
 * Set as the interstitial listener by SigmobAdsProvider. A finished load, successful or not,
 * removes its placement's interstitial queue; the other SDK events cause no action.
 */
public final class SigmobInterstitialListener implements WindInterstitialAdListener {
    /**
     * The provider whose interstitialQueues map these callbacks edit.
     */
    public final SigmobAdsProvider provider;

    public SigmobInterstitialListener(SigmobAdsProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onInterstitialAdLoadSuccess(String s) {
        // The whole list is dropped, not one entry, so the next request sees a queue of size 1 and
        // triggers a load.
        provider.interstitialQueues.remove(s);
    }

    @Override
    public void onInterstitialAdPreLoadSuccess(String s) {

    }

    @Override
    public void onInterstitialAdPreLoadFail(String s) {

    }

    @Override
    public void onInterstitialAdLoadFail(WindAdError windAdError, String s) {
        // Failure clears the queue just like success, so a failed load does not block later
        // requests for the placement.
        provider.interstitialQueues.remove(s);
    }

    @Override
    public void onInterstitialAdPlayStart(String s) {

    }

    @Override
    public void onInterstitialAdPlayEnd(String s) {

    }

    @Override
    public void onInterstitialAdPlayError(WindAdError windAdError, String s) {

    }

    @Override
    public void onInterstitialAdClicked(String s) {

    }

    @Override
    public void onInterstitialAdClosed(String s) {

    }
}
