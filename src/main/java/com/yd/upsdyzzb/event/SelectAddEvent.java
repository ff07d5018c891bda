/*
 * Carries the engineers checked in OrderSelectPop, which posts it only when at least one row is
 * checked.
 */
package com.yd.upsdyzzb.event;

import com.yd.upsdyzzb.model.OrderInfoModel;

import java.util.List;

/**
 * The engineers picked in OrderSelectPop.
 */
public class SelectAddEvent {
    public List<OrderInfoModel.UserDataBean> selectAddModel;

    public SelectAddEvent(List<OrderInfoModel.UserDataBean> selectAddModel) {
        this.selectAddModel = selectAddModel;
    }
}
