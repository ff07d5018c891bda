/*
 * Searches orders by keyword on top of BaseListActivity. initData is left empty, so nothing is
 * requested when the screen opens. Tapping tv_search resets the page to 1 and calls the base
 * getList. load reads the keyword field on every request, so later pages use whatever text the
 * field holds at that time.
 */
package com.yd.upsdyzzb.activity.home;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.activity.BaseListActivity;
import com.yd.upsdyzzb.activity.mine.TaskOrderDetailActivity;
import com.yd.upsdyzzb.adapter.TaskOrderAdapter;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.TaskOrderModel;

/**
 * Searches the orders for the keyword typed; a tap opens the order.
 */
public class SearchActivity extends BaseListActivity<TaskOrderModel> {
    /**
     * Bound by SearchActivity_ViewBinding and read each time load runs.
     */
    @BindView(R.id.et_search)
    EditText etSearch;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The list fills when a keyword is searched.
    }

    @Override
    protected String getTitleText() {
        return "查询";
    }

    @Override
    protected CommonAdapter<TaskOrderModel> createAdapter() {
        return new TaskOrderAdapter(this, mList, R.layout.item_order);
    }

    @Override
    protected void load(int page, APIManager.APIManagerInterface.common_list<TaskOrderModel> block) {
        // Same request as MyTaskOrderActivity, with the two other filter strings empty and the
        // keyword filled in. Trimming means " abc " searches "abc" and a blank field searches "".
        APIManager.getInstance().getOrderList(this, page, "", "", etSearch.getText().toString().trim(), block);
    }

    @Override
    protected void onItemClick(TaskOrderModel item) {
        // The order's type goes along so the detail screen picks its title and date label.
        TaskOrderDetailActivity.newInstance(this, item.getId(), item.getType());
    }

    @OnClick(R.id.tv_search)
    public void onSearchClicked() {
        // Resetting pageIndex first makes a new keyword start from the first page instead of
        // continuing the previous search's paging.
        pageIndex = 1;
        getList();
    }
}
