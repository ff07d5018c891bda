/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each required id in the
 * source view, stores the typed views into the fragment's fields, and attaches debounced click
 * listeners that all forward to onViewClicked. It keeps its own reference to every clickable view
 * so that unbind can later detach their listeners. unbind nulls the fragment's view fields and
 * these references, which is why the fragment's callbacks check fields such as viewNum and
 * refreshLayout for null. A binding can be cleared only once; a second call throws.
 */
package com.yd.upsdyzzb.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.common.custom.BannerViewPager;
import com.yd.upsdyzzb.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; its null state marks the binding as
   * already cleared.
   */
  private HomeFragment target;

  /**
   * One reference per clickable id, fifteen in all to match the ids on onViewClicked. Each is held
   * so unbind can remove its listener.
   */
  private View tvHomeTaskSheetClientView;
  private View tvHomeRepairClientView;
  private View tvHomeOnlineServiceClientView;
  private View tvHomeCompanyClientView;
  private View ivMessageView;
  private View tvHomeTaskSheetView;
  private View tvHomeMaintenanceView;
  private View tvHomePageQueryView;
  private View tvHomePageOnsiteInspectionView;
  private View tvHomeRepairView;
  private View tvHomePageProjectReportingView;
  private View tvHomeCompanyView;
  private View tvHomeOnlineServiceView;
  private View ivMoreView;
  private View ivSearchView;

  /**
   * If a required id is absent from source or has the wrong class, ButterKnife throws here. The
   * quoted description names the field or method in the error.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable lookup.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BannerViewPager.class);
    // iv_search is both a field and a click target, so it is found once as a plain View and then
    // cast, giving one lookup for both uses.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
    // post, so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // viewNum is typed as a plain View, so no cast is needed.
    target.viewNum = Utils.findRequiredView(source, R.id.view_num, "field 'viewNum'");
    target.cardviewNevigate = Utils.findRequiredViewAsType(source, R.id.cardview_nevigate, "field 'cardviewNevigate'", CardView.class);
    target.cardviewNevigatecClient = Utils.findRequiredViewAsType(source, R.id.cardview_nevigate_client, "field 'cardviewNevigatecClient'", CardView.class);
    target.recyclerCase = Utils.findRequiredViewAsType(source, R.id.recycler_case, "field 'recyclerCase'", RecyclerView.class);
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.mExpressContainer, "field 'mExpressContainer'", FrameLayout.class);
    // The remaining fourteen ids are click targets only. Each gets its own listener and stored
    // reference, but all call the same onViewClicked, which dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_home_task_sheet_client, "method 'onViewClicked'");
    tvHomeTaskSheetClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_repair_client, "method 'onViewClicked'");
    tvHomeRepairClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_online_service_client, "method 'onViewClicked'");
    tvHomeOnlineServiceClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_company_client, "method 'onViewClicked'");
    tvHomeCompanyClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_task_sheet, "method 'onViewClicked'");
    tvHomeTaskSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_maintenance, "method 'onViewClicked'");
    tvHomeMaintenanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_page_query, "method 'onViewClicked'");
    tvHomePageQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_page_onsite_inspection, "method 'onViewClicked'");
    tvHomePageOnsiteInspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_repair, "method 'onViewClicked'");
    tvHomeRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_page_project_reporting, "method 'onViewClicked'");
    tvHomePageProjectReportingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_company, "method 'onViewClicked'");
    tvHomeCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_online_service, "method 'onViewClicked'");
    tvHomeOnlineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call fail on the check above instead
    // of touching the fields again.
    this.target = null;

    // Nulling these fields is how the fragment's callbacks learn that the views are gone.
    target.refreshLayout = null;
    target.viewPager = null;
    target.ivSearch = null;
    target.viewNum = null;
    target.cardviewNevigate = null;
    target.cardviewNevigatecClient = null;
    target.recyclerCase = null;
    target.mExpressContainer = null;

    // Removing each listener drops the anonymous listener that holds target, so the fragment can
    // no longer be reached through views that outlive the binding.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvHomeTaskSheetClientView.setOnClickListener(null);
    tvHomeTaskSheetClientView = null;
    tvHomeRepairClientView.setOnClickListener(null);
    tvHomeRepairClientView = null;
    tvHomeOnlineServiceClientView.setOnClickListener(null);
    tvHomeOnlineServiceClientView = null;
    tvHomeCompanyClientView.setOnClickListener(null);
    tvHomeCompanyClientView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvHomeTaskSheetView.setOnClickListener(null);
    tvHomeTaskSheetView = null;
    tvHomeMaintenanceView.setOnClickListener(null);
    tvHomeMaintenanceView = null;
    tvHomePageQueryView.setOnClickListener(null);
    tvHomePageQueryView = null;
    tvHomePageOnsiteInspectionView.setOnClickListener(null);
    tvHomePageOnsiteInspectionView = null;
    tvHomeRepairView.setOnClickListener(null);
    tvHomeRepairView = null;
    tvHomePageProjectReportingView.setOnClickListener(null);
    tvHomePageProjectReportingView = null;
    tvHomeCompanyView.setOnClickListener(null);
    tvHomeCompanyView = null;
    tvHomeOnlineServiceView.setOnClickListener(null);
    tvHomeOnlineServiceView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
