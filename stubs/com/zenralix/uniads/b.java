// Stand-in for the UniAds SDK's entry point (obfuscated com.zenralix.uniads.b, not in the tree): holds
// the ads manager the app reaches as com.zenralix.uniads.b.a.
package com.zenralix.uniads;

public final class b {
    public static final s5.f a = new s5.f();

    private b() {
    }
}
