/*
 * Replacement for SmartRefreshLayout (not served by any registry here): what the refresh and
 * load-more listeners are handed.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
