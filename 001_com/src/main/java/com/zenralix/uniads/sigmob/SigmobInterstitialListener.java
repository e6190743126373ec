package com.zenralix.uniads.sigmob;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;

/**
 * Set as the interstitial listener by SigmobAdsProvider. Every callback is empty, so these SDK
 * events cause no action.
 */
public final class SigmobInterstitialListener implements WindInterstitialAdListener {
    @Override
    public void onInterstitialAdLoadSuccess(String s) {

    }

    @Override
    public void onInterstitialAdPreLoadSuccess(String s) {

    }

    @Override
    public void onInterstitialAdPreLoadFail(String s) {

    }

    @Override
    public void onInterstitialAdLoadFail(WindAdError windAdError, String s) {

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
