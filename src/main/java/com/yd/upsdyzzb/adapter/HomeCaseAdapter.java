/*
 * Binds HomeCaseModel items to cards showing a cover image, title and add time. Each card is sized
 * so that two fit across the screen, with a fixed 152:116 width-to-height ratio.
 */
package com.yd.upsdyzzb.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.model.HomeCaseModel;

import java.util.List;

public class HomeCaseAdapter extends CommonAdapter<HomeCaseModel> {

    public HomeCaseAdapter(Context context, List<HomeCaseModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, HomeCaseModel item) {
        CardView cardview = holder.getView(R.id.cardview);
        ImageView imageView = holder.getView(R.id.iv_cover);
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams)cardview.getLayoutParams();
        // Width = (screen width − 72 dp) / 2. Height = width × 116 / 152 with integer division; a
        // 480 px width gives 55680 / 152 = 366 px.
        mLayoutParams.width = (DeviceUtil.getScreenSize((Activity)mContext)[0]-DeviceUtil.dip2px(mContext,72))/2;
        mLayoutParams.height = mLayoutParams.width*116/152;
        cardview.setLayoutParams(mLayoutParams);

        ImageUtils.setImageUrlDefaultPlaceholder(mContext, imageView,item.getLitpic());
        holder.setText(R.id.tv_name,item.getTitle());
        holder.setText(R.id.tv_time,item.getAdd_time());
    }

}
