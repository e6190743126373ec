/*
 * Binds a ConstraintLayout holding a RelativeLayout, a Lottie animation view, a LinearLayout and
 * three TextViews. The three TextViews go to TripleTextBaseBinding, and the rest are only cast. As
 * in the other bindings here, a long dirty flag moves to 1 in invalidateAll and to 0 in
 * executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talvitor.server.ctsea.R;

public final class LottieLayoutBinding extends TripleTextBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.chatClean, 1);
    sViewsWithIds.put(R.id.lottieView, 2);
    sViewsWithIds.put(R.id.text1, 3);
    sViewsWithIds.put(R.id.text3, 4);
    sViewsWithIds.put(R.id.textBody, 5);
    sViewsWithIds.put(R.id.text2, 6);
  }

  // dirty flag
  public long mDirtyFlags = -1L;
  public LottieLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has seven slots: slot 0 for the root plus one for each of the six ids in
    // sViewsWithIds, indexed 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private LottieLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 6 and 4 hold text1, text2 and text3, so the base class receives them in that
    // numeric order.
    super(bindingComponent, root
      , (TextView) bindings[3]
      , (TextView) bindings[6]
      , (TextView) bindings[4]
      );
    // views without a field in the base binding
    LottieAnimationView lottieView = (LottieAnimationView) bindings[2];
    LinearLayout textBody = (LinearLayout) bindings[5];
    RelativeLayout chatClean = (RelativeLayout) bindings[1];

    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);

    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }


  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock that hasPendingBindings takes keeps a
            // concurrent reader from seeing a half-written 64-bit value.
            mDirtyFlags = 0;
            }
    }
}
