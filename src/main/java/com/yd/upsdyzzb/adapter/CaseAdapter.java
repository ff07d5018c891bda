/*
 * Binds each CaseModel to a row with a cover image, its title and its SEO description. The cover
 * is loaded through ImageUtils with its default placeholder.
 */
package com.yd.upsdyzzb.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.ImageUtils;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.model.CaseModel;

import java.util.List;

public class CaseAdapter extends CommonAdapter<CaseModel> {

    public CaseAdapter(Context context, List<CaseModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, CaseModel item) {
        ImageView imageView = holder.getView(R.id.iv_cover);
        // Center-crop fills the cover view and cuts off whatever spills over, rather than
        // letterboxing the image.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageUtils.setImageUrlDefaultPlaceholder(mContext, imageView,item.getLitpic());
        holder.setText(R.id.tv_name,item.getTitle());
        holder.setText(R.id.tv_introduction,item.getSeo_description());
    }

}
