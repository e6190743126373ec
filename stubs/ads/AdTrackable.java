// Stand-in for the UniAds SDK's express (fragment) ad type (not in the tree; the app names it
// ads.AdTrackable).
package ads;

import androidx.fragment.app.Fragment;

import com.zenralix.uniads.UniAds;

public interface AdTrackable extends UniAds {

    /** The ad as a fragment, to be added to the page. */
    Fragment getFragment();
}
