/*
 * Declares a binding base exposing a headline CommonTextView, two LinearLayout panels and a
 * footnote TextView as public final fields. A subclass maps the views from the inflated layout and
 * passes them in once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonTextView;

public abstract class LayoutTextPanelsBinding extends ViewDataBinding {
    @NonNull
    public final CommonTextView headline;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView footnote;

    public LayoutTextPanelsBinding(Object _bindingComponent, View _root, CommonTextView headline, LinearLayout leftPanel, LinearLayout rightPanel, TextView footnote) {
        // The 0 means the binding watches no observable local fields.
        super(_bindingComponent, _root, 0);
        this.headline = headline;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footnote = footnote;
    }
}
