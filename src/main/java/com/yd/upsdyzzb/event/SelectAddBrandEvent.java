package com.yd.upsdyzzb.event;

import com.yd.upsdyzzb.model.OrderInfoModel;

import java.util.List;

/**
 * The brands picked in OrderSelectBrandPop for the product row pos.
 */
public class SelectAddBrandEvent {
    public List<OrderInfoModel.BrandListBean> selectAddModel;
    /**
     * pos carries back the row index given to OrderSelectBrandPop, so the brands land on the row
     * that asked.
     */
    public int pos;

    public SelectAddBrandEvent(List<OrderInfoModel.BrandListBean> selectAddModel, int pos) {
        this.selectAddModel = selectAddModel;
        this.pos = pos;
    }
}
