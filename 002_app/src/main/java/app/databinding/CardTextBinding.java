/*
 * Binds a card layout to TitleSubtitleBinding. The constructor resolves the card's views by id
 * into a slot array, hands two text views to the parent and attaches the binding to the root. The
 * dirtyFlags field starts with every bit set, invalidateAll resets it to 0x1, and executeBindings
 * clears it without setting any view property.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardTextBinding extends TitleSubtitleBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_title, 1);
    // Each value indexes the array returned by mapBindings, and slot 0 is the root, so three ids
    // give 4 slots.
    viewIds.put(2114519483, 2);
    viewIds.put(2114519163, 3);
  }

  public CardTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes titleText, and slot 1, the view with id tv_title, becomes subtitleText.
    super(bindingComponent, root, (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[1]);
    final ImageView ivClose = (ImageView) bindings[3];
    final CardView root0 = (CardView) bindings[0];
    root0.setTag(null);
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
