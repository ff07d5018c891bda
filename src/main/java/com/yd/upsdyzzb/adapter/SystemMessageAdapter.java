/*
 * Binds each SystemMessageModel of a list to a row of title, content and add time, each set as the
 * model holds it with no formatting; CommonAdapter inflates layoutId and calls convert once per
 * bound row.
 */
package com.yd.upsdyzzb.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.model.SystemMessageModel;

import java.util.List;

/**
 * Message row: title, content and time.
 */
public class SystemMessageAdapter extends CommonAdapter<SystemMessageModel> {

    public SystemMessageAdapter(Context context, List<SystemMessageModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SystemMessageModel item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getAdd_time());
    }

}
