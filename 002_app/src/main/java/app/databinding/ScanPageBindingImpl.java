/*
 * Binds the scan page: mapBindings walks the FrameLayout root and fills twenty slots using the id
 * table, and the constructor hands eleven of them to ScanPageBinding in its parameter order, then
 * clears the root's tag, attaches the binding and invalidates it. No variables or observed fields
 * exist, so executeBindings does nothing but clear mDirtyFlags under the same lock that
 * invalidateAll and hasPendingBindings use.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talvitor.server.ctsea.ui.widget.CommonButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ScanPageBindingImpl extends ScanPageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2114519326, 1);
    sViewsWithIds.put(2114519209, 2);
    sViewsWithIds.put(2114519372, 3);
    sViewsWithIds.put(2114519082, 4);
    sViewsWithIds.put(2114519324, 5);
    sViewsWithIds.put(2114519327, 6);
    sViewsWithIds.put(2114519323, 7);
    sViewsWithIds.put(2114519322, 8);
    sViewsWithIds.put(2114519088, 9);
    sViewsWithIds.put(2114519376, 10);
    sViewsWithIds.put(2114519325, 11);
    sViewsWithIds.put(2114519353, 12);
    sViewsWithIds.put(2114519352, 13);
    sViewsWithIds.put(2114519294, 14);
    sViewsWithIds.put(2114519312, 15);
    sViewsWithIds.put(2114519290, 16);
    sViewsWithIds.put(2114519160, 17);
    sViewsWithIds.put(2114519154, 18);
    // The only entry named through R.id; it takes the last index, 19, and is not passed to the
    // superclass.
    sViewsWithIds.put(R.id.divider_line, 19);
  }
  
  public long mDirtyFlags = -1L;

  public ScanPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots: the root at 0 plus the nineteen table ids at 1 to 19.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private ScanPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the mapping: appText is bindings[18], whose id is the one put at index 18 above;
    // progressRootFrame is bindings[1] and the stop button is bindings[10].
    super(bindingComponent, root, (TextView) bindings[18], (ImageView) bindings[17], (TextView) bindings[16], (TextView) bindings[14], (LinearProgressIndicator) bindings[15], (ConstraintLayout) bindings[11], (FrameLayout) bindings[1], (LottieAnimationView) bindings[13], (LottieAnimationView) bindings[12], (TextView) bindings[3], (CommonButton) bindings[10]);
    ((FrameLayout) bindings[0]).setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flag is cleared; no view is written because there are no binding expressions.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
