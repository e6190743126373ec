/*
 * Base binding holding two text views of a layout, each assigned once in the constructor, with
 * zero observable field slots passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public TwoTextBinding(Object obj, View root, TextView firstText, TextView secondText) {
        super(obj, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
