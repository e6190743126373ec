package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talvitor.server.ctsea.R;

/**
 * Binding of lbesec_item_fm_file_preview: video thumbnail and play button, or the document icon
 * and the file details. It has no variables, so the dirty flag is its only changing state.
 */
public final class ItemFmFilePreviewBinding extends ItemPreviewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids below fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoThumbnail, 1);
        sViewsWithIds.put(R.id.btnPlay, 2);
        sViewsWithIds.put(R.id.docFileIconLayout, 3);
        sViewsWithIds.put(R.id.docIcon, 4);
        sViewsWithIds.put(R.id.fileName, 5);
        sViewsWithIds.put(R.id.fileSize, 6);
        sViewsWithIds.put(R.id.filePath, 7);
        sViewsWithIds.put(R.id.modifiedTime, 8);
    }

    public long mDirtyFlags = -1L;

    public ItemFmFilePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemFmFilePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (ImageView) bindings[1], (TextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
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
