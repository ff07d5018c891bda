/*
 * Fills BaseListActivity's paged list with CaseModel items from getIndustrySolutionList, rendered
 * by CaseAdapter. A tapped item's page opens in WebViewActivity.
 */
package com.yd.upsdyzzb.activity.home;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.yd.common.Global;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.activity.BaseListActivity;
import com.yd.upsdyzzb.activity.web.WebViewActivity;
import com.yd.upsdyzzb.adapter.CaseAdapter;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.CaseModel;

/**
 * Industry solutions; a tap opens the solution's page.
 */
public class IndustrySolutionActivity extends BaseListActivity<CaseModel> {

    @Override
    protected String getTitleText() {
        return "行业方案";
    }

    @Override
    protected CommonAdapter<CaseModel> createAdapter() {
        // CaseAdapter is paired with the item_new_goods row layout, so that layout must hold the
        // views CaseAdapter writes to.
        return new CaseAdapter(this, mList, R.layout.item_new_goods);
    }

    @Override
    protected void load(int page, APIManager.APIManagerInterface.common_list<CaseModel> block) {
        APIManager.getInstance().getIndustrySolutionList(this, page, block);
    }

    @Override
    protected void onItemClick(CaseModel item) {
        // The URL has the same shape as the company list, with the item id as aid. The page title
        // is always 行业方案 rather than the item's title.
        WebViewActivity.newInstance(this, "行业方案", Global.HeaderHOST + "/?m=home&c=View&a=index&aid=" + item.getId());
    }
}
