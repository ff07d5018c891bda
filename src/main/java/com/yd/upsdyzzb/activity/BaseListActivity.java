package com.yd.upsdyzzb.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.ui.BaseActivity;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.api.APIManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A titled paged list, paged as CompanyCaseFragment: pull to refresh reloads page 1 and load-more
 * adds the next page; a tap hands the item to onItemClick.
 */
public abstract class BaseListActivity<T> extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    protected int pageIndex = 1;
    protected List<T> mList = new ArrayList<>();
    private CommonAdapter<T> adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(getTitleText());
        adapter = createAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<T>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, T item, int position) {
                BaseListActivity.this.onItemClick(item);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, T item, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getList();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getList();
            }
        });
    }

    protected void getList() {
        showBlackLoading();
        load(pageIndex, new APIManager.APIManagerInterface.common_list<T>() {
            @Override
            public void Success(Context context, List<T> data) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                hideProgressDialog();
                if (pageIndex == 1) mList.clear();
                mList.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject msg) {
                hideProgressDialog();
                if (pageIndex > 1) pageIndex--;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    protected abstract String getTitleText();

    protected abstract CommonAdapter<T> createAdapter();

    /**
     * Asks the server for one page of the list.
     */
    protected abstract void load(int page, APIManager.APIManagerInterface.common_list<T> block);

    protected abstract void onItemClick(T item);

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
