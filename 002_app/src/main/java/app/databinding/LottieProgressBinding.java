/*
 * Binds a progress screen to EmptyBinding, which takes only the component and root. The screen has
 * two Lottie animations, a linear progress indicator and two text views under a ConstraintLayout
 * root. The constructor maps the views into six slots, checks each one's type by casting, then
 * attaches the binding and schedules a rebind. Its only state is dirtyFlags: invalidateAll sets it
 * to 0x1, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LottieProgressBinding extends EmptyBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2114519353, 1);
    viewIds.put(2114519352, 2);
    viewIds.put(2114519294, 3);
    viewIds.put(2114519312, 4);
    viewIds.put(2114519290, 5);
  }

  public LottieProgressBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are needed: the root plus the five ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private LottieProgressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    final TextView valueText = (TextView) bindings[5];
    final TextView subtitleText = (TextView) bindings[3];
    final LinearProgressIndicator progressBar = (LinearProgressIndicator) bindings[4];
    final LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[2];
    // Slot 1 must hold a LottieAnimationView even though the local is called iconView, and a view
    // of any other type there throws ClassCastException.
    final LottieAnimationView iconView = (LottieAnimationView) bindings[1];
    final ConstraintLayout stubFlash = (ConstraintLayout) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on it.
    stubFlash.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
	}
