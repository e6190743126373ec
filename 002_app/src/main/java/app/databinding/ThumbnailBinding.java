/*
 * Binds a ConstraintLayout root, stored through ConstraintLayoutBinding as rootLayout, with a
 * FrameLayout and a rounded image view found by id and only type-checked. The constructor clears
 * the root tag, stores the binding on the root and marks it dirty; no variables are read, so
 * executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView;

public final class ThumbnailBinding extends ConstraintLayoutBinding {

    /**
     * Two raw ids fill slots 1 and 2; with the root at slot 0, mapBindings is asked for 3.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2114519071, 1);
        VIEW_IDS.put(2114519191, 2);
    }

    public long dirtyFlags = -1L;

    public ThumbnailBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, VIEW_IDS));
    }

    private ThumbnailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 0 is the root itself, so rootLayout and the root view are the same object.
        super(_bindingComponent, _root, (ConstraintLayout) bindings[0]);
        // views without a field are still type-checked
        FrameLayout frame = (FrameLayout) bindings[1];
        // A view of another class in slot 2 makes construction throw ClassCastException.
        TTRoundRectImageView roundImage = (TTRoundRectImageView) bindings[2];
        ((View) super.rootLayout).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported handled and its value dropped.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
