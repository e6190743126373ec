/*
 * Binds a panel layout holding an icon, two text views and a CommonButton to EmptyBinding, whose
 * constructor receives only the component and root. The constructor casts each mapped view to its
 * expected type and then attaches the binding to the root. invalidateAll schedules a rebind, and
 * because executeBindings only zeroes dirtyFlags, hasPendingBindings turns false once that has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

public final class CommonButtonPanelBinding extends EmptyBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2114519124, 1);
    viewIds.put(2114519369, 2);
    viewIds.put(2114519371, 3);
    viewIds.put(2114519054, 4);
  }

  public CommonButtonPanelBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are needed: the root at index 0 plus the four ids in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private CommonButtonPanelBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    // A cast throws ClassCastException if the view in that slot has another type, and none of
    // these locals is kept in a field.
    final ImageView iconView = (ImageView) bindings[1];
    final TextView titleText = (TextView) bindings[2];
    final TextView subtitleText = (TextView) bindings[3];
    final CommonButton actionButton = (CommonButton) bindings[4];
    final ConstraintLayout clRoot = (ConstraintLayout) bindings[0];
    clRoot.setTag(null);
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
      // Returns true for every id and value and stores nothing.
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
