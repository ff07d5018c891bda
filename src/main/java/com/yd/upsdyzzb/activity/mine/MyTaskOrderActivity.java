/*
 * Pages TaskOrderModel items from getOrderList with all three filter strings empty and renders
 * them with TaskOrderAdapter. A tap opens TaskOrderDetailActivity with the order's id and type.
 */
package com.yd.upsdyzzb.activity.mine;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.activity.BaseListActivity;
import com.yd.upsdyzzb.adapter.TaskOrderAdapter;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.TaskOrderModel;

/**
 * The signed-in user's orders; a tap opens the order.
 */
public class MyTaskOrderActivity extends BaseListActivity<TaskOrderModel> {

    @Override
    protected String getTitleText() {
        return "我的任务单";
    }

    @Override
    protected CommonAdapter<TaskOrderModel> createAdapter() {
        return new TaskOrderAdapter(this, mList, R.layout.item_order);
    }

    @Override
    protected void load(int page, APIManager.APIManagerInterface.common_list<TaskOrderModel> block) {
        // Same request that SearchActivity makes, but with an empty keyword, so no keyword filter
        // is sent.
        APIManager.getInstance().getOrderList(this, page, "", "", "", block);
    }

    @Override
    protected void onItemClick(TaskOrderModel item) {
        // In TaskOrderDetailActivity, type 1 gives the task-order title and date label; any other
        // value gives the maintenance ones.
        TaskOrderDetailActivity.newInstance(this, item.getId(), item.getType());
    }
}
