package com.yd.upsdyzzb.pop;

import android.content.Context;
import android.view.View;

import com.yd.common.utils.EventBusUtil;
import com.yd.upsdyzzb.event.SelectAddBrandEvent;
import com.yd.upsdyzzb.model.OrderInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the brands with a check each; confirm posts SelectAddBrandEvent with those checked and the
 * product row pos, and closes. A null list shows an empty one.
 */
public class OrderSelectBrandPop extends OrderSelectPop {
    private final int pos;

    public OrderSelectBrandPop(View contentView, Context context, List<OrderInfoModel.BrandListBean> list, int pos) {
        // namesOf is a static call because no instance field can be used before super returns.
        super(contentView, context, list, namesOf(list));
        // pos is set after super returns. This works because postSelected runs only from the
        // confirm click, never during construction.
        this.pos = pos;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void postSelected(List<?> selected) {
        // The cast holds because selected only holds items of the list given to the constructor,
        // which are brand beans.
        EventBusUtil.post(new SelectAddBrandEvent((List<OrderInfoModel.BrandListBean>) selected, pos));
    }

    private static List<String> namesOf(List<OrderInfoModel.BrandListBean> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (OrderInfoModel.BrandListBean bean : list) {
                names.add(bean.getName());
            }
        }
        return names;
    }
}
