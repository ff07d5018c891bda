/*
 * Connects TaskOrderActivity's fields to views under a root view and routes six clickable views to
 * one onViewClicked(View), which receives the clicked view. The one-argument constructor uses the
 * activity window's decor view as the root. Each clickable view is cast into its activity field
 * and also stored in a private field here, so unbind can still detach its listener after nulling
 * the activity's fields. unbind runs once; a second call throws.
 */
package com.yd.upsdyzzb.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.upsdyzzb.R;

/**
 * ButterKnife binding: finds each annotated view and sends clicks on the six ids that @OnClick
 * lists to onViewClicked.
 */
public class TaskOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null here marks the binding as already released.
   */
  private TaskOrderActivity target;

  /**
   * This and the next five fields hold the clickable views. unbind nulls the activity's copies, so
   * these are the only references left for removing listeners.
   */
  private View tvGcsView;

  private View rlXjView;

  private View rlAzView;

  private View ivBackView;

  private View tvInstallationAddressView;

  private View btnSubmitView;

  /**
   * For an activity whose content is already set: the decor view is the root of the whole window,
   * so every id looked up below must be somewhere in it.
   */
  @UiThread
  public TaskOrderActivity_ViewBinding(TaskOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskOrderActivity_ViewBinding(final TaskOrderActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once as a plain View, then castView checks that it is an ImageView before
    // assigning it. A wrong type throws with a message naming ivBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Passing the clicked view through lets onViewClicked tell the six sources apart by id; all
    // six listeners call this same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType throws if the id is absent or has another type, so the layout must
    // contain every one of these non-clickable views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etFunctionary = Utils.findRequiredViewAsType(source, R.id.et_functionary, "field 'etFunctionary'", EditText.class);
    target.rvAddPhone = Utils.findRequiredViewAsType(source, R.id.rv_add_phone, "field 'rvAddPhone'", RecyclerView.class);
    target.tvPollingDate = Utils.findRequiredViewAsType(source, R.id.tv_polling_date, "field 'tvPollingDate'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.rbSel = Utils.findRequiredViewAsType(source, R.id.rb_sel, "field 'rbSel'", RadioButton.class);
    target.rbUnSel = Utils.findRequiredViewAsType(source, R.id.rb_un_sel, "field 'rbUnSel'", RadioButton.class);
    // Bound as a plain View, so any view type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // rl_xj follows the same find, cast, store and listen steps as the back arrow.
    view = Utils.findRequiredView(source, R.id.rl_xj, "field 'rlXj' and method 'onViewClicked'");
    target.rlXj = Utils.castView(view, R.id.rl_xj, "field 'rlXj'", RelativeLayout.class);
    rlXjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etDlsMc = Utils.findRequiredViewAsType(source, R.id.et_dls_mc, "field 'etDlsMc'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_contacts_phone, "field 'etContactsPhone'", EditText.class);
    // rl_az is wired like rl_xj, including the shared click method.
    view = Utils.findRequiredView(source, R.id.rl_az, "field 'rlAz' and method 'onViewClicked'");
    target.rlAz = Utils.castView(view, R.id.rl_az, "field 'rlAz'", RelativeLayout.class);
    rlAzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvUploadPic = Utils.findRequiredViewAsType(source, R.id.rv_upload_pic, "field 'rvUploadPic'", RecyclerView.class);
    // The submit button goes to the same onViewClicked as the other five clickable views, so its
    // handling is chosen by id there.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // tv_gcs is a clickable TextView, bound with a type check and a listener.
    view = Utils.findRequiredView(source, R.id.tv_gcs, "field 'tvGcs' and method 'onViewClicked'");
    target.tvGcs = Utils.castView(view, R.id.tv_gcs, "field 'tvGcs'", TextView.class);
    tvGcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    // The installation address text is clickable, so it gets both a field and a stored view for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_installation_address, "field 'tvInstallationAddress' and method 'onViewClicked'");
    target.tvInstallationAddress = Utils.castView(view, R.id.tv_installation_address, "field 'tvInstallationAddress'", TextView.class);
    tvInstallationAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvInstallationDate = Utils.findRequiredViewAsType(source, R.id.tv_installation_date, "field 'tvInstallationDate'", TextView.class);
    // The last lookup; like the others, it throws if the FrameLayout is missing.
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.mExpressContainer, "field 'mExpressContainer'", FrameLayout.class);
  }

  /**
   * Releases everything bound in the constructor. The activity fields are nulled first, then each
   * listener is removed before its holder field is cleared, because the holder is the only
   * reference this class keeps to that view.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any use of the fields in the activity throws a NullPointerException, so
    // nothing may touch them after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etCompanyName = null;
    target.etFunctionary = null;
    target.rvAddPhone = null;
    target.tvPollingDate = null;
    target.rvProduct = null;
    target.rbSel = null;
    target.rbUnSel = null;
    target.view = null;
    target.rlXj = null;
    target.etDlsMc = null;
    target.etContacts = null;
    target.etContactsPhone = null;
    target.rlAz = null;
    target.rvUploadPic = null;
    target.btnSubmit = null;
    target.rlTitle = null;
    target.tvGcs = null;
    target.etNote = null;
    target.etDetailAddress = null;
    target.tvInstallationAddress = null;
    target.tvInstallationDate = null;
    target.mExpressContainer = null;

    // Removing each listener breaks the path from the view, through its anonymous class, back to
    // target.
    tvGcsView.setOnClickListener(null);
    tvGcsView = null;
    rlXjView.setOnClickListener(null);
    rlXjView = null;
    rlAzView.setOnClickListener(null);
    rlAzView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvInstallationAddressView.setOnClickListener(null);
    tvInstallationAddressView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
