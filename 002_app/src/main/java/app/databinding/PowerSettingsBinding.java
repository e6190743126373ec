/*
 * Binds a settings layout with a FrameLayout root to SimpleContentBinding, which receives only the
 * component and root. The layout holds a scroll view, a top area with an icon and a description,
 * four PowerItem rows, a divider and a CommonButton. The constructor finds each of these by id,
 * casts it to its type and drops the reference. It then attaches the binding to the root and marks
 * it dirty so a rebind is scheduled, and executeBindings merely clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonButton;
import com.talvitor.server.ctsea.ui.widget.PowerItem;

public final class PowerSettingsBinding extends SimpleContentBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2114519073, 1);
    viewIds.put(2114519209, 2);
    viewIds.put(2114519372, 3);
    viewIds.put(2114519082, 4);
    viewIds.put(2114519324, 5);
    viewIds.put(2114519327, 6);
    viewIds.put(2114519323, 7);
    viewIds.put(2114519322, 8);
    viewIds.put(2114519088, 9);
    viewIds.put(2114519376, 10);
  }

  public PowerSettingsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots are needed: the ten ids in viewIds plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
  }

  private PowerSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    final NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
    final ConstraintLayout layerTop = (ConstraintLayout) bindings[4];
    final View divider1 = (View) bindings[9];
    final ImageView topIcon = (ImageView) bindings[2];
    // Item numbering does not follow slot order: item1 is slot 8, item2 is slot 7, item3 is slot 5
    // and item4 is slot 6.
    final PowerItem item1 = (PowerItem) bindings[8];
    final PowerItem item2 = (PowerItem) bindings[7];
    final PowerItem item3 = (PowerItem) bindings[5];
    final PowerItem item4 = (PowerItem) bindings[6];
    final TextView descText = (TextView) bindings[3];
    final CommonButton actionButton = (CommonButton) bindings[10];
    final FrameLayout stubList = (FrameLayout) bindings[0];
    // Clears any tag on the root view, and setRootTag then stores this binding on root so it can
    // be retrieved from the view.
    stubList.setTag(null);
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
