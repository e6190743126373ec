/*
 * Binds a layout whose root is the card itself. A one-slot mapping with no viewIds table puts the
 * root in slot 0, which becomes the card field. The binding then stays dirty until a pass clears
 * dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public final class CardDataBinding extends CardBinding {
    public long dirtyFlags = -1;

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public CardDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (CardView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((View) this.card).setTag(null);
        // Mapping has consumed the root's plain tag, which was cleared just above; setRootTag then
        // ties the root to this binding so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
