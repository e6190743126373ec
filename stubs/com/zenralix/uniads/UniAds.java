// Stand-in for the UniAds mediation SDK's ad interface (com.zenralix.uniads.UniAds, not in the tree):
// one loaded ad, with the obfuscated member names the app calls.
package com.zenralix.uniads;

import ads.AdEventListener;

public interface UniAds {

    /** The ad's type. */
    AdsType a();

    /** The ad's name (page and placement) for display. */
    String b();

    /** Registers the listener that gets this ad's shown, clicked and closed events. */
    void c(AdEventListener listener);

    /** The network that delivered the ad. */
    AdsProvider n();

    /** Whether the ad can no longer be shown (recycled, or a standalone ad already shown). */
    boolean o();

    /** Releases the ad; it delivers no further events. */
    void recycle();

    enum AdsApiStyle {
        STANDALONE_ADS,
        EXPRESS_ADS,
        NATIVE_ADS
    }

    enum AdsScope {
        ACTIVITY,
        APPLICATION
    }

    /** Ad types by the code the configuration gives them (AdsPage.c, AdsCacheParams.a). */
    enum AdsType {
        SPLASH(0, AdsApiStyle.EXPRESS_ADS, AdsScope.ACTIVITY),
        REWARD_VIDEO(1, AdsApiStyle.STANDALONE_ADS, AdsScope.ACTIVITY),
        FULLSCREEN_VIDEO(2, AdsApiStyle.STANDALONE_ADS, AdsScope.ACTIVITY),
        INTERSTITIAL_EXPRESS(3, AdsApiStyle.STANDALONE_ADS, AdsScope.ACTIVITY),
        NATIVE_EXPRESS(4, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION),
        BANNER_EXPRESS(5, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION),
        DRAW_EXPRESS(6, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION),
        CONTENT_EXPRESS(7, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION),
        EXT_INTERSTITIAL_EXPRESS(8, AdsApiStyle.STANDALONE_ADS, AdsScope.ACTIVITY),
        PUSH_NOTIFICATION(9, AdsApiStyle.NATIVE_ADS, AdsScope.APPLICATION);

        public final int value;
        public final AdsApiStyle apiStyle;
        public final AdsScope scope;

        AdsType(int value, AdsApiStyle apiStyle, AdsScope scope) {
            this.value = value;
            this.apiStyle = apiStyle;
            this.scope = scope;
        }

        /** The type with this code, or null for an unknown code. */
        public static AdsType valueOf(int value) {
            for (AdsType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /** Ad networks by the code the configuration gives them (BaseAdsPlacement.a, AdsProviderParams.c). */
    enum AdsProvider {
        TT(0),
        GDT(1),
        KS(2),
        BAIDU(3),
        SIGMOB(4),
        MTG(5),
        KLEVIN(6),
        KS_CONTENT(7),
        UMENG(8),
        RTB(9);

        public final int value;

        AdsProvider(int value) {
            this.value = value;
        }

        /** The provider with this code, or null for an unknown code. */
        public static AdsProvider valueOf(int value) {
            for (AdsProvider provider : values()) {
                if (provider.value == value) {
                    return provider;
                }
            }
            return null;
        }
    }
}
