/*
 * Binds a FrameLayout-rooted panel with one live expression: the icon's drawable follows a boolean
 * expanded value. setVariable or setExpanded store the value, set dirty bit 1 and request a
 * rebind; invalidateAll sets bit 2 instead. executeBindings snapshots and clears the flags under
 * the lock, and if bit 1 or 2 is present loads one of two drawables for the current value and sets
 * it on icon. Nine views go to the ListPanelBinding constructor and four more are only
 * type-checked.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class ToggleIconBinding extends ListPanelBinding {

    /**
     * Slots 2 to 13 are keyed by id; slot 1 is not, so mapBindings finds that view, the icon, by
     * its binding tag, and 14 slots cover the root plus 13 views.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2114519243, 2);
        VIEW_IDS.put(R.id.tv_title, 3);
        VIEW_IDS.put(2114519272, 4);
        VIEW_IDS.put(2114519089, 5);
        VIEW_IDS.put(2114519531, 6);
        VIEW_IDS.put(2114519436, 7);
        VIEW_IDS.put(2114519268, 8);
        VIEW_IDS.put(2114519333, 9);
        VIEW_IDS.put(2114519534, 10);
        VIEW_IDS.put(2114519242, 11);
        VIEW_IDS.put(2114519422, 12);
        VIEW_IDS.put(2114519432, 13);
    }

    public long dirtyFlags = -1L;

    public ToggleIconBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 14, null, VIEW_IDS));
    }

    private ToggleIconBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 1 becomes the superclass's icon field, which executeBindings later updates.
        super(_bindingComponent, _root, (TextView) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[11], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (RecyclerView) bindings[9], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[3]);
        // views without a field are still type-checked
        LinearLayout extraLayout = (LinearLayout) bindings[8];
        TextView extraText = (TextView) bindings[12];
        ConstraintLayout panelLayout = (ConstraintLayout) bindings[6];
        View separator = (View) bindings[10];
        // The icon carried a binding tag so it could be found; it is cleared once mapped, like the
        // root's.
        super.icon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this id is accepted; others return false so the caller knows nothing was set. A
        // non-Boolean value throws ClassCastException and a null one throws NullPointerException
        // on unboxing.
        if (8388609 == variableId) {
            setExpanded((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {
        // The field is written before the dirty bit is set, so the pass that the rebind triggers
        // reads the new value.
        super.mExpanded = expanded;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells registered property observers that the value under this same id changed.
        notifyPropertyChanged(8388609);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies then zeroes under the lock, so a setExpanded racing this pass leaves its bit
            // set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean expanded = super.mExpanded;
        Drawable drawableExpandedIcon = null;
        // Mask 3 covers bit 1 (expanded changed) and bit 2 (invalidateAll); with neither set the
        // icon is left alone.
        if ((dirtyFlags & 3L) != 0L) {
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= expanded ? 8L : 4L;
            }
            // Example: after setExpanded(true) the flags are 1, 1 & 3 is nonzero, so the first
            // resource is loaded from the icon's context; after setExpanded(false) the second.
            // After construction the flags are 2 and the choice follows the current mExpanded.
            drawableExpandedIcon = expanded ? AppCompatResources.getDrawable(super.icon.getContext(), 2114453677) : AppCompatResources.getDrawable(super.icon.getContext(), 2114453678);
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Null is only possible when the mask check failed, and then this line does not run.
            ImageViewBindingAdapter.setImageDrawable(super.icon, drawableExpandedIcon);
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
            // Overwrites rather than ORs; this drops a pending bit 1, yet mask 3 still triggers
            // the same icon update.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
