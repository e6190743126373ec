package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.ProgressRingView;
import com.talvitor.server.ctsea.R;
import com.talvitor.server.ctsea.ui.widget.CommonButton;

/**
 * Binding of lbesec_fragment_wx_clean_layout: the included title bar, progress ring, file list, empty
 * text and back button. It has no variables of its own; the title bar binding is executed with it.
 */
public final class FragmentWxCleanLayoutBinding extends FragmentWxCleanBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included title bar is slot 1, a direct child of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"lbesec_title_white_layout"}, new int[] {1}, new int[] {R.layout.lbesec_title_white_layout});
        // Slot 0 is the root; the ids below fill slots 2 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressRing, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.sizeValueText, 6);
        sViewsWithIds.put(R.id.sizeUnitText, 7);
        sViewsWithIds.put(R.id.totalSizeText, 8);
        sViewsWithIds.put(R.id.selectedSizeText, 9);
        sViewsWithIds.put(R.id.sizeText, 10);
        sViewsWithIds.put(R.id.cleaningTitle, 11);
        sViewsWithIds.put(R.id.cleaningSubtitle, 12);
        sViewsWithIds.put(R.id.scanPathText, 13);
        sViewsWithIds.put(R.id.scanAnimation, 14);
        sViewsWithIds.put(R.id.lottieView, 15);
        sViewsWithIds.put(R.id.resultPanel, 16);
        sViewsWithIds.put(R.id.resultHeader, 17);
        sViewsWithIds.put(R.id.actionPanel, 18);
        sViewsWithIds.put(R.id.scanningPanel, 19);
        sViewsWithIds.put(R.id.cleaningLayout, 20);
        sViewsWithIds.put(R.id.scanningLayout, 21);
        sViewsWithIds.put(R.id.contentLayout, 22);
    }

    public long mDirtyFlags = -1L;

    public FragmentWxCleanLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentWxCleanLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CommonButton) bindings[5], (TextView) bindings[4], (ProgressRingView) bindings[2], (RecyclerView) bindings[3], (ImageTextBaseBinding2) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (LottieAnimationView) bindings[14], (LottieAnimationView) bindings[15], (LinearLayout) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[18], (LinearLayout) bindings[19], (LinearLayout) bindings[20], (LinearLayout) bindings[21], (FrameLayout) bindings[22]);
        setContainedBinding(this.titleBar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(titleBar);
    }
}
