/*
 * Binds a ConstraintLayout root with an icon and three text views found by id, all four passed to
 * ImageTextBinding2. The constructor clears the root tag, stores the binding on the root and marks
 * it dirty; no variables are read, so a binding pass only resets the flag.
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

public final class ImageTextListBinding extends ImageTextBinding2 {

    /**
     * Slot 1 is an image id, slot 2 R.id.tv_title, slot 3 R.id.tv_content, slot 4 a raw id; 5
     * slots in all with the root at 0.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2114519208, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.tv_content, 3);
        VIEW_IDS.put(2114519382, 4);
    }

    public long dirtyFlags = -1L;

    public ImageTextListBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, VIEW_IDS));
    }

    private ImageTextListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Mapping by position: icon gets slot 1, titleText slot 4, subtitleText slot 3
        // (tv_content) and detailText slot 2 (tv_title), so the view with id tv_title ends up in
        // detailText.
        super(_bindingComponent, _root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as handled while keeping nothing.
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
            // Nonzero from the constructor's invalidateAll until executeBindings writes 0.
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
