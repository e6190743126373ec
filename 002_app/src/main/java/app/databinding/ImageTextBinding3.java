/*
 * Binds a ConstraintLayout holding an ImageView and a TextView on top of PlainBinding2, which
 * receives no views. Construction maps the tree, clears the root tag, registers the binding on the
 * root and requests a rebind. mDirtyFlags becomes 1 after invalidateAll and 0 when executeBindings
 * runs, which is all that method does.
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

public final class ImageTextBinding3 extends PlainBinding2 {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.text, 2);
  }

  // dirty flag
  public long mDirtyFlags = -1L;
  public ImageTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ImageTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // views without a field in the base binding
    ImageView image = (ImageView) bindings[1];
    // These views are only cast into locals; a layout that has other view types at these ids fails
    // here with ClassCastException.
    TextView text = (TextView) bindings[2];

    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);

    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any variable id while storing nothing, so callers see every variable as
    // accepted, but no value reaches the views.
    return true;
  }

  
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
            }
    }
}
