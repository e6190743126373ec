package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fast-charge page (lbesec_fragment_charging): charge progress, date and the charge
 * times.
 */
public abstract class ProgressPagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvChargeTime;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFastCharge;

    @NonNull
    public final TextView tvSaveTime;

    public ProgressPagerBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ProgressBar progressBar, TextView tvChargeTime, TextView tvDate, TextView tvFastCharge, TextView tvSaveTime) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.tvChargeTime = tvChargeTime;
        this.tvDate = tvDate;
        this.tvFastCharge = tvFastCharge;
        this.tvSaveTime = tvSaveTime;
    }
}
