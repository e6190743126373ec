// Stand-in for the UniAds SDK's waterfall load result (obfuscated com.zenralix.uniads.loader.a, not in
// the tree): holds the loaded ad until the app takes it or releases it.
package com.zenralix.uniads.loader;

public class a<T> implements com.zenralix.uniads.a<T> {
    private T ad;

    public a(T ad) {
        this.ad = ad;
    }

    /** The loaded ad (null once released). */
    @Override
    public synchronized T a() {
        return ad;
    }

    /** Releases an ad the app does not show. */
    public synchronized void b() {
        ad = null;
    }
}
