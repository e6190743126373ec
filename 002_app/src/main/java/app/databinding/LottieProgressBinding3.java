/*
 * Binds a FrameLayout-rooted screen whose eighteen slots come from mapBindings, slot 0 being the
 * root and slots 1 to 17 the keyed views. Fourteen of them, including three LottieAnimationViews
 * and a ProgressBar, go to BaseLottieProgressBinding in an order that does not follow slot
 * numbers, while slots 1, 3 and 10 are only cast. After the root is tagged, invalidateAll marks
 * the binding dirty. With no variables or observable fields, executeBindings has nothing but the
 * flags to reset.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieProgressBinding3 extends BaseLottieProgressBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each key is found as a view id by mapBindings and its value is the target slot; keys
        // from R and raw ints are treated alike.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519121, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(2114519271, 3);
        sViewsWithIds.put(2114519148, 4);
        sViewsWithIds.put(2114519446, 5);
        sViewsWithIds.put(2114519542, 6);
        sViewsWithIds.put(2114519149, 7);
        sViewsWithIds.put(2114519492, 8);
        sViewsWithIds.put(2114519546, 9);
        sViewsWithIds.put(2114519343, 10);
        sViewsWithIds.put(2114519223, 11);
        sViewsWithIds.put(2114519224, 12);
        sViewsWithIds.put(2114519222, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(2114519404, 15);
        sViewsWithIds.put(2114519408, 16);
        sViewsWithIds.put(2114519409, 17);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public LottieProgressBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 covers the seventeen keyed slots plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private LottieProgressBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order has to match the parent constructor's parameters: for example, its first
        // FrameLayout comes from slot 4 and its LottieAnimationViews from slots 13, 11 and 12.
        super(bindingComponent, root,
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[7],
                (ImageView) bindings[2],
                (LottieAnimationView) bindings[13],
                (LottieAnimationView) bindings[11],
                (LottieAnimationView) bindings[12],
                (ProgressBar) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (View) bindings[6],
                (View) bindings[9]
        );
        // These views are only type-checked
        ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
        LinearLayout layoutAt3 = (LinearLayout) bindings[3];
        ConstraintLayout layoutAt10 = (ConstraintLayout) bindings[10];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No variable is kept; every id is answered with true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole binding pass, which makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
