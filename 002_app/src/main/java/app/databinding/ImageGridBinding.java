/*
 * Binds a ConstraintLayout card holding two ImageViews and two TextViews, which are passed to
 * ImageCardBaseBinding. The public constructor maps the view tree into an array, and the private
 * one hands the views to the base class and triggers a first rebind. A dirty flag tracks whether
 * that rebind is still pending; executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.R;

public final class ImageGridBinding extends ImageCardBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.lockAd, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.desc, 4);
  }

  // dirty flag
  public long mDirtyFlags = -1L;
  public ImageGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots: slot 0 holds the root layout, and each id in sViewsWithIds
    // lands at the index stored for it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ImageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ImageView) bindings[4]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      );

    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);

    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Set to 1 here and cleared by executeBindings, so right after construction
      // hasPendingBindings returns true until the scheduled rebind runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }


  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
            }
    }
}
