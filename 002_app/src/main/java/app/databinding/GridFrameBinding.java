/*
 * Binds a ConstraintLayout root with thirteen children found by id. An image, four FrameLayouts
 * and four TextViews are passed to the FrameGridBinding constructor; another FrameLayout and three
 * plain views are only checked by a cast. No variables are bound, so a binding pass just resets
 * the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class GridFrameBinding extends FrameGridBinding {

    /**
     * Thirteen raw integer ids take slots 1 to 13 in insertion order; mapBindings is asked for 14
     * so slot 0 stays the root.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2114519146, 1);
        VIEW_IDS.put(2114519393, 2);
        VIEW_IDS.put(2114519304, 3);
        VIEW_IDS.put(2114519465, 4);
        VIEW_IDS.put(2114519539, 5);
        VIEW_IDS.put(2114519306, 6);
        VIEW_IDS.put(2114519466, 7);
        VIEW_IDS.put(2114519540, 8);
        VIEW_IDS.put(2114519303, 9);
        VIEW_IDS.put(2114519464, 10);
        VIEW_IDS.put(2114519538, 11);
        VIEW_IDS.put(2114519302, 12);
        VIEW_IDS.put(2114519198, 13);
    }

    public long dirtyFlags = -1L;

    public GridFrameBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 14, null, VIEW_IDS));
    }

    private GridFrameBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 13 first, frames
        // from slots 12, 9, 3, 6, then texts from 2, 10, 4, 7. Moving a slot number shifts a view
        // into the wrong field or throws ClassCastException when a FrameLayout meets a TextView
        // cast.
        super(_bindingComponent, _root, (ImageView) bindings[13], (FrameLayout) bindings[12], (FrameLayout) bindings[9], (FrameLayout) bindings[3], (FrameLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[7]);
        // views without a field are still type-checked
        FrameLayout topFrame = (FrameLayout) bindings[1];
        // Slots 11, 5 and 8 are cast to plain View, so any widget there passes the check.
        View firstSeparator = (View) bindings[11];
        View secondSeparator = (View) bindings[5];
        View thirdSeparator = (View) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Must come last so the dirty flag is set once every view is in place; hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting under the same lock as invalidateAll keeps the two from interleaving.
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
