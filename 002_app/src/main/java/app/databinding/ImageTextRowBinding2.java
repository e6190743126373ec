/*
 * Binds a row layout with a LinearLayout root and five tagged children: three ImageViews, a plain
 * View and the TextView registered under R.id.tv_title. The public constructor has mapBindings
 * build a six-slot array. The private constructor passes slots 3, 1, 2, 4 and 5, in that order, to
 * ItemImageVideoBinding. It then clears the root's tag, attaches this binding to the root and
 * requests a rebind. No values are bound to views, so only a pending flag is kept.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ItemImageVideoBinding;

public final class ImageTextRowBinding2 extends ItemImageVideoBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2114519203, 1);
    sViewsWithIds.put(2114519221, 2);
    sViewsWithIds.put(2114519199, 3);
    sViewsWithIds.put(2114519230, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
  }
  
  public ImageTextRowBinding2(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }

  private ImageTextRowBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Slot 2 is cast only to View, so any view type is accepted there, while the ImageView and
    // TextView casts throw ClassCastException on a mismatch.
    super(paramDataBindingComponent, paramView, (ImageView)arrayOfObject[3], (ImageView)arrayOfObject[1], (View)arrayOfObject[2], (ImageView)arrayOfObject[4], (TextView)arrayOfObject[5]);
    ImageView imageView1 = (ImageView)arrayOfObject[3];
    ImageView imageView2 = (ImageView)arrayOfObject[1];
    View view = (View)arrayOfObject[2];
    ImageView imageView3 = (ImageView)arrayOfObject[4];
    TextView textView = (TextView)arrayOfObject[5];
    LinearLayout linearLayout = (LinearLayout)arrayOfObject[0];
    linearLayout.setTag(null);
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
    // No observed fields exist, so this never requests a rebind.
    return false;
  }
  
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
