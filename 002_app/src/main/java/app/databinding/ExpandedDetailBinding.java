/*
 * Binds a layout with a LinearLayout root and ten tagged children of mixed FrameLayout, TextView,
 * ImageView and ConstraintLayout types. mapBindings fills an eleven-slot array only after
 * PlainBinding's constructor, which takes just the component and root, has returned. None of the
 * children is handed to the superclass, and each cast throws ClassCastException if a slot holds
 * another view type. Dirty state is a single flag: invalidateAll raises it and executeBindings
 * clears it without updating any view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ExpandedDetailBinding extends PlainBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2114519279, 1);
    sViewsWithIds.put(2114519066, 2);
    sViewsWithIds.put(2114519549, 3);
    sViewsWithIds.put(2114519161, 4);
    sViewsWithIds.put(2114519365, 5);
    sViewsWithIds.put(2114519517, 6);
    sViewsWithIds.put(2114519235, 7);
    sViewsWithIds.put(2114519518, 8);
    sViewsWithIds.put(2114519516, 9);
    sViewsWithIds.put(2114519055, 10);
  }
  
  public ExpandedDetailBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    super(paramDataBindingComponent, paramView);
    // The count 11 sizes the array: slot 0 for the root plus the ten values in sViewsWithIds.
    Object[] arrayOfObject = mapBindings(paramDataBindingComponent, paramView, 11, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds);
    FrameLayout frameLayout = (FrameLayout)arrayOfObject[10];
    TextView textView1 = (TextView)arrayOfObject[2];
    ImageView imageView1 = (ImageView)arrayOfObject[4];
    ImageView imageView2 = (ImageView)arrayOfObject[7];
    ImageView imageView3 = (ImageView)arrayOfObject[1];
    ConstraintLayout constraintLayout = (ConstraintLayout)arrayOfObject[5];
    TextView textView2 = (TextView)arrayOfObject[9];
    TextView textView3 = (TextView)arrayOfObject[6];
    TextView textView4 = (TextView)arrayOfObject[8];
    TextView textView5 = (TextView)arrayOfObject[3];
    ((LinearLayout)arrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    // Called after every slot is read, so the requested rebind sees a fully built binding; it sets
    // the flag to 1 and schedules executeBindings.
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
  
  /**
   * Returning false means no observed field change ever triggers a rebind.
   */
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
