/*
 * Fills each row of an order-record list from a PollingListModel; the CommonAdapter base inflates
 * layoutId and calls convert once per bound row.
 */
package com.yd.upsdyzzb.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.model.PollingListModel;

import java.util.List;

/**
 * A record of an order: inspection or repair, the engineer, remarks and date.
 */
public class OrderRecordAdapter extends CommonAdapter<PollingListModel> {

    public OrderRecordAdapter(Context context, List<PollingListModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PollingListModel item) {
        // Type "1" gets the inspection label; any other value, null included, gets the repair
        // label, and "1".equals keeps a null type from throwing.
        holder.setText(R.id.tv_name, ("1".equals(item.getType()) ? "巡检 " : "维修 ") + item.getEng_name());
        holder.setText(R.id.tv_content, item.getRemarks());
        holder.setText(R.id.tv_time, item.getAdd_time());
    }

}
