/*
 * Binds a ConstraintLayout-rooted layout and passes WeatherGroupBinding a Group (slot 5), three
 * RImageViews and three TextViews. The image slots go in as 2, 4, 3 and the text slots as 7, 6, 1,
 * so imageSecond is slot 4 and textThird is slot 1. mapBindings fills eight slots, slot 0 being
 * the root; the constructor then tags the root and calls invalidateAll. No variables or observed
 * fields exist, so executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.function.weather.RImageView;

public final class WeatherDetailBinding extends WeatherGroupBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each key is matched to a view id by mapBindings; values 1 to 7 are the slots, with 0
        // being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(2114519214, 2);
        sViewsWithIds.put(2114519216, 3);
        sViewsWithIds.put(2114519215, 4);
        sViewsWithIds.put(2114519157, 5);
        sViewsWithIds.put(2114519475, 6);
        sViewsWithIds.put(2114519451, 7);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public WeatherDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WeatherDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Group) bindings[5],
                (RImageView) bindings[2],
                (RImageView) bindings[4],
                (RImageView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0 and asks for a rebind, so hasPendingBindings reads true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; true comes back for any id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
