/*
 * Binds a card list layout with a ConstraintLayout root to RecyclerPanelBinding, which stores a
 * RecyclerView, a title and a subtitle taken from the slot array. A title row and an items
 * container are also located and type-checked but not kept. The binding declares no variables:
 * construction marks it dirty, and executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerCardBinding extends RecyclerPanelBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2114519346, 1);
    viewIds.put(2114519457, 2);
    viewIds.put(2114519351, 3);
    viewIds.put(2114519115, 4);
    viewIds.put(2114519399, 5);
  }

  public RecyclerCardBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are needed: the five ids plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private RecyclerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes recyclerView, slot 5 becomes titleText and slot 2 becomes subtitleText.
    super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[3],
        (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2]);
    final ConstraintLayout llItems = (ConstraintLayout) bindings[4];
    final RelativeLayout rlTitle = (RelativeLayout) bindings[1];
    final ConstraintLayout root0 = (ConstraintLayout) bindings[0];
    root0.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-bits-set start value of dirtyFlags with 0x1, and requestRebind then
        // schedules executeBindings.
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
