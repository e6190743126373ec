/*
 * Abstract data binding base that holds a RoundProgressBar and three TextViews as public final
 * fields. Subclasses map these from their layouts and pass them once to the constructor, which
 * also tells ViewDataBinding there are no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.RoundProgressBar;

public abstract class ProgressTextBinding extends ViewDataBinding {
    @NonNull
    public final RoundProgressBar progressBar;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final TextView unitLabel;
    public ProgressTextBinding(Object _bindingComponent, View _root, RoundProgressBar progressBar,
            TextView label, TextView valueLabel, TextView unitLabel) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.label = label;
        this.valueLabel = valueLabel;
        this.unitLabel = unitLabel;
    }
}
