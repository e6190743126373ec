/*
 * Binds an icon and two text views under a ConstraintLayout root to ImageTextPairBinding, locating
 * them by the R.id entries in the id table. After construction the binding is registered on the
 * root and invalidated, and executeBindings only clears the dirty flag because no variables or
 * observed fields exist.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageTextBindingImpl extends ImageTextPairBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Insertion order fixes the indices used below: iv_icon at 1, tv_content at 2, tv_title at 3.
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
  }
  
  public long mDirtyFlags = -1L;

  public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices 1, 2 and 3 are passed in that order, so the superclass receives the icon, the
    // content text and the title text.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Every variableId is accepted and the value is not stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
