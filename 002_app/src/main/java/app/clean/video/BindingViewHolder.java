/*
 * RecyclerView view holder that keeps a data-binding object next to its item view, so an adapter
 * can reach the bound fields through the public binding field.
 */
package app.clean.video;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@StabilityInferred(parameters = 1)
public final class BindingViewHolder<T extends ViewDataBinding>
    extends RecyclerView.ViewHolder {

  public final T binding;

  public BindingViewHolder(View itemView, T binding) {
    super(itemView);
    this.binding = binding;
  }
}
