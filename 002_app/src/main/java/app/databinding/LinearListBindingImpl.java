/*
 * Builds a binding for a FrameLayout-rooted layout and passes only the component and root to
 * PlainBinding2, so none of the ten mapped views are kept as fields here. The constructor clears
 * the root tag, attaches the binding with setRootTag and calls invalidateAll; mDirtyFlags is the
 * only state, and each method that reads or writes it does so inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;

public final class LinearListBindingImpl extends PlainBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2114519122, 1);
    sViewsWithIds.put(2114519378, 2);
    sViewsWithIds.put(2114519280, 3);
    sViewsWithIds.put(2114519161, 4);
    sViewsWithIds.put(2114519295, 5);
    sViewsWithIds.put(2114519293, 6);
    sViewsWithIds.put(2114519254, 7);
    sViewsWithIds.put(2114519091, 8);
    sViewsWithIds.put(2114519056, 9);
    sViewsWithIds.put(2114519251, 10);
  }
  
  public long mDirtyFlags = -1L;

  public LinearListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 is one slot for the root at index 0 plus the ten ids mapped to 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private LinearListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((FrameLayout) bindings[0]).setTag(null);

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
    // No observable fields are registered, and returning false means a change notification never
    // schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
