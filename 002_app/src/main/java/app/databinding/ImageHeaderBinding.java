/*
 * Binds a header layout rooted at a ConstraintLayout. mapBindings fills a four-slot array with the
 * root, two nested ConstraintLayouts and the ImageView registered under R.id.img_back. The root
 * and that image go to ImageContainerBaseBinding as rootLayout and imageView; the other two slots
 * are only cast. Invalidation raises a one-bit dirty flag, which executeBindings clears without
 * touching any view.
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

public final class ImageHeaderBinding extends ImageContainerBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Begins with every bit set, so a binding is reported pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2114519116, 1);
    sViewsWithIds.put(2114519121, 2);
    sViewsWithIds.put(R.id.img_back, 3);
  }
  
  public ImageHeaderBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }

  private ImageHeaderBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Slot 0 holds the root that is also cast below, so super.rootLayout refers to the same view
    // whose tag is cleared afterwards.
    super(paramDataBindingComponent, paramView, (ConstraintLayout)arrayOfObject[0], (ImageView)arrayOfObject[3]);
    ConstraintLayout constraintLayout1 = (ConstraintLayout)arrayOfObject[1];
    ConstraintLayout constraintLayout2 = (ConstraintLayout)arrayOfObject[0];
    ConstraintLayout constraintLayout3 = (ConstraintLayout)arrayOfObject[2];
    ImageView imageView = (ImageView)arrayOfObject[3];
    super.rootLayout.setTag(null);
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
  
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
