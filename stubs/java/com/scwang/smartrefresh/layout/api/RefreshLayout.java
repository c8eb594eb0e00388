/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): what a listener gets. */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshLayout finishLoadMore();
}
