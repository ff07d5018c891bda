/*
 * Shows images as square thumbnails, sized the same way as AddImgAdapter, but for viewing only.
 * The close button is hidden for every entry. "DEFAULT_ADD" shows the add-photo icon, and any
 * other entry is a path appended to Global.HeaderHOST to form the URL that is loaded.
 */
package com.yd.upsdyzzb.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.Global;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.event.CloseImageEvent;

import java.util.List;

public class ImgAdapter extends CommonAdapter<String> {

    public ImgAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, String item) {
        ImageView mImage = viewHolder.getView(R.id.image);
        ImageView iv_close = viewHolder.getView(R.id.iv_close);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mImage.getLayoutParams();
        linearParams.setMargins(5,0,5,0);
        // Width = (screen width − 30 dp − 40 px) / 4, where 40 px is the 5 + 5 px margins of four
        // cells. The height below copies it, so each cell is square.
        linearParams.width = (DeviceUtil.getScreenSize((Activity)mContext)[0] - DeviceUtil.dip2px(mContext,30) - 40)/4;
        linearParams.height = linearParams.width;
        mImage.setLayoutParams(linearParams);

        // Hidden for every entry, placeholder or image, so the close listener below is set on a
        // view that is never shown.
        iv_close.setVisibility(View.GONE);
        if(item.equals("DEFAULT_ADD")){
            mImage.setImageResource(R.mipmap.add_photos);
        }else{
            // The entry is used as a path: for an entry "a.jpg", the URL loaded is
            // Global.HeaderHOST followed by "a.jpg".
            ImageUtils.setImageUrlDefaultPlaceholder(mContext,mImage,Global.HeaderHOST+item);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
