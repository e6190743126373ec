/*
 * Binds a progress layout with a FrameLayout root to ProgressBinding, handing it two image views,
 * three text views, a plain view and a ProgressBar from the slot array. Only a background view
 * stays outside the parent's fields, and it is read here just for its type cast. The binding holds
 * no variables, and dirtyFlags marks work as pending from construction until executeBindings
 * zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressImageBinding extends ProgressBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2114519101, 1);
    viewIds.put(2114519103, 2);
    viewIds.put(2114519102, 3);
    viewIds.put(2114519099, 4);
    viewIds.put(2114519105, 5);
    viewIds.put(2114519106, 6);
    viewIds.put(2114519142, 7);
    viewIds.put(2114519308, 8);
  }

  public ProgressImageBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots are needed: the eight ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private ProgressImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent receives slots 4, 1, 3, 2, 6, 7 and 8 in that order, while slot 5 and the root
    // are not passed on.
    super(bindingComponent, root, (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[2], (android.view.View) bindings[6], (android.widget.TextView) bindings[7],
        (android.widget.ProgressBar) bindings[8]);
    final View backgroundView = (View) bindings[5];
    final FrameLayout stubFlash = (FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to root.
    stubFlash.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
        this.dirtyFlags = 0;
    }
  }
	}
