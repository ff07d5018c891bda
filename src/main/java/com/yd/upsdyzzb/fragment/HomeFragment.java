/*
 * Drives the home tab. On first setup it sizes and fills the banner carousel, loads a two-column
 * grid of case items, and picks which navigation card and search icon show from the stored user
 * type. It also fetches the unread-message count for a badge dot and requests a template banner ad
 * into a frame container. Network replies arrive through APIManager callbacks that write into
 * bound views, so most callbacks first check that unbind has not cleared those views.
 * Pull-to-refresh reloads only the case list and the message count. Clicks on the fifteen bound
 * ids go to onViewClicked, which opens screens, calls the hosting MainActivity or shows a
 * permission toast based on stored preferences.
 */
package com.yd.upsdyzzb.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.custom.BannerViewPager;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.TTAdManagerHolder;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.activity.MainActivity;
import com.yd.upsdyzzb.activity.home.CompanyInfoActivity;
import com.yd.upsdyzzb.activity.home.CompanyListActivity;
import com.yd.upsdyzzb.activity.home.IndustrySolutionActivity;
import com.yd.upsdyzzb.activity.home.OnlineServiceActivity;
import com.yd.upsdyzzb.activity.home.ProjectReportActivity;
import com.yd.upsdyzzb.activity.home.SearchActivity;
import com.yd.upsdyzzb.activity.home.SystemMessageActivity;
import com.yd.upsdyzzb.activity.home.TaskOrderActivity;
import com.yd.upsdyzzb.activity.mine.MyTaskOrderActivity;
import com.yd.upsdyzzb.activity.web.WebViewActivity;
import com.yd.upsdyzzb.adapter.HomeCaseAdapter;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.BannerModel;
import com.yd.upsdyzzb.model.HomeCaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeFragment extends BaseLazyFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewPager)
    BannerViewPager viewPager;
    @BindView(R.id.recycler_case)
    RecyclerView recyclerCase;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.view_num)
    View viewNum;
    @BindView(R.id.cardview_nevigate)
    CardView cardviewNevigate;
    @BindView(R.id.cardview_nevigate_client)
    CardView cardviewNevigatecClient;
    /**
     * Backing list for the case grid. It is the same object handed to HomeCaseAdapter in
     * initAdapter, getCaseList refills it in place, and item clicks index into it by position.
     */
    List<HomeCaseModel> homeCaseModels = new ArrayList<>();
    private HomeCaseAdapter homeCaseAdapter;
    @BindView(R.id.mExpressContainer)
    FrameLayout mExpressContainer;
    /**
     * Created in initView before loadExpressAd, which uses it without a null check, so that order
     * must hold.
     */
    private TTAdNative mTTAdNative;
    private long startTime = 0;
    /**
     * The most recently loaded ad, held so onDestroyView can destroy it; it stays null until an ad
     * arrives while the view exists.
     */
    private TTNativeExpressAd mTTAd;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Order matters here: initAdapter runs before getCaseList because the list callback calls
     * notifyDataSetChanged on homeCaseAdapter, and the ad loader is created before loadExpressAd
     * uses it.
     */
    @Override
    protected void initView() {
        initBannerHeight();
        getBanner();
        initAdapter();
        getCaseList();
        setView();
        getMessage();

        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        TTAdManagerHolder.get().requestPermissionIfNecessary(getActivity());
        // The ad slot id is read from the "adConfig" preferences under "index_banner_ad", falling
        // back to "100" when that key was never written.
        SharedPreferences adConfig = getContext().getSharedPreferences("adConfig", Context.MODE_PRIVATE);
        String index_banner_ad = adConfig.getString("index_banner_ad", "100");
        loadExpressAd(index_banner_ad);
    }

    @Override
    protected void initData() {

    }

    /**
     * Re-queries the message count each time this hook runs, so the badge is refreshed beyond the
     * first call made from initView.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        getMessage();
    }

    /**
     * Type 1 hides the main navigation card and the search icon. Type 2 shows search and hides the
     * client card. Any other value, including 3, hides both the client card and search. Views not
     * touched here keep the visibility set in the layout.
     */
    private void setView() {
        if (PrefsUtil.getType(getContext())==1){
            cardviewNevigate.setVisibility(View.GONE);
            ivSearch.setVisibility(View.GONE);
        }else if (PrefsUtil.getType(getContext())==2){
            ivSearch.setVisibility(View.VISIBLE);
            cardviewNevigatecClient.setVisibility(View.GONE);
        }else {
            cardviewNevigatecClient.setVisibility(View.GONE);
            ivSearch.setVisibility(View.GONE);

        }

    }

    /**
     * Any count other than zero shows the badge dot; a failed request leaves the dot as it was.
     */
    void getMessage() {
        APIManager.getInstance().getMessageCount(getContext(), new APIManager.APIManagerInterface.common_object<Integer>() {
            @Override
            public void Success(Context context, Integer count) {
                // A reply can land after unbind has cleared the bound fields; a null viewNum means
                // the view is gone, so nothing is updated.
                if (viewNum == null) {
                    return;
                }
                if (count == 0) {
                    viewNum.setVisibility(View.GONE);
                } else {
                    viewNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    /**
     * An empty banner list leaves the pager unconfigured, and a failure does nothing.
     */
    void getBanner() {
        APIManager.getInstance().getBanner(getContext(), new APIManager.APIManagerInterface.common_list<BannerModel>() {
            @Override
            public void Success(Context context, List<BannerModel> data) {
                // viewPager is null when the answer arrives after the view is unbound.
                if (data.size() != 0 && viewPager != null) {
                    // The click listener captures this data list, so a tapped page opens its own
                    // title and link in WebViewActivity, looked up by the page position.
                    viewPager.initBanner(data, true)
                            .addPageMargin(0, 20) // PageChange Margin
                            .addStartTimer(3)
                            .finishConfig()
                            .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                                @Override
                                public void onBannerClick(int position) {
                                    WebViewActivity.newInstance(getActivity(), data.get(position).getTitle(), data.get(position).getLinks());
                                }
                            });
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    /**
     * On success the whole case list is replaced rather than appended to, so repeated refreshes
     * never duplicate items.
     */
    void getCaseList() {
        APIManager.getInstance().getHomeCaseList(getContext(), new APIManager.APIManagerInterface.common_list<HomeCaseModel>() {
            @Override
            public void Success(Context context, List<HomeCaseModel> data) {
                homeCaseModels.clear();
                homeCaseModels.addAll(data);
                homeCaseAdapter.notifyDataSetChanged();
                // Both outcomes stop the pull-to-refresh indicator, so a failed reload does not
                // leave the spinner running; the null check covers a reply that arrives after
                // unbind.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    void initAdapter() {
        homeCaseAdapter = new HomeCaseAdapter(getContext(), homeCaseModels, R.layout.item_home_case);
        // Two columns, so six cases fill three rows.
        recyclerCase.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerCase.setAdapter(homeCaseAdapter);
        homeCaseAdapter.setOnItemClickListener(new OnItemClickListener<HomeCaseModel>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, HomeCaseModel item, int position) {
                // The detail URL is Global.HeaderHOST plus a fixed query ending in the id of the
                // case at the clicked position. That case is read from homeCaseModels rather than
                // from the item argument.
                WebViewActivity.newInstance(getActivity(),"施工案例",Global.HeaderHOST+"/?m=home&c=View&a=index&aid="+homeCaseModels.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, HomeCaseModel item, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    protected void initEvent() {
        // A pull reloads only the cases and the message count; the banner and the ad stay as first
        // loaded.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCaseList();
                getMessage();
            }
        });
    }

    /**
     * Banner height is the screen width minus 20dp, scaled by 141/335. For a 1080px screen where
     * dip2px gives 60, that is 141 * (1080 - 60) / 335 = 143820 / 335 = 429px with integer
     * division. Multiplying before dividing keeps precision that dividing first would lose.
     */
    void initBannerHeight() {
        // The cast requires the pager's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        int screenWith = DeviceUtil.getScreenSize(getActivity())[0];//屏幕宽度
        int height = 141 * (DeviceUtil.getScreenSize(getActivity())[0] - DeviceUtil.dip2px(getContext(), 20)) / 335;
        layoutParams.height = height;
        layoutParams.weight = screenWith;
        viewPager.setLayoutParams(layoutParams);
    }


    /**
     * All fifteen ids route here and the switch picks a branch by id. Several branches open the
     * same screens with different arguments.
     */
    @OnClick({R.id.tv_home_page_query, R.id.tv_home_page_onsite_inspection, R.id.tv_home_page_project_reporting, R.id.tv_home_repair_client,
            R.id.iv_more, R.id.iv_message, R.id.tv_home_repair, R.id.tv_home_task_sheet, R.id.tv_home_company, R.id.tv_home_online_service, R.id.tv_home_maintenance, R.id.tv_home_task_sheet_client, R.id.tv_home_company_client, R.id.tv_home_online_service_client, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_page_query://查询
                IntentUtil.get().goActivity(getActivity(), SearchActivity.class);
                break;
            // Casts the host to MainActivity, so this fragment must be hosted by it; the two
            // repair branches rely on the same cast.
            case R.id.tv_home_page_onsite_inspection://现场巡检
                ((MainActivity) getActivity()).setProduct();
                break;
            case R.id.tv_home_page_project_reporting://项目报量
                IntentUtil.get().goActivity(getActivity(), ProjectReportActivity.class);
                break;
            case R.id.tv_home_repair://维修
                ((MainActivity) getActivity()).setCase();
                break;
            // User type 3 gets a toast instead of the screen. Other users open TaskOrderActivity
            // with 1, while the maintenance entry passes 2 to the same screen.
            case R.id.tv_home_task_sheet://任务单
                if (PrefsUtil.getType(getContext())==3){
                    MyToast.showToast(getContext(),"权限不足");
                }else {
                    TaskOrderActivity.newInstance(getActivity(),1);
                }
                break;
            // CompanyListActivity opens with 3 here and with 4 for the online-service entry.
            case R.id.tv_home_company://企业查询
                CompanyListActivity.newInstance(getActivity(),3);
                break;
            case R.id.tv_home_online_service://企业在线服务
                CompanyListActivity.newInstance(getActivity(),4);
                break;
            case R.id.tv_home_maintenance://维保单
                if (PrefsUtil.getType(getContext())==3){
                    MyToast.showToast(getContext(),"权限不足");
                }else {
                    TaskOrderActivity.newInstance(getActivity(),2);
                }

                break;
            case R.id.tv_home_task_sheet_client://任务单
                IntentUtil.get().goActivity(getActivity(), MyTaskOrderActivity.class);
                break;
            case R.id.tv_home_company_client://企业信息
                IntentUtil.get().goActivity(getActivity(), CompanyInfoActivity.class);
                break;
            case R.id.tv_home_online_service_client://在线服务
                IntentUtil.get().goActivity(getActivity(), OnlineServiceActivity.class);
                break;
            case R.id.tv_home_repair_client://维修
                ((MainActivity) getActivity()).setRepair();

                break;
            case R.id.iv_more://更多
                IntentUtil.get().goActivity(getActivity(), IndustrySolutionActivity.class);
                break;
            case R.id.iv_message://消息
                IntentUtil.get().goActivity(getActivity(), SystemMessageActivity.class);
                break;
            // Search is gated by a separate "is_query" flag, not by the user type; only a stored 1
            // opens SearchActivity. setView shows this icon only for type 2.
            case R.id.iv_search://搜索
                if (PrefsUtil.getInt(getContext(),"is_query")==1){
                    IntentUtil.get().goActivity(getActivity(), SearchActivity.class);
                }else {
                    MyToast.showToast(getContext(),"权限不足");
                }

                break;
        }
    }

    /**
     * Clears any previous ad view, then asks for up to three template banner ads as wide as the
     * screen. A 1080px screen at density 3 gives 360dp. Only the first ad returned is used.
     */
    private void loadExpressAd(String mCodeId) {
        mExpressContainer.removeAllViews();
        float expressViewWidth = DeviceUtil.px2dip(getActivity(), DeviceUtil.getScreenSize(getActivity())[0]);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setAdCount(3)
                //模板广告期望的大小,单位dp
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                .setImageAcceptedSize(640, 320)
                .build();
        //请求广告，对回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On error the container is emptied, so no stale ad remains.
                Log.e("TAG", "onError: " + message);
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.e("TAG", "onNativeExpressAdLoad: " + (ads == null ? 0 : ads.size()));
                // An ad that arrives after onDestroyView is not kept, as nothing would destroy it.
                if (ads == null || ads.size() == 0 || getView() == null) {
                    return;
                }
                // The listener is bound before render so the render result is caught; 30 * 1000
                // sets a slide interval of 30000 ms.
                mTTAd = ads.get(0);
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    /**
     * Once rendered, the ad view replaces whatever the container held; the other callbacks ignore
     * their events.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        bindDislike(ad, false);
        //4: 下载类广告
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }
        }

    }


    /**
     * Destroys the held ad when the view is torn down. Together with the getView() check in the
     * load callback, every ad that is kept has a view whose destruction releases it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
