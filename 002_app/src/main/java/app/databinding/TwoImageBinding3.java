/*
 * Binds a ConstraintLayout-rooted layout holding two ImageViews, one of them registered as
 * R.id.iv_icon. mapBindings puts the root in slot 0 and the images in slots 1 and 2. The private
 * constructor passes slot 2 and then slot 1 to ItemVideoBinding, so the R.id.iv_icon view is the
 * second argument. After the root's tag is cleared and this binding stored on it, invalidateAll
 * schedules a rebind that only resets the dirty flag.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TwoImageBinding3 extends ItemVideoBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(2114519200, 2);
  }
  
  public TwoImageBinding3(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Array size 3 covers the root plus the two ids in sViewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }

  private TwoImageBinding3(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, (ImageView)arrayOfObject[2], (ImageView)arrayOfObject[1]);
    ImageView imageView1 = (ImageView)arrayOfObject[2];
    ImageView imageView2 = (ImageView)arrayOfObject[1];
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
    // False means no observed field change causes a rebind.
    return false;
  }
  
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
