/*
 * Binds a layout made of a ConstraintLayout root and one RecyclerView, which is passed to
 * FragmentLockFirstBinding. The public constructor collects both views into a two-slot array
 * through mapBindings. The private one clears the root's tag, stores this binding on the root and
 * calls invalidateAll. No data flows to the RecyclerView from here; the dirty flag only marks a
 * pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding3 extends FragmentLockFirstBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2114519277, 1);
  }
  
  public RecyclerListBinding3(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }

  private RecyclerListBinding3(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Slot 1 is the only entry in sViewsWithIds; a view there that is not a RecyclerView makes the
    // cast throw.
    super(paramDataBindingComponent, paramView, (RecyclerView)arrayOfObject[1]);
    RecyclerView recyclerView = (RecyclerView)arrayOfObject[1];
    ConstraintLayout constraintLayout = (ConstraintLayout)arrayOfObject[0];
    constraintLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  /**
   * Returns true for every id and keeps nothing.
   */
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
