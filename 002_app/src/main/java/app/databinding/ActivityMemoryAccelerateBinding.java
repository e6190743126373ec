package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talvitor.server.ctsea.R;
import com.talvitor.server.ctsea.ui.widget.CommonButton;

/**
 * Binding of lbesec_activity_memory_accelerate: title and count text, the app grid, the animation
 * and the footer button. It has no variables, so the dirty flag is its only changing state.
 */
public final class ActivityMemoryAccelerateBinding extends TaskPageBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids below fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDo, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.footerLayout, 3);
        sViewsWithIds.put(R.id.gifTask, 4);
        sViewsWithIds.put(R.id.listTasks, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.text1, 7);
    }

    public long mDirtyFlags = -1L;

    public ActivityMemoryAccelerateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityMemoryAccelerateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CommonButton) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (LottieAnimationView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
