/*
 * Receives a loaded drawable for a native ad holder, puts it into the holder's image view, and
 * then shows the holder's dialog unless the activity is finishing.
 */
package ads.tt;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import target.DrawableTarget;
import transition.TransitionCallback;

public final class ImageLoadTarget extends DrawableTarget {
    public final TtNativeAd.Holder adHolder;

    public ImageLoadTarget(TtNativeAd.Holder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void onResourceReady(@NonNull Object obj, @Nullable TransitionCallback transition) {
        Drawable drawable = (Drawable) obj;
        ImageView imageView = this.adHolder.imageView;
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
            TtNativeAd.Holder holder = this.adHolder;
            if (!holder.activity.isFinishing()) {
                // The interaction ad may only be shown from the main thread
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    throw new IllegalStateException("\u4e0d\u80fd\u5728\u5b50\u7ebf\u7a0b\u8c03\u7528 TTInteractionAd.showInteractionAd");
                }
                holder.dialog.show();
            }
        }
    }
}
