/*
 * Exposes one non-null field, the HDConstraintLayout root of its layout, stored as passed in; 0
 * tells ViewDataBinding that no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.function.widget.HDConstraintLayout;

public abstract class HdLayoutBinding extends ViewDataBinding {
    @NonNull
    public final HDConstraintLayout rootLayout;

    public HdLayoutBinding(Object obj, View view, HDConstraintLayout hDConstraintLayout) {
        super(obj, view, 0);
        this.rootLayout = hDConstraintLayout;
    }
}
