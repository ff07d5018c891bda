/*
 * Binds each settlement application of a list to a row showing its reason and its add time; the
 * CommonAdapter base inflates layoutId and calls convert once per bound row.
 */
package com.yd.upsdyzzb.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.model.RepairsListModel;

import java.util.List;

/**
 * Settlement application row: its reason and date.
 */
public class RepairsAdapter extends CommonAdapter<RepairsListModel> {

    public RepairsAdapter(Context context, List<RepairsListModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, RepairsListModel item) {
        // Both texts go in as the model holds them, with no formatting.
        holder.setText(R.id.tv_reason, item.getReason());
        holder.setText(R.id.tv_time, item.getAdd_time());
    }

}
