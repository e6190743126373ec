/*
 * Binds a small layout made of a ConstraintLayout root and one LottieAnimationView, which is
 * handed to LottieOverlayBaseBinding. mapBindings fills a two-slot array, and the root's tag is
 * cleared and replaced by a reference to this binding. invalidateAll then schedules the first
 * rebind. executeBindings only resets the dirty flag and writes nothing to the animation view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieOverlayBinding extends LottieOverlayBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2114519238, 1);
  }
  
  public LottieOverlayBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Two slots: 0 for the root and 1 for the single entry in sViewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }

  private LottieOverlayBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, (LottieAnimationView)arrayOfObject[1]);
    LottieAnimationView lottieAnimationView = (LottieAnimationView)arrayOfObject[1];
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
    // The lock matches the one invalidateAll and executeBindings take when writing the flag.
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
   * Any variable id yields true, and the value is dropped.
   */
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
