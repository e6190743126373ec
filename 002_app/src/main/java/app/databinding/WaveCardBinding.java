/*
 * Binds a layout whose root is a ConstraintLayout. It maps nine slots, among them a CardView, a
 * RoundProgressBar, a WaveLoadingView and three TextViews, yet passes none of them to
 * SimpleContentBinding. No variables are bound, so after construction the class only tracks a
 * pending-rebind flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.function.battery.WaveLoadingView;
import com.talvitor.server.ctsea.ui.widget.RoundProgressBar;

public final class WaveCardBinding extends SimpleContentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight view ids map to slots 1 to 8. Slot 0 is the ConstraintLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519551, 1);
        sViewsWithIds.put(2114519350, 2);
        sViewsWithIds.put(2114519552, 3);
        sViewsWithIds.put(2114519487, 4);
        sViewsWithIds.put(2114519135, 5);
        sViewsWithIds.put(2114519269, 6);
        sViewsWithIds.put(2114519485, 7);
        sViewsWithIds.put(2114519486, 8);
    }

    public WaveCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8. A smaller size would make the casts below throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WaveCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
        );
        // mapped views that this binding does not keep
        CardView card = (CardView) bindings[5];
        LinearLayout layout = (LinearLayout) bindings[6];
        RoundProgressBar progressBar = (RoundProgressBar) bindings[2];
        TextView text1 = (TextView) bindings[7];
        TextView text2 = (TextView) bindings[8];
        TextView text3 = (TextView) bindings[4];
        FrameLayout frame = (FrameLayout) bindings[1];
        WaveLoadingView waveView = (WaveLoadingView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The constructor ends with the flag at 0x1, so the first executeBindings has a pending
        // pass to clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock makes a flag set on another thread visible here. Any non-zero
        // value means pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
