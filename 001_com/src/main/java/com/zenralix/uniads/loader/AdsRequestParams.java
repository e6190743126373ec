/*
 * Keeps the parameters of one ad request in a map keyed by string. The constructor seeds defaults:
 * a size of -1 by -1, a random request UUID, the config group and version from the context, and
 * fragment off. Typed getters cast the stored values back. Keys such as activity, page, callback
 * and bidding support are read only if present.
 */
package com.zenralix.uniads.loader;

import android.app.Activity;
import android.util.Size;

import androidx.annotation.Nullable;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.rtb.BiddingSupport;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import r5.AdCallback;
import s5.AdsContext;

public final class AdsRequestParams<T extends UniAds> {
    public final HashMap params = new HashMap();

    public AdsRequestParams(AdsContext adsContext, boolean z) {
        this.params.clear();
        this.params.put("width", -1);
        this.params.put("height", -1);
        this.params.put("application", Boolean.valueOf(z));
        this.params.put("uuid", UUID.randomUUID());
        this.params.put("config_group", Integer.valueOf(adsContext.getConfigGroup()));
        // The value is narrowed to int so that getConfigVersion can unbox it as an Integer. A
        // wider value keeps only its low 32 bits.
        this.params.put("config_ver", Integer.valueOf((int) adsContext.configVersion));
        this.params.put("fragment", false);
    }

    public Activity getActivity() {
        if (has("activity")) {
            return (Activity) this.params.get("activity");
        }
        return null;
    }

    public Size getSize() {
        // With the defaults this returns a Size of -1 by -1. If width or height is removed or
        // replaced by a non-Integer, the unboxing throws.
        return new Size(((Integer) this.params.get("width")).intValue(), ((Integer) this.params.get("height")).intValue());
    }

    @Nullable
    public UniAdsProto$AdsPage getPage() {
        return (UniAdsProto$AdsPage) this.params.get("page");
    }

    @Nullable
    public BiddingSupport removeBiddingSupport(int i) {
        // The entry is removed as it is read, so each index's bidding support is handed out at
        // most once. Index 2 uses the key "bidding_support_2", and Locale.ROOT keeps the digits
        // ASCII.
        return (BiddingSupport) this.params.remove(String.format(Locale.ROOT, "bidding_support_%d", new Object[]{Integer.valueOf(i)}));
    }

    public AdCallback<T> getCallback() {
        return (AdCallback) this.params.get("callback");
    }

    public int getConfigGroup() {
        return ((Integer) this.params.get("config_group")).intValue();
    }

    public int getConfigVersion() {
        return ((Integer) this.params.get("config_ver")).intValue();
    }

    @Nullable
    public Object get(String str) {
        return this.params.get(str);
    }

    public UUID getUuid() {
        return (UUID) this.params.get("uuid");
    }

    public boolean has(String str) {
        return this.params.containsKey(str);
    }

    public boolean isFragment() {
        // Compares by identity with Boolean.TRUE, so a missing key reads as false without any
        // unboxing.
        return Boolean.TRUE == this.params.get("fragment");
    }

    public boolean isApplication() {
        return has("application") && ((Boolean) this.params.get("application")).booleanValue();
    }
}
