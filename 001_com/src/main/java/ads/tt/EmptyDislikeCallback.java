/*
 * A dislike callback whose handlers all do nothing, for places where dislike-dialog events need no
 * handling.
 */
package ads.tt;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class EmptyDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public EmptyDislikeCallback() {
    }

    public final void onShow() {
    }

    public final void onSelected(int index, String label, boolean byUser) {
    }

    public final void onCancel() {
    }
}
