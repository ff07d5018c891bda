/*
 * Binds each CaseModel to a row that shows only its title in tv_name. No other field and no
 * listener is set.
 */
package com.yd.upsdyzzb.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.model.CaseModel;

import java.util.List;

public class CompanyAdapter extends CommonAdapter<CaseModel> {

    public CompanyAdapter(Context context, List<CaseModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, CaseModel item) {
        holder.setText(R.id.tv_name,item.getTitle());
    }

}
