// Stand-in for the UniAds SDK's standalone (full-screen, interstitial, reward) ad type (not in the tree;
// the app names it ads.AdResponse).
package ads;

import android.app.Activity;

import com.zenralix.uniads.UniAds;

public interface AdResponse extends UniAds {

    /** Shows the ad over the activity; the registered AdEventListener hears shown and closed. */
    void show(Activity activity);
}
