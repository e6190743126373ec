/*
 * Binds the scrollable page described by RecyclerPageBinding: mapBindings fills a ten-slot array
 * from the id table, and the constructor picks seven of those slots for the superclass fields,
 * then clears the root's tag and registers the binding on it. No variables exist, so after the
 * constructor's invalidateAll the scheduled executeBindings only zeroes mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitor.server.ctsea.function.widget.FixBugScrollableLayout;
import com.talvitor.server.ctsea.ui.widget.AnimationNumberTextVIew;

public final class RecyclerPageBindingImpl extends RecyclerPageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2114519547, 1);
    sViewsWithIds.put(2114519181, 2);
    sViewsWithIds.put(2114519180, 3);
    sViewsWithIds.put(2114519479, 4);
    sViewsWithIds.put(2114519480, 5);
    sViewsWithIds.put(2114519489, 6);
    sViewsWithIds.put(2114519381, 7);
    sViewsWithIds.put(2114519335, 8);
    sViewsWithIds.put(2114519130, 9);
  }
  
  public long mDirtyFlags = -1L;

  public RecyclerPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: index 0 is the root and the nine ids fill 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private RecyclerPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order decides which view lands in which field: the image from 3, the RecyclerView from
    // 8, the root from 0, the text from 7, the number text from 4, the title from 6 and the
    // divider from 1; changing the id table shifts these.
    super(bindingComponent, root, (ImageView) bindings[3], (RecyclerView) bindings[8], (FixBugScrollableLayout) bindings[0], (TextView) bindings[7], (AnimationNumberTextVIew) bindings[4], (TextView) bindings[6], (View) bindings[1]);
    this.cleanBestRoot.setTag(null);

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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
