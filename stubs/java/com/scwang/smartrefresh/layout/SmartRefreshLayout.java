/*
 * Replacement for SmartRefreshLayout (not served by any registry here), over the support library's
 * SwipeRefreshLayout, which shows the spinner: pulling down at the top refreshes, once until
 * finishRefresh; pulling up when the content can scroll no further loads more, once until
 * finishLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private final int touchSlop;
    private final float refreshDistance;
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadingMore;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // SwipeRefreshLayout's own distance: its 64dp spinner offset, dragged at half rate.
        refreshDistance = 128 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !isRefreshing() && !loadingMore) {
            // Refresh and load more are decided only when the finger lifts, from the travel since
            // ACTION_DOWN; at density 2, a 300px pull down at the top passes 256px and refreshes.
            // Unlike SmartRefreshLayout, nothing loads automatically at the list's end and no
            // footer shows.
            if (ev.getY() - downY > refreshDistance && refreshListener != null && !canContentScroll(-1)) {
                setRefreshing(true);
                refreshListener.onRefresh(this);
            } else if (downY - ev.getY() > touchSlop && loadMoreListener != null && !canContentScroll(1)) {
                loadingMore = true;
                loadMoreListener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }
}
