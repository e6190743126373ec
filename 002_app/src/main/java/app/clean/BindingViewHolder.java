/*
 * Wraps a RecyclerView item view together with its data binding, so an adapter can reach the typed
 * views from a recycled holder without looking them up again.
 */
package app.clean;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@StabilityInferred(
  parameters = 1
)
public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
  public final T binding;

  public BindingViewHolder(View itemView, T binding) {
    super(itemView);
    this.binding = binding;
  }
}
