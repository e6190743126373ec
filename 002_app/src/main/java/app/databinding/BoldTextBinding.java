/*
 * Binds a ConstraintLayout whose cancel and confirm text views are passed to the TwoTextBinding
 * constructor, while two MediumBoldTextView children are only type-checked by a cast. As in the
 * other concrete bindings here, the constructor maps views by id, clears the root tag, stores the
 * binding on the root and calls invalidateAll. No variables are read, so a binding pass only
 * clears the dirty flag.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talvitor.server.ctsea.MediumBoldTextView;

public final class BoldTextBinding extends TwoTextBinding {

    /**
     * Four ids fill slots 1 to 4, so mapBindings is asked for 5 slots; one key is a raw integer
     * rather than an R reference, and its view lands in slot 2.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(2114519374, 2);
        VIEW_IDS.put(R.id.tv_cancel, 3);
        VIEW_IDS.put(R.id.tv_confirm, 4);
    }

    public long dirtyFlags = -1L;

    public BoldTextBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, VIEW_IDS));
    }

    private BoldTextBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots 3 and 4 feed the superclass in that order; swapping them would put the confirm
        // view where the cancel view is expected.
        super(_bindingComponent, _root, (TextView) bindings[3], (TextView) bindings[4]);
        // views without a field are still type-checked
        MediumBoldTextView firstBoldText = (MediumBoldTextView) bindings[1];
        MediumBoldTextView secondBoldText = (MediumBoldTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }
}
