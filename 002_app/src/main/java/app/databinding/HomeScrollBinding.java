/*
 * Binds a large layout rooted at a FixBugScrollableLayout, resolving the root and twenty-one
 * tagged children into a 22-slot array with mapBindings. Seventeen of those views go to
 * ThorHomeBinding: LinearLayouts, an ImageView, a LottieAnimationView, a RecyclerView, a
 * RelativeLayout, the scrollable root and several TextViews. Slots 3, 15, 16, 17 and 19 are only
 * type-checked by cast. executeBindings does no view work, so the only state is a pending-rebind
 * flag.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talvitor.server.ctsea.function.widget.FixBugScrollableLayout;

public final class HomeScrollBinding extends ThorHomeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    // Each value is the array slot for the view whose id matches the key; the values 1 to 21 are
    // distinct, so no two views share a slot.
    sViewsWithIds.put(2114519273, 1);
    sViewsWithIds.put(2114519393, 2);
    sViewsWithIds.put(2114519255, 3);
    sViewsWithIds.put(2114519206, 4);
    // R.id.tv_content lands in slot 5, which becomes the eleventh argument to the superclass.
    sViewsWithIds.put(R.id.tv_content, 5);
    sViewsWithIds.put(2114519415, 6);
    sViewsWithIds.put(2114519417, 7);
    sViewsWithIds.put(2114519256, 8);
    sViewsWithIds.put(2114519413, 9);
    sViewsWithIds.put(2114519416, 10);
    sViewsWithIds.put(2114519414, 11);
    sViewsWithIds.put(2114519264, 12);
    sViewsWithIds.put(2114519339, 13);
    sViewsWithIds.put(2114519345, 14);
    sViewsWithIds.put(2114519399, 15);
    sViewsWithIds.put(2114519253, 16);
    sViewsWithIds.put(2114519403, 17);
    sViewsWithIds.put(2114519421, 18);
    sViewsWithIds.put(2114519259, 19);
    sViewsWithIds.put(2114519241, 20);
    sViewsWithIds.put(2114519056, 21);
  }
  
  public HomeScrollBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 22, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }

  private HomeScrollBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Argument order must match ThorHomeBinding's constructor exactly. The slot indices are not
    // ascending: the root at slot 0 is the ninth argument and slot 21 is the first.
    super(paramDataBindingComponent, paramView, (LinearLayout)arrayOfObject[21], (ImageView)arrayOfObject[4], (LottieAnimationView)arrayOfObject[20], (LinearLayout)arrayOfObject[8], (LinearLayout)arrayOfObject[12], (LinearLayout)arrayOfObject[1], (RecyclerView)arrayOfObject[13], (RelativeLayout)arrayOfObject[14], (FixBugScrollableLayout)arrayOfObject[0], (TextView)arrayOfObject[2], (TextView)arrayOfObject[5], (TextView)arrayOfObject[9], (TextView)arrayOfObject[11], (TextView)arrayOfObject[6], (TextView)arrayOfObject[10], (TextView)arrayOfObject[7], (TextView)arrayOfObject[18]);
    LinearLayout linearLayout1 = (LinearLayout)arrayOfObject[21];
    ImageView imageView1 = (ImageView)arrayOfObject[4];
    LottieAnimationView lottieAnimationView = (LottieAnimationView)arrayOfObject[20];
    LinearLayout linearLayout2 = (LinearLayout)arrayOfObject[16];
    LinearLayout linearLayout3 = (LinearLayout)arrayOfObject[3];
    LinearLayout linearLayout4 = (LinearLayout)arrayOfObject[8];
    LinearLayout linearLayout5 = (LinearLayout)arrayOfObject[19];
    LinearLayout linearLayout6 = (LinearLayout)arrayOfObject[12];
    LinearLayout linearLayout7 = (LinearLayout)arrayOfObject[1];
    RecyclerView recyclerView = (RecyclerView)arrayOfObject[13];
    RelativeLayout relativeLayout = (RelativeLayout)arrayOfObject[14];
    FixBugScrollableLayout fixBugScrollableLayout = (FixBugScrollableLayout)arrayOfObject[0];
    TextView textView1 = (TextView)arrayOfObject[2];
    TextView textView2 = (TextView)arrayOfObject[15];
    TextView textView3 = (TextView)arrayOfObject[17];
    TextView textView4 = (TextView)arrayOfObject[5];
    TextView textView5 = (TextView)arrayOfObject[9];
    TextView textView6 = (TextView)arrayOfObject[11];
    TextView textView7 = (TextView)arrayOfObject[6];
    TextView textView8 = (TextView)arrayOfObject[10];
    TextView textView9 = (TextView)arrayOfObject[7];
    TextView textView10 = (TextView)arrayOfObject[18];
    // The root's tag is cleared through the superclass field rather than a local, then setRootTag
    // records this binding on paramView.
    super.scrollableLayout.setTag(null);
    setRootTag(paramView);
    // Runs last so that every field is assigned before a rebind is scheduled.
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
    // mDirtyFlags is read under the same lock that invalidateAll and executeBindings use to write
    // it.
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
   * Always false, so no observable field will trigger a rebind.
   */
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  /**
   * Reports any variable id as set without storing the value.
   */
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
