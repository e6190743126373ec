// Stand-in for the UniAds SDK's load result (obfuscated com.zenralix.uniads.a, not in the tree): what a
// loader hands its callback.
package com.zenralix.uniads;

public interface a<T> {

    /** The loaded ad. */
    T a();
}
