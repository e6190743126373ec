/*
 * Resolves eight view ids, three of them through resource constants, into slots 1 to 8 of a
 * nine-entry array whose slot 0 is a RelativeLayout root. All eight slots are cast and passed to
 * ProgressListBinding, so every mapped view ends up in a field. Afterwards the binding only tracks
 * a dirty flag, set during construction and cleared by executeBindings.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ProgressListBindingImpl extends ProgressListBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slots in the bindings array
    static {
        viewIds.put(2114519263, 1);
        viewIds.put(R.id.iv_icon, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(2114519227, 4);
        viewIds.put(R.id.progress, 5);
        viewIds.put(2114519458, 6);
        viewIds.put(2114519225, 7);
        viewIds.put(2114519454, 8);
    }

    public ProgressListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, viewIds));
    }

    private ProgressListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Trace: slot 2 from R.id.iv_icon becomes leftIcon, slot 7 becomes centerIcon and slot 4
        // becomes rightIcon. Slot 1 becomes container, and slot 5 from R.id.progress becomes the
        // progress bar. Slot 8 becomes titleText, slot 6 becomes statusText, and slot 3 from
        // R.id.tv_title becomes countText.
        super(dataBindingComponent, view, (ImageView) objArr[2], (ImageView) objArr[7], (ImageView) objArr[4], (LinearLayout) objArr[1], (ProgressBar) objArr[5], (TextView) objArr[8], (TextView) objArr[6], (TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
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
