// Stand-in for Google Play services' advertising-id client (AdvertisingIdClient, which needs Google
// Play services on the device and is not part of this build): it reports that no advertising id
// is available.
package advertising;

import android.content.Context;

import java.io.IOException;

public final class AdIdProvider {
    private AdIdProvider() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services are not available");
    }

    public static final class Info {
        public final String advertisingId;

        public Info(String advertisingId) {
            this.advertisingId = advertisingId;
        }
    }
}
