package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the settings screen (lbesec_activity_settings): the setting rows, the app icon and the
 * version text.
 */
public abstract class BaseScrollDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView tvTwelve;

    @NonNull
    public final FrameLayout tvUseSetting;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvFive;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvNine;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvSix;

    @NonNull
    public final TextView tvTen;

    @NonNull
    public final TextView tvSeven;

    @NonNull
    public final TextView tvEight;

    @NonNull
    public final View viewLine1;

    public BaseScrollDetailBinding(Object _bindingComponent, View _root, ImageView tvTwelve, FrameLayout tvUseSetting, TextView tvThird, TextView tvFour, TextView tvFive, TextView tvVersion, TextView tvFirst, TextView tvNine, TextView tvSecond, TextView tvSix, TextView tvTen, TextView tvSeven, TextView tvEight, View viewLine1) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.tvTwelve = tvTwelve;
        this.tvUseSetting = tvUseSetting;
        this.tvThird = tvThird;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.tvVersion = tvVersion;
        this.tvFirst = tvFirst;
        this.tvNine = tvNine;
        this.tvSecond = tvSecond;
        this.tvSix = tvSix;
        this.tvTen = tvTen;
        this.tvSeven = tvSeven;
        this.tvEight = tvEight;
        this.viewLine1 = viewLine1;
    }
}
