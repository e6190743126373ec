/*
 * Forwards a Baidu dislike click on a draw express ad to that ad's dislikeDialog listener by
 * calling onUrl with an empty argument; nothing happens when no listener is set.
 */
package com.zenralix.uniads.baidu;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.zenralix.uniads.UniAdsExtensions;

public final class BaiduDislikeListener implements NativeResponse.AdDislikeListener {

    public final BaiduDrawExpressAd ad;

    public BaiduDislikeListener(@NonNull BaiduDrawExpressAd ad) {
        this.ad = ad;
    }

    @Override
    public void onDislikeClick() {
        // Read once into a local, so the null check and the call use the same reference.
        final UniAdsExtensions.ActivityListener dislikeDialog = ad.dislikeDialog;
        if (dislikeDialog != null) {
            dislikeDialog.onUrl("");
        }
    }
}
