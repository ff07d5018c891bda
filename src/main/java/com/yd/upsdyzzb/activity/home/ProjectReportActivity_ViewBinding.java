/*
 * Connects ProjectReportActivity's annotated fields and click handler to views from its layout.
 * The constructor looks up each id in a source view, casts it and assigns it to the activity
 * field, and attaches debouncing listeners that route four ids to onViewClicked. unbind reverses
 * this by clearing the fields and listeners. The layout must already be set, because the
 * one-argument constructor searches the window's decor view.
 */
package com.yd.upsdyzzb.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.upsdyzzb.R;

public class ProjectReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ProjectReportActivity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View llBrandView;

  /**
   * Stored only so unbind can remove its click listener, since this view has no field on the
   * activity.
   */
  private View ivBackView;

  private View rlTimeView;

  private View btnSubmitView;

  @UiThread
  public ProjectReportActivity_ViewBinding(ProjectReportActivity target) {
    // Uses the whole window as the search root, so the ids must be present in the content view
    // that is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectReportActivity_ViewBinding(final ProjectReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that quotes this description string if the id is
    // absent from the source.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
    target.etCompanyName = Utils.castView(view, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_functionary, "field 'etFunctionary'");
    target.etFunctionary = Utils.castView(view, R.id.et_functionary, "field 'etFunctionary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    // ll_brand is both a bound field and a click target, so the same view is cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onViewClicked'");
    target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", RelativeLayout.class);
    llBrandView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open two
    // popups or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_model, "field 'etModel'");
    target.etModel = Utils.castView(view, R.id.et_model, "field 'etModel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_contacts, "field 'etContacts'");
    target.etContacts = Utils.castView(view, R.id.et_contacts, "field 'etContacts'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_note, "field 'etNote'");
    target.etNote = Utils.castView(view, R.id.et_note, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_project_name, "field 'etProjectName'");
    target.etProjectName = Utils.castView(view, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_dlsfzr, "field 'etDlsfzr'");
    target.etDlsfzr = Utils.castView(view, R.id.et_dlsfzr, "field 'etDlsfzr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_dlssjh, "field 'etDlssjh'");
    target.etDlssjh = Utils.castView(view, R.id.et_dlssjh, "field 'etDlssjh'", EditText.class);
    // The back, time and submit views have no fields; only their listeners are wired.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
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
    ProjectReportActivity target = this.target;
    // Guards against a second call, since the fields and views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later call fails on the check above.
    this.target = null;

    target.tvTitle = null;
    target.etCompanyName = null;
    target.etFunctionary = null;
    target.etPhone = null;
    target.tvBrand = null;
    target.llBrand = null;
    target.etModel = null;
    target.etContacts = null;
    target.tvTime = null;
    target.etNote = null;
    target.etProjectName = null;
    target.etDlsfzr = null;
    target.etDlssjh = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    llBrandView.setOnClickListener(null);
    llBrandView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
