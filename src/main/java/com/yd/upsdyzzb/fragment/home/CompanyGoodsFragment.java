/*
 * Shows items fetched with getGoodsList as a paged, pull-to-refresh list and opens a web page for
 * a tapped item. Here initView both builds the adapter and requests the first page, so the adapter
 * exists before any reply arrives; initData does nothing. The refresh listener sets pageIndex to 1
 * and load-more raises it before each request. The callbacks replace mList on page 1, append to it
 * on later pages, and undo the raise on failure.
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
import com.yd.upsdyzzb.adapter.NewGoodsAdapter;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.NewGoodsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CompanyGoodsFragment extends BaseLazyFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private NewGoodsAdapter newGoodsAdapter;

    @Override
    protected void initView() {
        initAdapter();
        // The request comes after initAdapter because the success callback calls
        // notifyDataSetChanged on newGoodsAdapter.
        getGoodsList();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, which the success branch turns into a full replacement of the
                // rows.
                pageIndex = 1;
                getGoodsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request and undone on failure, so a failed page is asked for
                // again on the next load-more.
                pageIndex++;
                getGoodsList();

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_list;
    }

    /**
     * Shared with the adapter. Rows are added and cleared in place, so the adapter sees each
     * change after notifyDataSetChanged.
     */
    List<NewGoodsModel> mList = new ArrayList<>();

    void getGoodsList() {
        showBlackLoading();
        APIManager.getInstance().getGoodsList(getContext(), pageIndex, new APIManager.APIManagerInterface.common_list<NewGoodsModel>() {
            @Override
            public void Success(Context context, List<NewGoodsModel> data) {
                // The animations are stopped first. The null check covers a reply that comes after
                // the views are unbound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                hideProgressDialog();
                // With 20 rows shown, a page 3 of 10 makes 30, while a page 1 reply of 10 clears
                // first and leaves 10.
                if (pageIndex == 1) mList.clear();
                mList.addAll(data);
                newGoodsAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject msg) {
                hideProgressDialog();
                // A failed page 1 stays at 1, and a failed page 2 returns to 1, so the next
                // load-more asks for page 2 again.
                if (pageIndex > 1) pageIndex--;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    void initAdapter() {
        newGoodsAdapter = new NewGoodsAdapter(getContext(), mList, R.layout.item_new_goods);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(newGoodsAdapter);
        newGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int position) {
                // The URL carries the id of the tapped row. position indexes mList because the
                // adapter renders that same list.
                WebViewActivity.newInstance(getActivity(), "施工案例", Global.HeaderHOST + "/?m=home&c=View&a=index&aid=" + mList.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int position) {
                return false;
            }

        });
    }


}
