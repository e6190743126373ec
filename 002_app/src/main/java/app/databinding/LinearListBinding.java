/*
 * Binds a list layout with a FrameLayout root to RecyclerListBinding, passing it two linear
 * layouts, a RecyclerView and two text views from the mapped slot array. It accepts one Boolean
 * variable by id but keeps no copy of it. executeBindings only clears dirtyFlags, so pending work
 * ends after the first bind.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearListBinding extends RecyclerListBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2114519243, 1);
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(2114519333, 3);
    viewIds.put(2114519534, 4);
    viewIds.put(2114519242, 5);
    viewIds.put(2114519422, 6);
    viewIds.put(2114519432, 7);
  }

  public LinearListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots are needed: the root plus the seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
  }

  private LinearListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the parent in the order 5, 1, 3, 7, 2, and slot 2 holds the tv_title view.
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[5],
        (android.widget.LinearLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3],
        (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[2]);
    final FrameLayout root0 = (FrameLayout) bindings[0];
    final TextView tvDesc = (TextView) bindings[6];
    final View vGradient = (View) bindings[4];
    root0.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value, here 0x2, keeps hasPendingBindings true until executeBindings zeroes
        // it.
        dirtyFlags = 0x2L;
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
    // Only this id is accepted. The value is unboxed and then discarded, so a non-Boolean throws
    // ClassCastException and null throws NullPointerException, while every other id returns false.
    if (8388609 == variableId) {
      ((Boolean) variable).booleanValue();
    }
    else {
      variableSet = false;
    }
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
