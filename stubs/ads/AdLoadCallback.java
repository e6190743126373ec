// Stand-in for the UniAds SDK's load callback (not in the tree; the app names it ads.AdLoadCallback):
// what a loader calls when its page has loaded or failed.
package ads;

public interface AdLoadCallback<T> {

    void onAdLoaded(com.zenralix.uniads.a<T> ads);

    void notifyFailed();
}
