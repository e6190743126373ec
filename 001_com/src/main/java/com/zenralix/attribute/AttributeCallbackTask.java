/*
 * Runnable that hands the helper's current attribution to a callback, letting the helper deliver
 * its stored result by posting this task to its handler.
 */
package com.zenralix.attribute;

public final class AttributeCallbackTask implements Runnable {
    public final AttributionHelper helper;
    public final AttributionCallback callback;

    public AttributeCallbackTask(AttributionHelper helper, AttributionCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Reads the attribution when the task runs, not when it was built.
        callback.onAttribution(helper.attribution);
    }
}
