/*
 * Binds each TaskOrderModel of a list to a row of company, order kind with the contact name, and
 * add time; CommonAdapter calls convert once per bound row.
 */
package com.yd.upsdyzzb.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.model.TaskOrderModel;

import java.util.List;

/**
 * Order row: company, kind and person in charge, and date.
 */
public class TaskOrderAdapter extends CommonAdapter<TaskOrderModel> {

    public TaskOrderAdapter(Context context, List<TaskOrderModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, TaskOrderModel item) {
        holder.setText(R.id.tv_name, item.getCompany_name());
        // Type is an int here: only 1 gives the task label, and any other value, 2 or an unset 0,
        // gives the maintenance label.
        holder.setText(R.id.tv_content, (item.getType() == 1 ? "任务单 " : "维保单 ") + item.getName());
        holder.setText(R.id.tv_time, item.getAdd_time());
    }

}
