// Stand-in for SmartRefreshLayout's refresh listener (com.scwang.smart.refresh.layout), which no registry
// serves.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
