/*
 * Binds a FrameLayout-rooted layout with tabs, a list, three panels and a toggle icon whose image
 * follows the mExpanded flag. The public constructor maps fifteen slots, two from binding tags and
 * the rest from sViewsWithIds, and the private constructor passes ten of them to
 * LayoutTabRecyclerBinding. The dirty flags hold two bits: bit 1 is set by setExpanded and bit 2
 * by invalidateAll. executeBindings takes and clears the flags under the lock, then loads the
 * expanded or collapsed drawable if either bit was set.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class TabsListBinding extends LayoutTabRecyclerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means mExpanded changed and bit 2 means a full rebind; the constructor's invalidateAll
     * sets it to 2.
     */
    public long mDirtyFlags = -1;

    public TabsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1 have no id entry, so they are the root and the toggle icon found by
        // binding tag; slots 2 to 14 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private TabsListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // For example, slot 1 becomes toggleIcon, slot 9 listView, slot 4 tabs and slot 3, the
        // tv_title view, the actionText field.
        super(bindingComponent, root,
                (LinearLayout) objects[11],
                (ImageView) objects[1],
                (LinearLayout) objects[12],
                (LinearLayout) objects[2],
                (LinearLayout) objects[8],
                (RecyclerView) objects[9],
                (TabLayout) objects[4],
                (TextView) objects[14],
                (TextView) objects[7],
                (TextView) objects[3]);
        TextView textView = (TextView) objects[13];
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[6];
        View view = (View) objects[10];
        View view2 = (View) objects[5];
        // The toggle icon is found by tag, so its tag is cleared here, just as the root's is.
        super.toggleIcon.setTag(null);
        ((FrameLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        super.mExpanded = expanded;
        synchronized (this) {
            // ORs in bit 1 so that a pending full rebind (bit 2) is kept.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners with the same id that setVariable accepts for this property.
        notifyPropertyChanged(8388609);
        super.requestRebind();
    }

    /**
     * Copying and clearing the flags inside the lock means a setExpanded call that runs afterwards
     * sets a new bit and gets its own rebind.
     */
    public final void executeBindings() {
        long j;
        Drawable drawableFromResource = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean expanded = super.mExpanded;
        // Either bit triggers the work: after construction j is 2, and after setExpanded(true) on
        // a clean binding j is 1.
        if ((j & 3) != 0) {
            if ((j & 3) != 0) {
                j |= expanded ? 8L : 4L;
            }
            // Chooses one drawable resource for the expanded state and another for the collapsed
            // state.
            int expandedDrawable = expanded ? 2114453677 : 2114453678;
            // The drawable is loaded through AppCompatResources with the icon's own context.
            drawableFromResource = AppCompatResources.getDrawable(expanded ? super.toggleIcon.getContext() : super.toggleIcon.getContext(), expandedDrawable);
        }
        // Applies the drawable only when a bit was set, so a rebind with no changes leaves the
        // icon untouched.
        if ((3 & j) != 0) {
            ImageViewBindingAdapter.setImageDrawable(super.toggleIcon, drawableFromResource);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, clearing bit 1 as well; the next executeBindings still reloads the
            // icon because it tests both bits.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only the expanded property id is handled; a null value fails to unbox and throws
        // NullPointerException.
        if (8388609 == i) {
            setExpanded(((Boolean) obj).booleanValue());
            return true;
        }
        // Returning false tells the caller the id is not a variable of this layout.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The entries fill slots 2 to 14; slots 0 and 1 are taken by views found by tag.
        sparseIntArray.put(2114519243, 2);
        sparseIntArray.put(R.id.tv_title, 3);
        sparseIntArray.put(2114519368, 4);
        sparseIntArray.put(2114519548, 5);
        sparseIntArray.put(2114519531, 6);
        sparseIntArray.put(2114519436, 7);
        sparseIntArray.put(2114519268, 8);
        sparseIntArray.put(2114519333, 9);
        sparseIntArray.put(2114519534, 10);
        sparseIntArray.put(2114519056, 11);
        sparseIntArray.put(2114519242, 12);
        sparseIntArray.put(2114519422, 13);
        sparseIntArray.put(2114519432, 14);
    }
}
