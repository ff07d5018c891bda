/*
 * Binds picked images as square thumbnails, each a quarter of the usable screen width. The entry
 * "DEFAULT_ADD" shows the add-photo icon with the close button hidden. Any other entry is loaded
 * as an image URL and shows the close button. Tapping close posts a CloseImageEvent with the row
 * position on the event bus, for a subscriber to act on.
 */
package com.yd.upsdyzzb.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.event.CloseImageEvent;

import java.util.List;

public class AddImgAdapter extends CommonAdapter<String> {

    public AddImgAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, String item) {
        ImageView mImage = viewHolder.getView(R.id.image);
        ImageView iv_close = viewHolder.getView(R.id.iv_close);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mImage.getLayoutParams();
        linearParams.setMargins(5,0,5,0);
        // Width = (screen width − 30 dp − 40 px) / 4, where 40 px is four cells × (5 + 5) px of
        // margin. For example, on a 1080 px screen where 30 dp is 90 px: (1080 − 90 − 40) / 4 =
        // 237 px.
        linearParams.width = (DeviceUtil.getScreenSize((Activity)mContext)[0] - DeviceUtil.dip2px(mContext,30) - 40)/4;
        // Height copies the width, so each cell is square.
        linearParams.height = linearParams.width;
        mImage.setLayoutParams(linearParams);

        if(item.equals("DEFAULT_ADD")){
            mImage.setImageResource(R.mipmap.add_photos);
            iv_close.setVisibility(View.GONE);
        }else{
            ImageUtils.setImageUrlDefaultPlaceholder(mContext,mImage,item);
            iv_close.setVisibility(View.VISIBLE);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects the row's place after earlier
                // removals.
                EventBusUtil.post(new CloseImageEvent(viewHolder.getLayoutPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes a "DEFAULT_ADD" entry if the list has one.
        return mDatas.size();
    }
}
