// Stand-in for ConvenientBanner's page holder, which no registry serves: initView(itemView) finds the
// page's views, updateUI(data) shows one page's data.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
    }

    /** Called by the banner once the holder is made (after the subclass's fields are set up). */
    public abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
