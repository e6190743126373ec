/*
 * Binds a ConstraintLayout root holding two images, a text view and a Group. The two images become
 * TwoImageBinding's firstImage and secondImage; the text view and Group are only cast to check
 * their types. The constructor then clears the root tag, stores the binding on the root and marks
 * it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

public final class ImagePairBinding extends TwoImageBinding {

    /**
     * Slots follow insertion order: 1 and 2 are the images, 3 the text view, 4 the Group, giving 5
     * slots with the root at 0.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2114519173, 1);
        VIEW_IDS.put(2114519174, 2);
        VIEW_IDS.put(2114519397, 3);
        VIEW_IDS.put(2114519156, 4);
    }

    public long dirtyFlags = -1L;

    public ImagePairBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, VIEW_IDS));
    }

    private ImagePairBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 1 becomes firstImage and slot 2 secondImage; swapping the raw ids above would swap
        // the two fields.
        super(_bindingComponent, _root, (ImageView) bindings[1], (ImageView) bindings[2]);
        // views without a field are still type-checked
        Group group = (Group) bindings[4];
        TextView label = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings is true until the first
        // binding pass clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored, since the binding pass reads no variable.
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
