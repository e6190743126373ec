/*
 * Binds a header layout with a ConstraintLayout root to RecyclerHeaderBinding, handing it an image
 * view, a linear layout, a RecyclerView and the tv_title text view. Construction maps the views
 * into slots, clears the root tag, attaches the binding and schedules a rebind. executeBindings
 * then only zeroes dirtyFlags, and setVariable reports true for any id without storing the value.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListHeaderBinding extends RecyclerHeaderBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2114519243, 1);
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(2114519333, 3);
    viewIds.put(2114519217, 4);
  }

  public ListHeaderBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are needed: index 0 for the root and 1 to 4 from viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slots 4, 1, 3 and 2 in that order.
    super(bindingComponent, root, (android.widget.ImageView) bindings[4],
        (android.widget.LinearLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3],
        (android.widget.TextView) bindings[2]);
    final ConstraintLayout root0 = (ConstraintLayout) bindings[0];
    root0.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting a bit marks bindings as pending, and requestRebind then asks the library to run
        // executeBindings later.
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
