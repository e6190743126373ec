package com.zenralix.attribute;

/**
 * What AttributionHelper reports to: the attribution when it is known or changes, and a fetch
 * that failed for good (after the retries).
 */
public interface AttributionCallback {
    void onAttribution(AttributionStore.Attribute attribution);

    void onAttributionFetchFailed();
}
