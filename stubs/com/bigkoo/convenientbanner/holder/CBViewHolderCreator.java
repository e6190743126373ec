// Stand-in for ConvenientBanner's holder factory, which no registry serves: createHolder(itemView)
// makes the holder of one page, whose view is inflated from getLayoutId().
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
