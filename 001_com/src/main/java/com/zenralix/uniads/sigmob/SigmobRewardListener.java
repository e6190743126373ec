/*
 * Ends a placement's batch of pending reward video requests in SigmobAdsProvider once the SDK
 * reports the load outcome, so the next REWARD_VIDEO request for it starts a new load.
 */
package com.zenralix.uniads.sigmob;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

/**
 * Set as the reward video listener by SigmobAdsProvider. A finished load, successful or not,
 * removes its placement's reward queue; the other SDK events cause no action.
 */
public final class SigmobRewardListener implements WindRewardedVideoAdListener {
    /**
     * The provider whose rewardQueues map these callbacks edit.
     */
    public final SigmobAdsProvider provider;

    public SigmobRewardListener(SigmobAdsProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onVideoAdLoadSuccess(String s) {
        // The whole list is dropped, not one entry, so the next request sees a queue of size 1 and
        // triggers a load.
        provider.rewardQueues.remove(s);
    }

    @Override
    public void onVideoAdPreLoadSuccess(String s) {

    }

    @Override
    public void onVideoAdPreLoadFail(String s) {

    }

    @Override
    public void onVideoAdLoadError(WindAdError windAdError, String s) {
        // An error clears the queue just like success, so a failed load does not block later
        // requests for the placement.
        provider.rewardQueues.remove(s);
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

    /**
     * The ready signal leaves the queue alone; only load success or load error clear it.
     */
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
