/*
 * Binds a layout whose root is a LinearLayout holding one image view and one text view, found by
 * id and handed to AvatarTextBinding as avatar and nameText. The constructor maps the views,
 * clears the root's layout tag, stores this binding on the root and marks everything dirty.
 * Nothing is bound from variables, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class AvatarRowBinding extends AvatarTextBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is always the root,
     * so two ids need an array of 3.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_icon, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
    }

    /**
     * Starts with every bit set and is overwritten with 1 by the constructor's invalidateAll; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public AvatarRowBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, VIEW_IDS));
    }

    private AvatarRowBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled without storing the value, since no code in this binding
        // reads a variable.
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
