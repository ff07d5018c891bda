/*
 * Connects a RepairsSuccessActivity to its layout: the title field is filled in, and clicks on
 * iv_back and btn_submit are sent to onViewClicked. unbind clears the title field and both
 * listeners, and it can run only once.
 */
package com.yd.upsdyzzb.activity.repairs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.upsdyzzb.R;

public class RepairsSuccessActivity_ViewBinding implements Unbinder {
  private RepairsSuccessActivity target;

  private View backClickView;

  private View submitClickView;

  @UiThread
  public RepairsSuccessActivity_ViewBinding(RepairsSuccessActivity target) {
    // The whole window is searched, so the layout must be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairsSuccessActivity_ViewBinding(final RepairsSuccessActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btn_submit gets a listener but no field, so submitClickView is its only reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairsSuccessActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Detaching the listeners stops the views from holding the listeners, which capture the
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
