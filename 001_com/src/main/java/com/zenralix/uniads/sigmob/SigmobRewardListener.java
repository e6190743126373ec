package com.zenralix.uniads.sigmob;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

/**
 * Set as the reward video listener by SigmobAdsProvider. Every callback is empty, so these SDK
 * events cause no action.
 */
public final class SigmobRewardListener implements WindRewardedVideoAdListener {
    @Override
    public void onVideoAdLoadSuccess(String s) {

    }

    @Override
    public void onVideoAdPreLoadSuccess(String s) {

    }

    @Override
    public void onVideoAdPreLoadFail(String s) {

    }

    @Override
    public void onVideoAdLoadError(WindAdError windAdError, String s) {

    }

    @Override
    public void onVideoAdPlayStart(String s) {

    }

    @Override
    public void onVideoAdPlayEnd(String s) {

    }

    @Override
    public void onVideoAdPlayError(WindAdError windAdError, String s) {

    }

    @Override
    public void onVideoAdLoadReady(String s) {

    }

    @Override
    public void onVideoAdClosed(WindRewardInfo windRewardInfo, String s) {

    }

    @Override
    public void onVideoAdClicked(String s) {

    }
}
