/*
 * Hooks into the KS SDK's identifier settings. canUseOaid answers false, while getOaid returns the
 * value SystemInfo reads from the owning factory's application context.
 */
package com.zenralix.uniads.ks;

import com.kwad.sdk.api.KsCustomController;
import com.zenralix.matrix.SystemInfo;

public final class KsCustomControllerImpl extends KsCustomController {
    public final KsAdsFactory owner;

    public KsCustomControllerImpl(KsAdsFactory ksCustomProvider) {
        this.owner = ksCustomProvider;
    }

    @Override
    public final boolean canUseOaid() {
        return false;
    }

    @Override
    public final String getOaid() {
        return SystemInfo.getOaid(owner.adsContext.appContext);
    }
}
