/*
 * Binds a card layout whose root is a ConstraintLayout. The public constructor has mapBindings
 * collect the root and four tagged child views into a five-slot array, and the private constructor
 * hands four of them to CardItemBaseBinding. The binding carries no variables and writes nothing
 * to the views. Its dirty flag only records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardTextBinding2 extends CardItemBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts at -1 so that hasPendingBindings is true even before the constructor runs
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;
  
  static {
    // Keys are matched against view ids found under the root; each value is that view's slot in
    // the array, and slot 0 is kept for the root.
    sViewsWithIds.put(2114519100, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(2114519423, 4);
  }
  
  public CardTextBinding2(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }

  private CardTextBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Slot 4 goes to titleText and slot 3, the view with R.id.tv_title, goes to subtitleText.
    super(paramDataBindingComponent, paramView, (CardView)arrayOfObject[1], (ImageView)arrayOfObject[2], (TextView)arrayOfObject[4], (TextView)arrayOfObject[3]);
    CardView cardView = (CardView)arrayOfObject[1];
    ImageView imageView = (ImageView)arrayOfObject[2];
    TextView textView1 = (TextView)arrayOfObject[4];
    TextView textView2 = (TextView)arrayOfObject[3];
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
  
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
