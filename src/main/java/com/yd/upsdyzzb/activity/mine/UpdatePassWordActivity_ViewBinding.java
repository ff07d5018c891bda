/*
 * Connects an UpdatePassWordActivity to its layout: its title and three password fields are filled
 * in, and clicks on iv_back and btn_submit are sent to onViewClicked. Construction binds, and
 * unbind clears fields and listeners exactly once.
 */
package com.yd.upsdyzzb.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.upsdyzzb.R;

public class UpdatePassWordActivity_ViewBinding implements Unbinder {
  private UpdatePassWordActivity target;

  private View backClickView;

  private View submitClickView;

  @UiThread
  public UpdatePassWordActivity_ViewBinding(UpdatePassWordActivity target) {
    // The decor view is the lookup root, so the content view must be set before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePassWordActivity_ViewBinding(final UpdatePassWordActivity target, View source) {
    this.target = target;

    // Each lookup throws naming the quoted field if the id is missing or the view is not of the
    // stated class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNowPassword = Utils.findRequiredViewAsType(source, R.id.et_now_password, "field 'etNowPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etRenewPassword = Utils.findRequiredViewAsType(source, R.id.et_renew_password, "field 'etRenewPassword'", EditText.class);
    View view;
    // Both clickable views have no field, so the listener views are kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    UpdatePassWordActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNowPassword = null;
    target.etNewPassword = null;
    target.etRenewPassword = null;

    // Removing the listeners drops their references to the activity held by the views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
