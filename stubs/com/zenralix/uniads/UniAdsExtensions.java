// Stand-in for the UniAds SDK's loader extensions (com.zenralix.uniads.UniAdsExtensions, not in the
// tree): side-channel listeners a loader takes by key (WaterfallAdsLoader.s(key, value)).
package com.zenralix.uniads;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;

public final class UniAdsExtensions {
    /** The registered extension keys and the listener type each takes. */
    public static final HashMap<String, Class<?>> a = new HashMap<>();

    static {
        register("dislike_dialog", b.class);
        register("scrollable_view_listener", e.class);
    }

    private UniAdsExtensions() {
    }

    public static void register(String key, Class<?> type) {
        a.put(key, type);
    }

    /** "dislike_dialog": the activity to show the dislike dialog in, and the reason the user gave. */
    public interface b {
        Activity getActivity();

        void a(String reason);
    }

    /** "scrollable_view_listener": the ad's scrollable view once it exists. */
    public interface e {
        void a(View view);
    }
}
