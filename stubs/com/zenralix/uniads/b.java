// Stand-in for the UniAds SDK's entry point (obfuscated com.zenralix.uniads.b, not in the tree): holds
// the ads manager the app reaches as com.zenralix.uniads.b.a, and the app's handler for ad events.
package com.zenralix.uniads;

import event.EventHandler;

public final class b {
    public static final s5.f a = new s5.f();

    /** Hears the SDK's ad events ("event_ad_show" with "page_name"); set by the app's start-up. */
    public static volatile EventHandler eventHandler;

    private b() {
    }
}
