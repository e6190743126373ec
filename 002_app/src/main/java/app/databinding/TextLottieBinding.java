/*
 * Binds a layout with a Lottie animation and a text label. The public constructor maps the root
 * and three viewIds entries into a four-slot array. The private one passes slot 3 as the label and
 * slot 1 as the animation to LottieTextBinding. The binding starts dirty, and invalidateAll,
 * executeBindings and hasPendingBindings share dirtyFlags under this object's lock.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public final class TextLottieBinding extends LottieTextBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public TextLottieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TextLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the label before the animation, so the slot order here is 3
        // and then 1.
        super(bindingComponent, root, (TextView) bindings[3], (LottieAnimationView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind from ViewDataBinding asks for a binding pass, and that pass ends in
        // executeBindings, which resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // View ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2114519529, 1);
        viewIds.put(2114519530, 2);
        viewIds.put(R.id.tv_content, 3);
    }
}
