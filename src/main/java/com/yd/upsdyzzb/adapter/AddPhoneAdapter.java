/*
 * Edits up to three phone numbers, one EditText per row, and writes the typed text straight back
 * into the adapter's string list. The last row's button adds an empty row, and every other row's
 * button removes that row. Both actions end with notifyDataSetChanged, so every row rebinds and
 * its label and icon follow the new positions.
 */
package com.yd.upsdyzzb.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.ToastUtil;
import com.yd.upsdyzzb.R;

import java.util.List;

public class AddPhoneAdapter extends CommonAdapter<String> {

    public AddPhoneAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final String item) {
        ImageView iv_add = viewHolder.getView(R.id.iv_add);
        final EditText mEditPhone = viewHolder.getView(R.id.edit_phone);
        // The watcher of the row's last bind is removed, so each row has one.
        mEditPhone.removeTextChangedListener((TextWatcher) mEditPhone.getTag());
        // The text is filled in after the old watcher is removed and before the new one is added,
        // so loading the value doesn't write back into mDatas.
        mEditPhone.setText(item);
        iv_add.setImageResource(R.mipmap.reduce);
        // The tv_sjh label shows only on the first row.
        if(viewHolder.getLayoutPosition() == 0){
            viewHolder.setVisible(R.id.tv_sjh,true);
        }else{
            viewHolder.setVisible(R.id.tv_sjh,false);
        }
        // The last row switches to the add icon, and all other rows keep the reduce icon. A single
        // row is both first and last, so it shows add and cannot be removed.
        if(viewHolder.getLayoutPosition() == mDatas.size() - 1){
            iv_add.setImageResource(R.mipmap.add);
        }

        // A new watcher is added every time a row is bound; it is kept in the field's tag, so the
        // next bind removes it.
        mEditPhone.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the trimmed text at the row's current position on every change, so
                // leading and trailing spaces never reach mDatas.
                mDatas.set(viewHolder.getLayoutPosition(),mEditPhone.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEditPhone.addTextChangedListener((TextWatcher) mEditPhone.getTag());


        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewHolder.getLayoutPosition() == mDatas.size() - 1){
                    // With three rows the add is refused with a toast. For example, a list of size
                    // 2 grows to 3, and the next tap is refused.
                    if(mDatas.size() >= 3){
                        ToastUtil.ToastInfo(mContext,"最多只能添加三个号码");
                    }else{
                        mDatas.add("");
                    }
                }else{
                    // A row that is not last removes its own entry, and the rows below move up one
                    // position.
                    mDatas.remove(viewHolder.getLayoutPosition());
                }
                notifyDataSetChanged();
            }
        });
    }
}
