/*
 * Binds a row layout rooted at a LinearLayout, where an image view and a title text view are
 * handed to the superclass as imageThumb and top. mapBindings builds a three-slot array from the
 * root and the two ids in sViewsWithIds. The constructor ties the binding to the root and calls
 * invalidateAll. Later calls only toggle mDirtyFlags under the object's lock.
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
import androidx.databinding.ViewDataBinding;

public final class ImageTextRowBinding extends ImageTextBaseBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519196, 1);
        // The literal id takes slot 1 and becomes the ImageView; R.id.tv_title takes slot 2 and
        // becomes the TextView.
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public long mDirtyFlags = -1L;

    public ImageTextRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the two table entries plus slot 0 for the LinearLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private ImageTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A layout whose view for slot 1 is not an ImageView, or for slot 2 not a TextView, fails
        // here with ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
