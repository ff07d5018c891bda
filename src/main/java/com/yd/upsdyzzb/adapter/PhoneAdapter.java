/*
 * Shows each string of the list as one row, one phone number per row, in tv_name; the
 * CommonAdapter base inflates layoutId and calls convert for each row it binds.
 */
package com.yd.upsdyzzb.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.upsdyzzb.R;

import java.util.List;

/**
 * A phone number of an order.
 */
public class PhoneAdapter extends CommonAdapter<String> {

    public PhoneAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
    }

}
