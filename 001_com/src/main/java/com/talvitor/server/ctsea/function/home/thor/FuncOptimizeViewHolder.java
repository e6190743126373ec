/*
 * Keeps a data binding alongside its item view, so adapters can reach the bound views through getE
 * without looking them up again.
 */
package com.talvitor.server.ctsea.function.home.thor;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FuncOptimizeViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T e;

    public FuncOptimizeViewHolder(View view, T t) {
        super(view);
        this.e = t;
    }

    public final T getE() {
        return this.e;
    }
}
