/*
 * Edits a list of ProductModel rows. Each row has a brand picker, a scan button, and model, number
 * and serial fields. Text watchers write each field into that row's model as it is typed, so the
 * list always holds the current input. Brand and scan taps post an AddProductEvent carrying the
 * row position, for a subscriber to fill in. Add and remove buttons change the list and call
 * notifyDataSetChanged, so every row rebinds with new headings and button states. Adding is capped
 * at ten rows.
 */
package com.yd.upsdyzzb.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.ToastUtil;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.event.AddProductEvent;
import com.yd.upsdyzzb.model.ProductModel;

import java.util.List;

public class AddProductAdapter extends CommonAdapter<ProductModel> {

    public AddProductAdapter(Context context, List<ProductModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, ProductModel item) {
        ImageView iv_add = viewHolder.getView(R.id.iv_add);
        ImageView iv_reduce = viewHolder.getView(R.id.iv_reduce);
        RelativeLayout llBrand = viewHolder.getView(R.id.ll_brand);
        ImageView ivScanning = viewHolder.getView(R.id.iv_scanning);
        final EditText et_model = viewHolder.getView(R.id.et_model);
        final EditText et_number = viewHolder.getView(R.id.et_number);
        final EditText tv_serial = viewHolder.getView(R.id.tv_serial);
        // The heading number is position + 1, so the row at position 2 shows 3.
        viewHolder.setText(R.id.tv_cpxx,"产品信息（"+(viewHolder.getLayoutPosition() + 1)+"）");
        viewHolder.setText(R.id.tv_brand,item.getBrand_name());
        // The watchers of the row's last bind are removed, so each field has one.
        et_model.removeTextChangedListener((TextWatcher) et_model.getTag());
        et_number.removeTextChangedListener((TextWatcher) et_number.getTag());
        tv_serial.removeTextChangedListener((TextWatcher) tv_serial.getTag());
        // Fields are filled after the old watchers are removed and before the new ones are added,
        // so loading a model's values does not write them back into it.
        viewHolder.setText(R.id.et_model,item.getModel());
        viewHolder.setText(R.id.et_number,item.getNumber());
        viewHolder.setText(R.id.tv_serial,item.getSerial_number());

        // The last row shows add, plus remove unless it is the only row. Every other row shows
        // only remove. With three rows, rows 0 and 1 show remove, and row 2 shows add and remove.
        // A lone row shows only add, so the adapter never removes the final row.
        if(viewHolder.getLayoutPosition() == mDatas.size() - 1){
            if(viewHolder.getLayoutPosition() == 0){
                iv_add.setVisibility(View.VISIBLE);
                iv_reduce.setVisibility(View.GONE);
            }else{
                iv_add.setVisibility(View.VISIBLE);
                iv_reduce.setVisibility(View.VISIBLE);
            }
        }else{
            iv_add.setVisibility(View.GONE);
            iv_reduce.setVisibility(View.VISIBLE);
        }

        // Watchers write each edit into the model at the current position, so the list reflects
        // what is typed without a save step; each is kept in its field's tag.
        et_model.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The model text is stored as typed, without trimming, at the row's position read
                // at each change.
                mDatas.get(viewHolder.getLayoutPosition()).setModel(et_model.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_number.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                mDatas.get(viewHolder.getLayoutPosition()).setNumber(et_number.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tv_serial.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                mDatas.get(viewHolder.getLayoutPosition()).setSerial_number(tv_serial.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_model.addTextChangedListener((TextWatcher) et_model.getTag());
        et_number.addTextChangedListener((TextWatcher) et_number.getTag());
        tv_serial.addTextChangedListener((TextWatcher) tv_serial.getTag());

        llBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Event type 0 marks a brand tap. The scan button below posts type 1 for the same
                // row.
                EventBusUtil.post(new AddProductEvent(0,viewHolder.getLayoutPosition()));
            }
        });

        ivScanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.post(new AddProductEvent(1,viewHolder.getLayoutPosition()));
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At ten rows the add is refused with a toast. notifyDataSetChanged still runs
                // either way.
                if(mDatas.size() >= 10){
                    ToastUtil.ToastInfo(mContext,"最多只能添加十个产品");
                }else{
                    mDatas.add(new ProductModel());
                }
                notifyDataSetChanged();
            }
        });

        iv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes this row's model. The later rows shift up, and their headings renumber
                // when they rebind.
                mDatas.remove(viewHolder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
    }
}
