// Stand-in for the UniAds SDK's ads manager (obfuscated s5.f, not in the tree; the app reaches it as
// com.zenralix.uniads.b.a): keeps the ads configuration the app stores and hands out a loader for each
// page that configuration has.
package s5;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.adloader.AdLoader;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;

public class f {
    private static final String TAG = "UniAds";

    /** Generation of the configuration in use (its AdsConfiguration.a); 0 before any is loaded. */
    public volatile long g;

    private volatile UniAdsProto.AdsConfiguration configuration;

    /** Takes a serialized AdsConfiguration; bytes that do not parse leave the current one in use. */
    public void o(byte[] data) {
        try {
            UniAdsProto.AdsConfiguration conf = UniAdsProto.AdsConfiguration.a(data);
            configuration = conf;
            g = conf.a;
        } catch (InvalidProtocolBufferNanoException e) {
            Log.w(TAG, "ads configuration not loaded", e);
        }
    }

    /** Loader for a page of express (view) ads, or null when the configuration has no such page. */
    public AdLoader i(String page) {
        return loader(page);
    }

    /** Loader for a page of express ads given as fragments, or null when there is no such page. */
    public AdLoader j(String page) {
        return loader(page);
    }

    /** Loader for a page of standalone ads, or null when there is no such page. */
    public AdLoader k(String page) {
        return loader(page);
    }

    private AdLoader loader(String name) {
        UniAdsProto.AdsConfiguration conf = configuration;
        if (conf == null || conf.e == null || name == null) {
            return null;
        }
        for (UniAdsProto.AdsPage page : conf.e) {
            if (name.equals(page.a)) {
                return new WaterfallAdsLoader(context(), page);
            }
        }
        return null;
    }

    /** The running application, for ad views made before an activity is attached. */
    private static Context context() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
