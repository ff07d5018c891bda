/*
 * Finds the goods fragment's refresh layout and RecyclerView in the source view and stores them
 * into its fields; unbind drops both so the fragment keeps no view references afterwards.
 */
package com.yd.upsdyzzb.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.upsdyzzb.R;

/**
 * Binds the fragment's refresh layout and list; unbind releases them.
 */
public class CompanyGoodsFragment_ViewBinding implements Unbinder {
  private CompanyGoodsFragment target;

  @UiThread
  public CompanyGoodsFragment_ViewBinding(CompanyGoodsFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time, with the field name in the error, when the id is missing or
    // its view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind sees null and throws instead of
    // clearing again.
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
  }
}
