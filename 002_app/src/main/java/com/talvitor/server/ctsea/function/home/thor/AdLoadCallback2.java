package com.talvitor.server.ctsea.function.home.thor;

import ads.AdLoadCallback;
import ads.AdResponse;

public final class AdLoadCallback2 implements AdLoadCallback<AdResponse> {
    public final ThorHomeFragment2 host;

    public AdLoadCallback2(ThorHomeFragment2 host) {
        this.host = host;
    }

    /**
     * A failed load leaves the host's held ad as it is.
     */
    @Override
    public final void notifyFailed() {
    }

    @Override
    public final void onAdLoaded(com.zenralix.uniads.a<AdResponse> result) {
        // A null result clears the stored ad, and showStandaloneAd runs in both cases so a loaded ad
        // is shown while the fragment is resumed.
        host.setStandaloneAd(result == null ? null : (AdResponse) ((com.zenralix.uniads.loader.a) (Object) result).a());
        host.showStandaloneAd();
    }
}
