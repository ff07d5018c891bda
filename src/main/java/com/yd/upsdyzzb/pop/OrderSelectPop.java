/*
 * Shows a popup list of names with a checkbox each, built from a parallel list of items; on
 * confirm it gathers the items at checked positions and hands them to postSelected, which
 * subclasses override to post their own event. Names and items must line up by index and have the
 * same length, since checks are read by position and mapped back into items.
 */
package com.yd.upsdyzzb.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.yd.common.utils.EventBusUtil;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.event.SelectAddEvent;
import com.yd.upsdyzzb.model.OrderInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the engineers with a check each; confirm posts SelectAddEvent with those checked, when
 * any is, and closes. A null list shows an empty one.
 */
public class OrderSelectPop extends PopupWindow {
    /**
     * Kept as List<?> so the same popup can carry engineers or brands; a null list becomes empty,
     * so size and get never throw.
     */
    private final List<?> items;

    public OrderSelectPop(View contentView, Context context, List<OrderInfoModel.UserDataBean> list) {
        this(contentView, context, list, namesOf(list));
    }

    protected OrderSelectPop(View contentView, Context context, List<?> list, List<String> names) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        items = list == null ? new ArrayList<>() : list;
        final ListView listView = contentView.findViewById(R.id.lv_select);
        // Multiple choice mode lets isItemChecked report more than one position.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, names));
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Object> selected = new ArrayList<>();
                // With three engineers and rows 0 and 2 checked, selected holds the first and
                // third beans in list order.
                for (int i = 0; i < items.size(); i++) {
                    if (listView.isItemChecked(i)) {
                        selected.add(items.get(i));
                    }
                }
                // Nothing is posted when no row is checked, but the popup still closes.
                if (!selected.isEmpty()) {
                    postSelected(selected);
                }
                dismiss();
            }
        });
    }

    /**
     * The unchecked cast holds when items came from a UserDataBean list, as the public constructor
     * passes.
     */
    @SuppressWarnings("unchecked")
    protected void postSelected(List<?> selected) {
        EventBusUtil.post(new SelectAddEvent((List<OrderInfoModel.UserDataBean>) selected));
    }

    private static List<String> namesOf(List<OrderInfoModel.UserDataBean> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (OrderInfoModel.UserDataBean bean : list) {
                names.add(bean.getUsername());
            }
        }
        return names;
    }
}
