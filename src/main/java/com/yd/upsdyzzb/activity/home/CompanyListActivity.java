/*
 * Lists CaseModel entries for the category number in the "type" extra, using BaseListActivity's
 * paging hooks. It renders them with CompanyAdapter and opens a tapped entry's web page in
 * WebViewActivity.
 */
package com.yd.upsdyzzb.activity.home;

import android.app.Activity;
import android.content.Intent;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.yd.common.Global;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.activity.BaseListActivity;
import com.yd.upsdyzzb.activity.web.WebViewActivity;
import com.yd.upsdyzzb.adapter.CompanyAdapter;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.CaseModel;

/**
 * Company list of the "type" extra: 3 企业查询, 4 企业在线服务; a tap opens the entry's page.
 */
public class CompanyListActivity extends BaseListActivity<CaseModel> {

    @Override
    protected String getTitleText() {
        // A missing extra counts as 3. Any value other than 3 gets the second title: type 4 gives
        // "企业在线服务", and so would type 7.
        return getIntent().getIntExtra("type", 3) == 3 ? "企业查询" : "企业在线服务";
    }

    @Override
    protected CommonAdapter<CaseModel> createAdapter() {
        return new CompanyAdapter(this, mList, R.layout.item_company);
    }

    @Override
    protected void load(int page, APIManager.APIManagerInterface.common_list<CaseModel> block) {
        // The same extra, turned into a string, is the category sent to the server. For example,
        // type 4 sends "4" and a missing extra sends "3".
        APIManager.getInstance().getDataList(this, getIntent().getIntExtra("type", 3) + "", page, block);
    }

    @Override
    protected void onItemClick(CaseModel item) {
        // The URL is the host plus a fixed query with the entry's id as aid. For id 12 it is
        // HeaderHOST + "/?m=home&c=View&a=index&aid=12", titled with the entry's own title.
        WebViewActivity.newInstance(this, item.getTitle(), Global.HeaderHOST + "/?m=home&c=View&a=index&aid=" + item.getId());
    }

    /**
     * The type passed here drives both the screen title and the server category.
     */
    public static void newInstance(Activity activity, int type) {
        Intent in = new Intent(activity, CompanyListActivity.class);
        in.putExtra("type", type);
        activity.startActivity(in);
    }
}
