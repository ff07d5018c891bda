/*
 * Pages SystemMessageModel items from getMessageList into BaseListActivity's list, rendered by
 * SystemMessageAdapter. Tapping an item has no effect.
 */
package com.yd.upsdyzzb.activity.home;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.activity.BaseListActivity;
import com.yd.upsdyzzb.adapter.SystemMessageAdapter;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.SystemMessageModel;

/**
 * The signed-in user's system messages; the server marks those it sends as read.
 */
public class SystemMessageActivity extends BaseListActivity<SystemMessageModel> {

    @Override
    protected String getTitleText() {
        return "系统消息";
    }

    @Override
    protected CommonAdapter<SystemMessageModel> createAdapter() {
        // item_order is reused as the row layout, so SystemMessageAdapter writes into that
        // layout's views.
        return new SystemMessageAdapter(this, mList, R.layout.item_order);
    }

    @Override
    protected void load(int page, APIManager.APIManagerInterface.common_list<SystemMessageModel> block) {
        APIManager.getInstance().getMessageList(this, page, block);
    }

    /**
     * The empty body makes taps on a message do nothing.
     */
    @Override
    protected void onItemClick(SystemMessageModel item) {
    }
}
