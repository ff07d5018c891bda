/*
 * Connects RepairsFragment's annotated fields to the views of an inflated layout and sends taps on
 * the submit button to onViewClicked. The constructor looks up each view by id with the
 * required-view helpers, which fail if a view is absent or of the wrong type. It keeps the submit
 * view so unbind can later detach its listener. unbind clears every bound field and the listener
 * and may run only once per binding.
 */
package com.yd.upsdyzzb.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.upsdyzzb.R;

public class RepairsFragment_ViewBinding implements Unbinder {
  private RepairsFragment target;

  /**
   * Kept only so unbind can remove the click listener after the fragment's own field has been set
   * to null.
   */
  private View btnSubmitView;

  @UiThread
  public RepairsFragment_ViewBinding(final RepairsFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvRepairs = Utils.findRequiredViewAsType(source, R.id.rv_repairs, "field 'rvRepairs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so a
    // fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_reason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rl_reason'", RelativeLayout.class);
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws
    // instead of running again.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvRepairs = null;
    target.btnSubmit = null;
    target.refreshLayout = null;
    target.rl_reason = null;
    target.et_reason = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
