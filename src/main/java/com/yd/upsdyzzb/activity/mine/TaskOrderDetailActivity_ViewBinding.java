/*
 * Connects a TaskOrderDetailActivity to its layout with ButterKnife's Utils lookups, filling the
 * activity's view fields and sending clicks on three views to its single onViewClicked method. The
 * two-argument constructor does every lookup and listener hookup. The one-argument constructor
 * uses the window's decor view as the root. unbind undoes this by nulling the fields and detaching
 * the listeners. It may run only once per binding object.
 */
package com.yd.upsdyzzb.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.upsdyzzb.R;

public class TaskOrderDetailActivity_ViewBinding implements Unbinder {
  private TaskOrderDetailActivity target;

  /**
   * weixiuClickView, xunjianClickView and backClickView are kept only so that unbind can remove
   * the listeners attached to these views.
   */
  private View weixiuClickView;

  private View xunjianClickView;

  private View backClickView;

  @UiThread
  public TaskOrderDetailActivity_ViewBinding(TaskOrderDetailActivity target) {
    // Lookups search the whole window, so the activity's content view must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskOrderDetailActivity_ViewBinding(final TaskOrderDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with that id or the view is not of the
    // given class. The quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGcs = Utils.findRequiredViewAsType(source, R.id.tv_gcs, "field 'tvGcs'", TextView.class);
    // The et-prefixed fields are bound as TextView, so any TextView subclass at these ids,
    // EditText included, passes the type check.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", TextView.class);
    target.etFunctionary = Utils.findRequiredViewAsType(source, R.id.et_functionary, "field 'etFunctionary'", TextView.class);
    target.rvAddPhone = Utils.findRequiredViewAsType(source, R.id.rv_add_phone, "field 'rvAddPhone'", RecyclerView.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", TextView.class);
    target.etContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_contacts_phone, "field 'etContactsPhone'", TextView.class);
    target.tvInstallationDate = Utils.findRequiredViewAsType(source, R.id.tv_installation_date, "field 'tvInstallationDate'", TextView.class);
    target.rlAz = Utils.findRequiredViewAsType(source, R.id.rl_az, "field 'rlAz'", RelativeLayout.class);
    target.tvPollingDate = Utils.findRequiredViewAsType(source, R.id.tv_polling_date, "field 'tvPollingDate'", TextView.class);
    target.rlXj = Utils.findRequiredViewAsType(source, R.id.rl_xj, "field 'rlXj'", RelativeLayout.class);
    target.tvInstallationAddress = Utils.findRequiredViewAsType(source, R.id.tv_installation_address, "field 'tvInstallationAddress'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", TextView.class);
    target.tv_rq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'tv_rq'", TextView.class);
    target.etDlsMc = Utils.findRequiredViewAsType(source, R.id.et_dls_mc, "field 'etDlsMc'", TextView.class);
    target.rvUploadPic = Utils.findRequiredViewAsType(source, R.id.rv_upload_pic, "field 'rvUploadPic'", RecyclerView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", TextView.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the listener. The description names both so that a
    // missing view is reported for each use.
    view = Utils.findRequiredView(source, R.id.rl_add_weixiu, "field 'rlAddWeixiu' and method 'onViewClicked'");
    target.rlAddWeixiu = Utils.castView(view, R.id.rl_add_weixiu, "field 'rlAddWeixiu'", RelativeLayout.class);
    weixiuClickView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before it forwards one to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same method. The view passed in is the only thing that
        // tells the sources apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_xunjian, "field 'rlAddXunjian' and method 'onViewClicked'");
    target.rlAddXunjian = Utils.castView(view, R.id.rl_add_xunjian, "field 'rlAddXunjian'", RelativeLayout.class);
    xunjianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    // iv_back gets a listener but no field, so backClickView holds its only reference here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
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
    // The target is read and then cleared first, so a second unbind throws instead of clearing
    // again.
    TaskOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGcs = null;
    target.etCompanyName = null;
    target.etFunctionary = null;
    target.rvAddPhone = null;
    target.etContacts = null;
    target.etContactsPhone = null;
    target.tvInstallationDate = null;
    target.rlAz = null;
    target.tvPollingDate = null;
    target.rlXj = null;
    target.tvInstallationAddress = null;
    target.etDetailAddress = null;
    target.tv_rq = null;
    target.etDlsMc = null;
    target.rvUploadPic = null;
    target.etNote = null;
    target.rlOrder = null;
    target.rlAddWeixiu = null;
    target.rlAddXunjian = null;
    target.rvProduct = null;

    // Detaching the listeners stops these views from keeping the anonymous listeners, which
    // capture the activity.
    weixiuClickView.setOnClickListener(null);
    weixiuClickView = null;
    xunjianClickView.setOnClickListener(null);
    xunjianClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
