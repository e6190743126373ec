package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the short-video clean page (lbesec_fragment_video_clean_layout): title bar include,
 * scan animation, video list, bottom clean area and the texts around them.
 */
public abstract class FragmentWifiAccelerateBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutBottom;

    @NonNull
    public final ImageTextBaseBinding2 titleLayout;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout layoutHint;

    @NonNull
    public final LottieAnimationView animView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView btnClean;

    @NonNull
    public final TextView resultLayout;

    @NonNull
    public final TextView listLayout;

    @NonNull
    public final TextView statusText;

    public FragmentWifiAccelerateBinding(Object _bindingComponent, View _root, FrameLayout layoutBottom, ImageTextBaseBinding2 titleLayout, ImageView ivIcon, LinearLayout layoutHint, LottieAnimationView animView, RecyclerView recyclerView, TextView tvSelectAll, TextView btnClean, TextView resultLayout, TextView listLayout, TextView statusText) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.layoutBottom = layoutBottom;
        this.titleLayout = titleLayout;
        this.ivIcon = ivIcon;
        this.layoutHint = layoutHint;
        this.animView = animView;
        this.recyclerView = recyclerView;
        this.tvSelectAll = tvSelectAll;
        this.btnClean = btnClean;
        this.resultLayout = resultLayout;
        this.listLayout = listLayout;
        this.statusText = statusText;
    }
}
