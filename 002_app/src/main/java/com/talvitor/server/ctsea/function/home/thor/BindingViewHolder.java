/*
 * Pairs an item view with its binding object; both are fixed at construction, so an adapter
 * reaches the item's views through the binding field rather than by looking them up.
 */
package com.talvitor.server.ctsea.function.home.thor;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder that keeps the data binding of its item view.
 */
@StabilityInferred(parameters = 1)
public final class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BindingViewHolder(View view, B binding) {
        super(view);
        this.binding = binding;
    }
}
