/*
 * Holds direct, non-null references to the views of a card layout: one icon, four ExpandCardView
 * cards, an action button, three text views and a Lottie animation. The constructor only stores
 * what a subclass passes in. Which view ends up in which field therefore depends entirely on the
 * argument order the subclass uses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talvitor.server.ctsea.ui.widget.CommonButton;
import com.talvitor.server.ctsea.ui.widget.ExpandCardView;

public abstract class ExpandCardsBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final CommonButton actionButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ExpandCardView cardFirst;
    @NonNull
    public final ExpandCardView cardFourth;
    @NonNull
    public final ExpandCardView cardSecond;
    @NonNull
    public final ExpandCardView cardThird;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * Parameters are not in field order: the third ExpandCardView argument becomes cardThird, and
     * the last TextView becomes valueText. Passing 0 to ViewDataBinding declares that no
     * observable fields are tracked.
     */
    public ExpandCardsBinding(Object obj, View view, ImageView imageView, ExpandCardView expandCardView, ExpandCardView expandCardView2, CommonButton commonButton, TextView textView, TextView textView2, ExpandCardView expandCardView3, ExpandCardView expandCardView4, TextView textView3, LottieAnimationView lottieAnimationView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.cardFirst = expandCardView;
        this.cardSecond = expandCardView2;
        this.actionButton = commonButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.cardThird = expandCardView3;
        this.cardFourth = expandCardView4;
        this.valueText = textView3;
        this.animation = lottieAnimationView;
    }
}
