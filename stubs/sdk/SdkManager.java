// Stand-in for the maker's SDK initializer (not served by any registry), which the privacy-policy
// "agree" step calls to start the SDKs that wait for consent. The SDKs it started are stand-ins
// here that need no start, so it only records that consent-time initialization happened.
package sdk;

public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private volatile boolean initialized;

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    /** Runs onInitialized (when given) once initialization is done. */
    public void initialize(Runnable onInitialized) {
        initialized = true;
        if (onInitialized != null) onInitialized.run();
    }
}
