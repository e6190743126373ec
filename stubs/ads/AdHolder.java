// Stand-in for the UniAds SDK's express (view) ad type (not in the tree; the app names it ads.AdHolder).
package ads;

import android.view.View;

import com.zenralix.uniads.UniAds;

public interface AdHolder extends UniAds {

    /** The ad's view, to be added to the page. */
    View getAdView();
}
