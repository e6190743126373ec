// Stand-in for the UniAds SDK's loader interface (not in the tree; the app names it
// app.adloader.AdLoader): what the ads manager hands out for a page.
package app.adloader;

import android.app.Activity;

import ads.AdLoadCallback;

public interface AdLoader {

    /** Attaches the activity the ad is shown in. */
    void q(Activity activity);

    /** Sets the callback that hears the load result. */
    void r(AdLoadCallback<?> callback);

    /** Sets an extension listener (see UniAdsExtensions). */
    void s(String key, Object value);

    /** Sets the express ad size in px; -1 leaves a side free. */
    void t(int width, int height);

    /** Whether an activity is attached. */
    boolean u();

    /** Loads with the page's own timeout. */
    void j();

    /** Loads, giving up after timeoutMs. */
    void k(long timeoutMs);
}
