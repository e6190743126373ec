/*
 * Binds a layout whose root is a FrameLayout. It maps twelve slots, passes nine views to
 * FileManagerBase, and lets one boolean, active, choose the stateIcon image. setActive, or
 * setVariable with id 8388608, stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits, and for either a full rebind or an active
 * change it loads one of two drawables into stateIcon.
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

import com.talvitor.server.ctsea.function.filemanager.FileViewPager;

public final class FileManagerBinding extends FileManagerBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519243, 2);
        sViewsWithIds.put(2114519196, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2114519260, 5);
        sViewsWithIds.put(2114519237, 6);
        sViewsWithIds.put(2114519356, 7);
        sViewsWithIds.put(2114519532, 8);
        sViewsWithIds.put(2114519242, 9);
        sViewsWithIds.put(2114519438, 10);
        sViewsWithIds.put(2114519268, 11);
    }

    public FileManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 slots, indices 0 to 11, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FileManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (FileViewPager) bindings[8]
        );
        // mapped views that this binding does not keep
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[9];
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.stateIcon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run just after the superclass constructor returns, so this call
        // replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. Bit 0x1 stays clear until setActive runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. The value is cast to Boolean and unboxed, so a null value
        // throws NullPointerException before setActive runs.
        if (8388608 == variableId) {
            setActive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 8388608 changed (the same id setVariable matches), then
        // requests the rebind.
        notifyPropertyChanged(8388608);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setActive arriving during this pass sets
            // a fresh bit with its own rebind request instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean active = mActive;
        Object stateIconDrawable = null;

        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the drawable is loaded from mActive's current value even if setActive never ran.
        if ((dirtyFlags & 0x3L) != 0) {
                if (active) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                    // Chooses one of two drawable resources by active, resolved with stateIcon's
                    // context.
                    stateIconDrawable = AppCompatResources.getDrawable(stateIcon.getContext(), active ? 2114453677 : 2114453678);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same mask test as above, so the drawable set here is always the one just loaded.
            // When neither bit is set, stateIcon is left untouched.
            ImageViewBindingAdapter.setImageDrawable(this.stateIcon, (Drawable) stateIconDrawable);
        }
    }
    // dirty flag: bit 0 active changed, bit 1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
