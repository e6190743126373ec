// Stand-in for ConvenientBanner's page list (com.bigkoo.convenientbanner.view.CBLoopViewPager), which no
// registry serves: a horizontal RecyclerView that snaps to one page at a time.
package com.bigkoo.convenientbanner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CBLoopViewPager extends RecyclerView {
    public CBLoopViewPager(Context context) {
        this(context, null);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    /** Index of the page currently shown, or NO_POSITION. */
    public int getCurrentItem() {
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        return manager == null ? NO_POSITION : manager.findFirstCompletelyVisibleItemPosition();
    }
}
