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
 * lists by number (pinned in res/values/public.xml) to onViewClicked.
 */
public class TaskOrderActivity_ViewBinding implements Unbinder {
  private TaskOrderActivity target;

  private View view2131231272;

  private View view2131231040;

  private View view2131231033;

  private View view2131230908;

  private View view2131231286;

  private View view2131230786;

  @UiThread
  public TaskOrderActivity_ViewBinding(TaskOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskOrderActivity_ViewBinding(final TaskOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131230908, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, 2131230908, "field 'ivBack'", ImageView.class);
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etFunctionary = Utils.findRequiredViewAsType(source, R.id.et_functionary, "field 'etFunctionary'", EditText.class);
    target.rvAddPhone = Utils.findRequiredViewAsType(source, R.id.rv_add_phone, "field 'rvAddPhone'", RecyclerView.class);
    target.tvPollingDate = Utils.findRequiredViewAsType(source, R.id.tv_polling_date, "field 'tvPollingDate'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.rbSel = Utils.findRequiredViewAsType(source, R.id.rb_sel, "field 'rbSel'", RadioButton.class);
    target.rbUnSel = Utils.findRequiredViewAsType(source, R.id.rb_un_sel, "field 'rbUnSel'", RadioButton.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, 2131231040, "field 'rlXj' and method 'onViewClicked'");
    target.rlXj = Utils.castView(view, 2131231040, "field 'rlXj'", RelativeLayout.class);
    view2131231040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDlsMc = Utils.findRequiredViewAsType(source, R.id.et_dls_mc, "field 'etDlsMc'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_contacts_phone, "field 'etContactsPhone'", EditText.class);
    view = Utils.findRequiredView(source, 2131231033, "field 'rlAz' and method 'onViewClicked'");
    target.rlAz = Utils.castView(view, 2131231033, "field 'rlAz'", RelativeLayout.class);
    view2131231033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvUploadPic = Utils.findRequiredViewAsType(source, R.id.rv_upload_pic, "field 'rvUploadPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131230786, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, 2131230786, "field 'btnSubmit'", Button.class);
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131231272, "field 'tvGcs' and method 'onViewClicked'");
    target.tvGcs = Utils.castView(view, 2131231272, "field 'tvGcs'", TextView.class);
    view2131231272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, 2131231286, "field 'tvInstallationAddress' and method 'onViewClicked'");
    target.tvInstallationAddress = Utils.castView(view, 2131231286, "field 'tvInstallationAddress'", TextView.class);
    view2131231286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInstallationDate = Utils.findRequiredViewAsType(source, R.id.tv_installation_date, "field 'tvInstallationDate'", TextView.class);
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.mExpressContainer, "field 'mExpressContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    view2131231272.setOnClickListener(null);
    view2131231272 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131231286.setOnClickListener(null);
    view2131231286 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
  }
}
