package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talvitor.server.ctsea.ui.widget.CommonButton;
import com.talvitor.server.ctsea.ui.widget.PowerItem;

/**
 * Base of the battery check screen (lbesec_activity_battery_check): animation, action button, six
 * power items and the texts, container and icon around them.
 */
public abstract class BatteryCheckBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final CommonButton actionButton;

    @NonNull
    public final PowerItem itemOne;

    @NonNull
    public final PowerItem itemTwo;

    @NonNull
    public final PowerItem itemThree;

    @NonNull
    public final PowerItem itemFour;

    @NonNull
    public final PowerItem itemFive;

    @NonNull
    public final PowerItem itemSix;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView statusText;

    public BatteryCheckBinding(Object _bindingComponent, View _root, LottieAnimationView animationView, CommonButton actionButton, PowerItem itemOne, PowerItem itemTwo, PowerItem itemThree, PowerItem itemFour, PowerItem itemFive, PowerItem itemSix, ConstraintLayout contentLayout, TextView titleText, FrameLayout adContainer, TextView descText, ImageView iconView, TextView statusText) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
        this.actionButton = actionButton;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.adContainer = adContainer;
        this.descText = descText;
        this.iconView = iconView;
        this.statusText = statusText;
    }
}
