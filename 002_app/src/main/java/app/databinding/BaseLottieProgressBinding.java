package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the dust and water removal screen (lbesec_activity_ash_removal): two tabs with label and
 * indicator, the three animations, the playback progress and the buttons.
 */
public abstract class BaseLottieProgressBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout tabZero;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final ImageView controlGroup;

    @NonNull
    public final LottieAnimationView earpieceAnimation;

    @NonNull
    public final LottieAnimationView speakerAnimation;

    @NonNull
    public final LottieAnimationView waterAnimation;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView firstButton;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView tabZeroLabel;

    @NonNull
    public final TextView tabOneLabel;

    @NonNull
    public final View tabZeroIndicator;

    @NonNull
    public final View tabOneIndicator;

    public BaseLottieProgressBinding(Object _bindingComponent, View _root, FrameLayout tabZero, FrameLayout leftButton, ImageView controlGroup, LottieAnimationView earpieceAnimation, LottieAnimationView speakerAnimation, LottieAnimationView waterAnimation, ProgressBar progressBar, TextView rightButton, TextView firstButton, TextView actionButton, TextView tabZeroLabel, TextView tabOneLabel, View tabZeroIndicator, View tabOneIndicator) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.tabZero = tabZero;
        this.leftButton = leftButton;
        this.controlGroup = controlGroup;
        this.earpieceAnimation = earpieceAnimation;
        this.speakerAnimation = speakerAnimation;
        this.waterAnimation = waterAnimation;
        this.progressBar = progressBar;
        this.rightButton = rightButton;
        this.firstButton = firstButton;
        this.actionButton = actionButton;
        this.tabZeroLabel = tabZeroLabel;
        this.tabOneLabel = tabOneLabel;
        this.tabZeroIndicator = tabZeroIndicator;
        this.tabOneIndicator = tabOneIndicator;
    }
}
