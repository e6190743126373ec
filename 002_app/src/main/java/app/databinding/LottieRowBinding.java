/*
 * Binds a row rooted at a ConstraintLayout with five tagged children, including a
 * LottieAnimationView and the TextViews registered as R.id.tv_title and R.id.tv_content.
 * mapBindings fills a six-slot array. The ImageView at slot 2, the R.id.tv_content TextView at
 * slot 5 and the animation at slot 4 go to LottieTextBaseBinding as iconImage, labelText and
 * animationView. The LinearLayout at slot 1 and the R.id.tv_title view at slot 3 reach no field.
 * executeBindings never updates views; it only clears the pending flag.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieRowBinding extends LottieTextBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2114519272, 1);
    sViewsWithIds.put(2114519196, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(2114519529, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
  }
  
  public LottieRowBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }

  private LottieRowBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Order follows LottieTextBaseBinding: image, then text, then animation, even though the
    // animation's slot comes before the text's.
    super(paramDataBindingComponent, paramView, (ImageView)arrayOfObject[2], (TextView)arrayOfObject[5], (LottieAnimationView)arrayOfObject[4]);
    ImageView imageView = (ImageView)arrayOfObject[2];
    LinearLayout linearLayout1 = (LinearLayout)arrayOfObject[1];
    TextView textView1 = (TextView)arrayOfObject[5];
    TextView textView2 = (TextView)arrayOfObject[3];
    LottieAnimationView lottieAnimationView = (LottieAnimationView)arrayOfObject[4];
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
    // requestRebind is called outside the synchronized block, so the lock is not held while
    // scheduling.
    requestRebind();
  }
  
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
