/*
 * Finds the card layout's views by id, casts them and hands them to ExpandCardsBinding, then
 * manages a single dirty flag. The static table turns twelve view ids into slots 1 to 12.
 * mapBindings fills a 13-entry array with the root in slot 0, and the private constructor picks
 * slots out of that array. Construction ends with invalidateAll, which marks the binding dirty and
 * asks for a rebind. executeBindings later only clears the flag, since the layout has no variables
 * to push into views.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.talvitor.server.ctsea.ui.widget.CommonButton;
import com.talvitor.server.ctsea.ui.widget.ExpandCardView;

public final class ExpandCardsBindingImpl extends ExpandCardsBinding {
    /**
     * Bit set of pending work: -1 while constructing, 1 after invalidateAll and 0 once
     * executeBindings has run. It is read and written under the instance lock.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slots in the bindings array
    static {
        viewIds.put(2114519525, 1);
        viewIds.put(2114519311, 2);
        viewIds.put(2114519310, 3);
        viewIds.put(2114519309, 4);
        viewIds.put(2114519355, 5);
        viewIds.put(2114519186, 6);
        viewIds.put(2114519367, 7);
        viewIds.put(2114519296, 8);
        viewIds.put(2114519160, 9);
        viewIds.put(R.id.tv_title, 10);
        viewIds.put(2114519088, 11);
        viewIds.put(2114519307, 12);
    }

    public ExpandCardsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The size 13 is one slot per mapped id plus slot 0 for the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, null, viewIds));
    }

    private ExpandCardsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Example trace: slot 9 becomes icon, slot 12 becomes actionButton and slot 1 becomes
        // animation. Slot 10, looked up through R.id.tv_title, becomes valueText.
        super(dataBindingComponent, view, (ImageView) objArr[9], (ExpandCardView) objArr[6], (ExpandCardView) objArr[8], (CommonButton) objArr[12], (TextView) objArr[4], (TextView) objArr[2], (ExpandCardView) objArr[5], (ExpandCardView) objArr[7], (TextView) objArr[10], (LottieAnimationView) objArr[1]);
        // After the children are passed up, the flag is set to -1 and the root's tag is cleared,
        // before setRootTag records this binding on the root view.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
