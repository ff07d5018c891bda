/*
 * Renders one ProductModel per row of the order detail screen's product list. Brand goes into one
 * text view, model with quantity into another, and the serial number into a third.
 */
package com.yd.upsdyzzb.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.model.ProductModel;

import java.util.List;

/**
 * A product of an order: brand, model, number and serial number.
 */
public class OrderProductAdapter extends CommonAdapter<ProductModel> {

    public OrderProductAdapter(Context context, List<ProductModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ProductModel item) {
        holder.setText(R.id.tv_name, item.getBrand_name());
        // Model and quantity share one view: model "X1" with number 2 shows as "X1 × 2".
        holder.setText(R.id.tv_content, item.getModel() + " × " + item.getNumber());
        // tv_time holds the serial number because the detail screen gives this adapter the
        // item_order row layout.
        holder.setText(R.id.tv_time, item.getSerial_number());
    }

}
