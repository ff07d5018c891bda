/*
 * Replacement for SmartRefreshLayout (not served by any registry here): called when the list,
 * scrolled to its end, is pulled up.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
