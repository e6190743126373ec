package com.talvitor.server.ctsea.function.home.thor;

import ads.AdLoadCallback;
import ads.AdResponse;

public final class AdLoadCallback2 implements AdLoadCallback<AdResponse> {
    public final ThorHomeFragment2 host;

    public AdLoadCallback2(ThorHomeFragment2 host) {
        this.host = host;
    }

    /**
     * Nothing is held beyond the host reference, so there is nothing to free.
     */
    public final void release() {
    }

    @Override
    public final void onAdLoaded(com.zenralix.uniads.a<AdResponse> result) {
        // A null result clears the stored ad, and updateAd runs in both cases so the view follows
        // the new state.
        host.adResponse = result == null ? null : (AdResponse) ((com.zenralix.uniads.loader.a) (Object) result).a();
        host.updateAd();
    }
}
