/*
 * Binds a ConstraintLayout root holding a close view, a TextView and a MarqueeView to
 * MarqueeBaseBinding, which receives the root and the marquee. The constructor chain maps four
 * slots, clears the root's tag through the base's rootLayout field, stores the binding on the root
 * and schedules a rebind. The dirty flag then tracks whether that rebind has run.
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

import com.talvitor.server.ctsea.R;
import com.talvitor.server.ctsea.function.outside.marqueeview.MarqueeView;

public final class MarqueeBinding extends MarqueeBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.roundIcon, 2);
    sViewsWithIds.put(R.id.marqueeView, 3);
  }

  // dirty flag
  public long mDirtyFlags = -1L;
  public MarqueeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private MarqueeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ConstraintLayout) bindings[0]
      , (MarqueeView) bindings[3]
      );
    // views without a field in the base binding
    View close = (View) bindings[1];
    TextView roundIcon = (TextView) bindings[2];

    // The root's plain tag is cleared, then setRootTag attaches this binding under its own tag
    // key, so the view can later be mapped back to its binding.
    this.rootLayout.setTag(null);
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
    // Returns true for any variable id while storing nothing, so setting a variable never changes
    // what is shown.
    return true;
  }

  
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
            }
    }
}
