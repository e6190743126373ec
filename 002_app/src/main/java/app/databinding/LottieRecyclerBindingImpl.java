/*
 * Binds a layout that includes a nested title binding alongside a Lottie animation view, a
 * RecyclerView, an image and several text views, all handed to the superclass in one call. The
 * nested title binding is kept in step with this one: invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each forward to titleLayout. dirtyFlags uses two bits.
 * Bit 0 is set when the title binding reports a change through onFieldChange, and bit 1 is set by
 * invalidateAll. executeBindings clears both, then runs the title binding's own pass.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieRecyclerBindingImpl extends FragmentWifiAccelerateBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Sized for the same twelve slots that are passed to mapBindings.
        includes = new IncludedLayouts(12);
        // Declares that the root, slot 0, contains one included layout whose binding is placed in
        // slot 1.
        includes.setIncludes(0, new String[] {"lbesec_title_white_layout"}, new int[] {1}, new int[] {R.layout.lbesec_title_white_layout});
        viewIds = new SparseIntArray();
        // Slots 2 to 11 come from these ids; slot 1 is filled by the include and slot 0 by the
        // root.
        viewIds.put(2114519257, 2);
        viewIds.put(2114519402, 3);
        viewIds.put(2114519280, 4);
        viewIds.put(2114519209, 5);
        viewIds.put(2114519458, 6);
        viewIds.put(2114519404, 7);
        viewIds.put(2114519083, 8);
        viewIds.put(2114519385, 9);
        viewIds.put(2114519332, 10);
        viewIds.put(2114519399, 11);
    }

    /**
     * Replaced by 2 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public LottieRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the included binding and the ten ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    // Takes the views found by a single mapBindings pass.
    private LottieRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ImageTextBaseBinding2 because mapBindings stores the included layout's
        // binding object there, not a view.
        super(bindingComponent, root, (FrameLayout) bindings[8], (ImageTextBaseBinding2) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[2], (LottieAnimationView) bindings[4], (RecyclerView) bindings[10], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6]);

        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.titleLayout);
        // The root in slot 0 must be a ConstraintLayout.
        ConstraintLayout constraintLayout2 = (ConstraintLayout)bindings[0];

        constraintLayout2.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {

            // Both bits are cleared together; there are no own expressions to evaluate.
            dirtyFlags = 0L;
        }
        // The title pass runs outside the lock, after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
        }
            // A dirty title binding also counts as pending here, so callers see the child's work
            // too.
            if (this.titleLayout.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation, and bit 0 is left for title changes; a title change
            // arriving afterwards makes it 2 | 1 = 3.
            dirtyFlags = 2L;
        }
        // Invalidates the title binding as well, so both are re-run on the next pass.
        this.titleLayout.invalidateAll();
        // Requested after both bindings are dirty, so a single scheduled pass covers them.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same lifecycle owner as this binding.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

        // Local field 0 is the title binding; any other id falls through to false.
        case 0 :
            return onChangeTitleLayout((ImageTextBaseBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ImageTextBaseBinding2 titleLayout, int fieldId) {

        // Only field id 0 marks the binding dirty; any other id returns false and leaves
        // dirtyFlags as it was.
        if (fieldId == 0) {
            synchronized (this) {
                    // OR keeps bits already set: from 0 this gives 1, and from 2 it gives 3.
                    this.dirtyFlags |= 0x1L;
            }
            // True tells ViewDataBinding to request a rebind.
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id without storing it.
     */
    @Override
    public final boolean setVariable(int variableId,  @Nullable Object variable) {

        return true;
    }
}
