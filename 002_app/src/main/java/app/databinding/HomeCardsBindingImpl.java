/*
 * Binds a home card layout for AnimatedStatusBinding by resolving twelve view ids into slots 1 to
 * 12 of a 13-entry array, with slot 0 holding the ConstraintLayout root. The private constructor
 * casts eleven of those slots to Lottie animations, images, texts and a linear progress indicator
 * and passes them up. The remaining methods only keep a dirty flag. Construction sets it and
 * requests a rebind, and executeBindings clears it because there are no variables to apply.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class HomeCardsBindingImpl extends AnimatedStatusBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slots in the bindings array
    static {
        viewIds.put(2114519160, 1);
        // R.id.tv_title and R.id.divider_line come from the resource class; the other entries are
        // raw id values. Both kinds are keys in the same lookup.
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.divider_line, 3);
        viewIds.put(2114519525, 4);
        viewIds.put(2114519550, 5);
        viewIds.put(2114519144, 6);
        viewIds.put(2114519449, 7);
        viewIds.put(2114519282, 8);
        viewIds.put(2114519167, 9);
        viewIds.put(2114519557, 10);
        viewIds.put(2114519410, 11);
        viewIds.put(2114519292, 12);
    }

    public HomeCardsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, null, viewIds));
    }

    private HomeCardsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The three LottieAnimationView casts come from slots 6, 4 and 5. Slot 2, found through
        // R.id.tv_title, is passed as the eighth argument. If a slot holds a view of a different
        // type, the cast here throws a ClassCastException.
        super(dataBindingComponent, view, (LottieAnimationView) objArr[6], (ImageView) objArr[1], (AppCompatImageView) objArr[9], (TextView) objArr[8], (LinearProgressIndicator) objArr[12], (TextView) objArr[11], (TextView) objArr[7], (TextView) objArr[2], (LottieAnimationView) objArr[4], (LottieAnimationView) objArr[5], (TextView) objArr[10]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
