/*
 * Holds final references to a FrameLayout named root, two MaterialSpinner views, a confirm Button
 * and a LinearLayout bottom bar, all set once by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class SpinnerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final MaterialSpinner firstSpinner;

    /**
     * Set independently of getRoot(), which returns the constructor's view argument.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MaterialSpinner secondSpinner;

    /**
     * Subclasses must pass the views in this parameter order: root, firstSpinner, secondSpinner,
     * confirmButton, bottomBar.
     */
    public SpinnerBinding(Object bindingComponent, View view, FrameLayout root, MaterialSpinner firstSpinner, MaterialSpinner secondSpinner, Button confirmButton, LinearLayout bottomBar) {
        super(bindingComponent, view, 0);
        this.root = root;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.confirmButton = confirmButton;
        this.bottomBar = bottomBar;
    }
}
