/*
 * Binds a small layout with a ConstraintLayout root and a single ImageView that is passed up to
 * ImageBinding. The constructor maps the views, registers the binding on the root and requests a
 * first rebind; because no variables exist, that rebind only resets mDirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageHeaderBindingImpl extends ImageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2114519205, 1);
  }
  
  public long mDirtyFlags = -1L;

  public ImageHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 holds the root at index 0 and the one mapped id at index 1, which becomes the
    // ImageView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ImageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);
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
        // True from construction until the first executeBindings, since invalidateAll leaves the
        // flag at 1.
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
