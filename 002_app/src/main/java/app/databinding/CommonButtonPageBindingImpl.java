/*
 * Binds a page whose root is a ConstraintLayout holding a CommonButton and a TextView: the
 * constructor looks the views up through the id table, passes two of them to ButtonTextBinding and
 * attaches itself to the root. There are no variables or observed fields, so the only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

public final class CommonButtonPageBindingImpl extends ButtonTextBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2114519366, 1);
    sViewsWithIds.put(2114519053, 2);
    sViewsWithIds.put(2114519045, 3);
  }
  
  public long mDirtyFlags = -1L;

  public CommonButtonPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 4 leaves index 0 for the root and indices 1 to 3 for the mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CommonButtonPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button comes from index 3 and the text view from index 2.
    super(bindingComponent, root, (CommonButton) bindings[3], (TextView) bindings[2]);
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
