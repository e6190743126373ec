/*
 * A Runnable that fails every queued load request after SDK initialization fails. Each request's
 * callback receives its own index, INITIALIZATION_FAILED, and a map holding the SDK's code and
 * message.
 */
package ads.tt2;

import com.zenralix.uniads.internal.UniAdsErrorCode;

import java.util.HashMap;
import java.util.List;

public final class InitFailureNotifier implements Runnable {

    public final int code;
    public final String message;
    public final List requests;

    public InitFailureNotifier(int code, String message, List requests) {
        this.code = code;
        this.message = message;
        this.requests = requests;
    }

    @Override
    public final void run() {
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("code", code);
        extra.put("message", message);
        // An empty request list sends nothing.
        for (TtAdsProvider.LoadRequest r : (List<TtAdsProvider.LoadRequest>) requests) {
            r.callback.onFailure(r.index, UniAdsErrorCode.INITIALIZATION_FAILED, extra);
        }
    }

}
