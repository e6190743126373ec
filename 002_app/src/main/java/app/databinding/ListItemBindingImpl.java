/*
 * Binds a ConstraintLayout-rooted item layout to SimpleContentBinding, which keeps no view fields,
 * so the twelve views located through the id table are not stored. The constructor registers the
 * binding on the root and invalidates it; executeBindings then only resets mDirtyFlags, since no
 * variables are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListItemBindingImpl extends SimpleContentBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2114519495, 1);
    sViewsWithIds.put(2114519145, 2);
    sViewsWithIds.put(2114519420, 3);
    sViewsWithIds.put(2114519179, 4);
    sViewsWithIds.put(2114519488, 5);
    sViewsWithIds.put(2114519183, 6);
    sViewsWithIds.put(2114519399, 7);
    sViewsWithIds.put(2114519176, 8);
    sViewsWithIds.put(2114519510, 9);
    sViewsWithIds.put(2114519184, 10);
    sViewsWithIds.put(2114519400, 11);
    // This id also appears in the LinearListBindingImpl table at index 10; each class keeps its
    // own table, so indices are not shared between bindings.
    sViewsWithIds.put(2114519251, 12);
  }
  
  public long mDirtyFlags = -1L;

  public ListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 13 covers index 0 for the root and indices 1 to 12 from the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);

    // Stores this binding on the root view so it can later be looked up from that view.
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
