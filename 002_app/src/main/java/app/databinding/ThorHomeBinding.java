package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talvitor.server.ctsea.function.widget.FixBugScrollableLayout;

/**
 * Base of the completion page (lbesec_activity_complete): header with its oval, describe lines,
 * recommendation list, deep-clean entry and ad container, all inside the scrollable root.
 */
public abstract class ThorHomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final TextView titleBack;

    @NonNull
    public final LottieAnimationView deepCleanAnim;

    @NonNull
    public final LinearLayout describeDivider;

    @NonNull
    public final LinearLayout deepCleanLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerView recommendList;

    @NonNull
    public final RelativeLayout ovalOutside;

    @NonNull
    public final FixBugScrollableLayout scrollableLayout;

    @NonNull
    public final ImageView ovalInside;

    @NonNull
    public final TextView describeText;

    @NonNull
    public final TextView describe2Text;

    @NonNull
    public final TextView describeBottomText;

    @NonNull
    public final TextView describeFocusText;

    @NonNull
    public final TextView describeFocus2Text;

    @NonNull
    public final TextView describeFocusExtText;

    @NonNull
    public final TextView cleanSizeTextView;

    public ThorHomeBinding(Object _bindingComponent, View _root, LinearLayout adContainer, ImageView ovalInside, LottieAnimationView deepCleanAnim, LinearLayout describeDivider, LinearLayout deepCleanLayout, LinearLayout headerLayout, RecyclerView recommendList, RelativeLayout ovalOutside, FixBugScrollableLayout scrollableLayout, TextView titleBack, TextView describeText, TextView describe2Text, TextView describeBottomText, TextView describeFocusText, TextView describeFocus2Text, TextView describeFocusExtText, TextView cleanSizeTextView) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.titleBack = titleBack;
        this.deepCleanAnim = deepCleanAnim;
        this.describeDivider = describeDivider;
        this.deepCleanLayout = deepCleanLayout;
        this.headerLayout = headerLayout;
        this.recommendList = recommendList;
        this.ovalOutside = ovalOutside;
        this.scrollableLayout = scrollableLayout;
        this.ovalInside = ovalInside;
        this.describeText = describeText;
        this.describe2Text = describe2Text;
        this.describeBottomText = describeBottomText;
        this.describeFocusText = describeFocusText;
        this.describeFocus2Text = describeFocus2Text;
        this.describeFocusExtText = describeFocusExtText;
        this.cleanSizeTextView = cleanSizeTextView;
    }
}
