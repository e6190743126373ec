/*
 * Looks up four views by id, two through resource constants and two through raw values, and hands
 * them to IconTextPairBinding in a fixed order. mapBindings fills a five-entry array whose slot 0
 * is the ConstraintLayout root. After construction, a single dirty flag records that a rebind is
 * due, and executeBindings only clears it.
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

public final class IconTextPairBindingImpl extends IconTextPairBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slots in the bindings array
    static {
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(2114519200, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(2114519483, 4);
    }

    public IconTextPairBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private IconTextPairBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Trace: slot 2 becomes startIcon, and slot 1, found through R.id.iv_icon, becomes
        // endIcon. Slot 4 becomes topText, and slot 3, found through R.id.tv_title, becomes
        // bottomText.
        super(dataBindingComponent, view, (ImageView) objArr[2], (ImageView) objArr[1], (TextView) objArr[4], (TextView) objArr[3]);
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

    /**
     * The layout has no variables, so any id is accepted and nothing is stored.
     */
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
