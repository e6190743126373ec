/*
 * Binds a ConstraintLayout-rooted page to ProgressPagerBinding, passing an inner ConstraintLayout,
 * a ProgressBar and four TextViews taken from the mapped slots. Construction clears the root tag,
 * registers the binding and invalidates it, and the resulting executeBindings only resets
 * mDirtyFlags because the class has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewPagerBindingImpl extends ProgressPagerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2114519122, 1);
    sViewsWithIds.put(2114519171, 2);
    sViewsWithIds.put(2114519420, 3);
    sViewsWithIds.put(2114519477, 4);
    sViewsWithIds.put(2114519429, 5);
    sViewsWithIds.put(2114519395, 6);
    sViewsWithIds.put(2114519299, 7);
    sViewsWithIds.put(2114519543, 8);
  }
  
  public long mDirtyFlags = -1L;

  public ViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 for the root and eight table ids at 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go to the superclass from slots 1, 7, 6, 3, 5 and 4 in that order; slots 2 and 8
    // are located but not passed on.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (ProgressBar) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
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
    // Returns true for any id without storing the value, so setting a variable has no effect on
    // the views.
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
