/*
 * Binds a weather image layout to ContainerBinding, whose rootLayout field receives the layout's
 * root ConstraintLayout from slot 0. The constructor also locates an RImageView, an ImageView, a
 * text view and a Group, casting each to check its type without storing it. The binding declares
 * no variables, and its only state, dirtyFlags, is set on construction and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.function.weather.RImageView;

public final class WeatherImageBinding extends ContainerBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2114519234, 1);
    viewIds.put(2114519236, 2);
    viewIds.put(2114519493, 3);
    viewIds.put(2114519297, 4);
  }

  public WeatherImageBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are needed: the four ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private WeatherImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    final RImageView deskImage = (RImageView) bindings[1];
    final ImageView dayImage = (ImageView) bindings[2];
    final Group nightGroup = (Group) bindings[4];
    final TextView night = (TextView) bindings[3];
    // rootLayout is the root view itself, so its tag is cleared before setRootTag stores this
    // binding on root.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero flags make hasPendingBindings return true until executeBindings runs.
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
