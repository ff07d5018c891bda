/*
 * Binds one NewGoodsModel into a card row for the common RecyclerView adapter. convert loads the
 * cover image from litpic and fills the name and introduction texts from title and
 * seo_description.
 */
package com.yd.upsdyzzb.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.ImageUtils;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.model.NewGoodsModel;

import java.util.List;

/**
 * Product card showing a center-cropped cover image with title and description, as CaseAdapter.
 */
public class NewGoodsAdapter extends CommonAdapter<NewGoodsModel> {

    public NewGoodsAdapter(Context context, List<NewGoodsModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, NewGoodsModel item) {
        ImageView imageView = holder.getView(R.id.iv_cover);
        // CENTER_CROP scales the picture to cover the whole view and crops whatever overflows. It
        // is set on each bind, so every recycled row gets it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // litpic is passed to ImageUtils as the image URL, using the variant with the default
        // placeholder.
        ImageUtils.setImageUrlDefaultPlaceholder(mContext, imageView, item.getLitpic());
        holder.setText(R.id.tv_name, item.getTitle());
        // The introduction text comes from seo_description, not from a separate description field.
        holder.setText(R.id.tv_introduction, item.getSeo_description());
    }

}
