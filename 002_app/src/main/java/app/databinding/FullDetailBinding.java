/*
 * Binds a LinearLayout-rooted layout with six tagged children, passing only the FrameLayout at
 * slot 6 to FrameBaseBinding. The public constructor builds a seven-slot array with mapBindings
 * and chains to the private one. The private constructor checks each slot's type by cast, clears
 * the root's tag, stores this binding on the root view and requests a first rebind.
 * executeBindings writes nothing; it only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FullDetailBinding extends FrameBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2114519279, 1);
    sViewsWithIds.put(2114519066, 2);
    sViewsWithIds.put(2114519065, 3);
    sViewsWithIds.put(2114519161, 4);
    sViewsWithIds.put(2114519365, 5);
    sViewsWithIds.put(2114519055, 6);
  }
  
  public FullDetailBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }

  private FullDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Slot 6 is the last entry in sViewsWithIds; if the view there is not a FrameLayout, the cast
    // fails with ClassCastException.
    super(paramDataBindingComponent, paramView, (FrameLayout)arrayOfObject[6]);
    FrameLayout frameLayout = (FrameLayout)arrayOfObject[6];
    TextView textView1 = (TextView)arrayOfObject[3];
    TextView textView2 = (TextView)arrayOfObject[2];
    ImageView imageView1 = (ImageView)arrayOfObject[4];
    ImageView imageView2 = (ImageView)arrayOfObject[1];
    FrameLayout frameLayout1 = (FrameLayout)arrayOfObject[5];
    ((LinearLayout)arrayOfObject[0]).setTag(null);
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
    // True from construction until the first executeBindings, and again after each invalidateAll.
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
   * Accepts any variable id, returning true without keeping the value.
   */
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
