// Stand-in for the UniAds SDK's ad event callback (not in the tree; the app names it
// ads.AdEventListener), registered with UniAds.c(listener). A listener overrides the events it
// handles.
package ads;

import com.zenralix.uniads.UniAds;

public interface AdEventListener {

    default void onAdShown(UniAds ads) {
    }

    default void onAdClicked(UniAds ads) {
    }

    /** A reward video was watched long enough to earn its reward. */
    default void onRewardEarned(UniAds ads) {
    }

    /** A reward video's playing view went away; closed follows. */
    default void onAdDismissed(UniAds ads) {
    }

    void onAdClosed(UniAds ads);
}
