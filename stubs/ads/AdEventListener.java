// Stand-in for the UniAds SDK's ad event callback (not in the tree; the app names it
// ads.AdEventListener), registered with UniAds.c(listener).
package ads;

import com.zenralix.uniads.UniAds;

public interface AdEventListener {

    void onAdShown(UniAds ads);

    void onAdClicked(UniAds ads);

    void onAdClosed(UniAds ads);
}
