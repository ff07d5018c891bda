/*
 * Shows items fetched with getCaseList as a paged, pull-to-refresh list and opens a web page for a
 * tapped item. initView builds the adapter on mList, and initData requests the page held in
 * pageIndex. The refresh and load-more listeners set pageIndex to 1 or raise it, then request
 * again. On success page 1 replaces mList and later pages are appended; on failure pageIndex steps
 * back so the same page can be retried.
 */
package com.yd.upsdyzzb.fragment.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.Global;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.activity.web.WebViewActivity;
import com.yd.upsdyzzb.adapter.CaseAdapter;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.CaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CompanyCaseFragment extends BaseLazyFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private CaseAdapter caseAdapter;

    @Override
    protected void initData() {
        getCaseList();
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, which the success branch treats as a full
                // replacement of mList.
                pageIndex = 1;
                getCaseList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex goes up before the request and is lowered again on failure, so a
                // failed load-more asks for that page next time.
                pageIndex++;
                getCaseList();

            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_list;
    }

    /**
     * Same list object the adapter renders, so the positions passed to click callbacks index into
     * it directly.
     */
    List<CaseModel> mList = new ArrayList<>();


    void getCaseList() {
        // Both callbacks hide this overlay and stop the refresh and load-more animations, so
        // neither gesture is left spinning after a reply.
        showBlackLoading();
        APIManager.getInstance().getCaseList(getContext(), pageIndex, new APIManager.APIManagerInterface.common_list<CaseModel>() {
            @Override
            public void Success(Context context, List<CaseModel> data) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                hideProgressDialog();
                // Page 1 replaces the rows and any later page is appended. With 10 rows shown, a
                // page 2 of 10 gives 20, while a refresh returning 10 leaves 10.
                if (pageIndex == 1) mList.clear();
                mList.addAll(data);
                caseAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject msg) {
                hideProgressDialog();
                // Page 1 is never lowered, so a failed refresh stays at 1, while a failed page 3
                // goes back to 2.
                if (pageIndex > 1) pageIndex--;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    void initAdapter() {
        caseAdapter = new CaseAdapter(getContext(), mList, R.layout.item_new_goods);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(caseAdapter);
        caseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The page address ends with the id of the tapped item, read from mList at the
                // adapter position.
                WebViewActivity.newInstance(getActivity(), "施工案例", Global.HeaderHOST + "/?m=home&c=View&a=index&aid=" + mList.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }


}
