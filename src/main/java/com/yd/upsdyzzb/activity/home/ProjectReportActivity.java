/*
 * The activity collects a project report form and posts it through APIManager.createProject. At
 * startup it loads the brand list and scans the ad list for an ad code. Brand choices arrive as a
 * SelectAddBrandEvent over EventBus, which fills selBrandId and tvBrand, and the date picker fills
 * time. On submit, if an ad code was found, a VideoView prompt is shown first and its callback
 * requests a reward video and then submits; otherwise the form is submitted at once. A successful
 * submit closes the activity.
 */
package com.yd.upsdyzzb.activity.home;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.TTAdManagerHolder;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.event.SelectAddBrandEvent;
import com.yd.upsdyzzb.model.AdModel;
import com.yd.upsdyzzb.model.OrderInfoModel;
import com.yd.upsdyzzb.pop.OrderSelectBrandPop;
import com.yd.upsdyzzb.view.VideoView;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements TTFeedAd.VideoAdListener, but every callback of that interface here only writes a log
 * line.
 */
public class ProjectReportActivity extends BaseActivity implements TTFeedAd.VideoAdListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_functionary)
    EditText etFunctionary;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.ll_brand)
    RelativeLayout llBrand;
    @BindView(R.id.et_model)
    EditText etModel;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.et_dlsfzr)
    EditText etDlsfzr;
    @BindView(R.id.et_dlssjh)
    EditText etDlssjh;
    /**
     * The picked date as "yyyy/MM/dd"; it stays null until a date is chosen and is sent as-is by
     * createProject.
     */
    private String time;
    /**
     * Comma-joined ids of the chosen brands, for example "3,7"; it is null until the first
     * SelectAddBrandEvent arrives.
     */
    private String selBrandId;


    /**
     * Filled by the success callback of getBrand; it is null before that or after a failure, and
     * is handed unchanged to the brand popup.
     */
    List<OrderInfoModel.BrandListBean> brandListBeans;
    private TTAdNative mTTAdNative;
    /**
     * Empty until getAd finds a matching entry; while empty, submit skips the video prompt and
     * posts the form directly.
     */
    private String adCode = "";
    /**
     * Set when the reward video loads, and shown once its material is cached.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_project_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registers before any events can be posted, and onResume only registers again when this
        // registration is absent.
        EventBusUtil.register(this);
        getBrand();
        tvTitle.setText("项目兼职");
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        //Step2:通过TTAdManager获取TTAdNative对象。创建TTAdNative对象,注意该对象的创建依赖TTAdManager中的createAdNative方法。用于请求广告的函数和方法都封装在TTAdNative中。
        mTTAdNative = ttAdManager.createAdNative(this);

        // Runs asynchronously, so a submit tapped before it succeeds still sees an empty adCode
        // and posts straight away.
        getAd();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Shows the loading overlay and hides it in both callbacks; on success the list replaces the
     * field, and on failure the field keeps its previous value.
     */
    void getBrand() {
        showBlackLoading();
        APIManager.getInstance().getBrand(this, new APIManager.APIManagerInterface.common_list<OrderInfoModel.BrandListBean>() {
            @Override
            public void Success(Context context, List<OrderInfoModel.BrandListBean> brandListBeans) {
                hideProgressDialog();
                ProjectReportActivity.this.brandListBeans = brandListBeans;
            }

            @Override
            public void Failure(Context context, JSONObject errorObj) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Reads every field's text at call time, so selBrandId and time go out as null if the user
     * never picked them. On success it shows a toast and finishes; on failure it only hides
     * progress, so the form stays filled for another try.
     */
    void createProject() {

        APIManager.getInstance().createProject(this, etCompanyName.getText().toString(), etFunctionary.getText().toString(), etPhone.getText().toString(),
                selBrandId, etModel.getText().toString(), etContacts.getText().toString(), time, etNote.getText().toString(), etProjectName.getText().toString(),
                etDlsfzr.getText().toString(), etDlssjh.getText().toString(), new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object object) {
                        hideProgressDialog();
                        MyToast.showToast(context, "提交成功");
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject errorObj) {
                        hideProgressDialog();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.ll_brand, R.id.rl_time, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_brand:
                // Dims the window by passing 0.5 to backgroundAlpha; the dismiss listener restores
                // 1.0 however the popup closes.
                backgroundAlpha(0.5F);
                View contentView = View.inflate(this, R.layout.pop_select_info, null);
                // Hands over brandListBeans as it stands, which may still be null if getBrand has
                // not returned.
                OrderSelectBrandPop pop = new OrderSelectBrandPop(contentView, this, brandListBeans, 0);
                // With a non-null background plus focusable and outside-touchable set, a touch
                // outside the popup or the back key closes it.
                pop.setBackgroundDrawable(new BitmapDrawable());
                pop.setFocusable(true);
                pop.setOutsideTouchable(true);
                pop.update();
                // tvTitle only serves as an anchor for the window; Gravity.BOTTOM places the popup
                // at the bottom of the screen.
                pop.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0F);
                    }
                });
                break;
            case R.id.rl_time:
                selTime();
                break;
            case R.id.btn_submit:
                // When an ad code exists, submission is deferred to the VideoView callback instead
                // of happening here.
                if (!TextUtils.isEmpty(adCode)) {
                    showVideoView();
                } else {
                    createProject();
                }

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedEvent(SelectAddBrandEvent event) {

        // Both strings are rebuilt from scratch, so each event replaces the previous selection
        // rather than adding to it.
        String brandName = "";
        selBrandId = "";
        for (OrderInfoModel.BrandListBean listBean : event.selectAddModel) {
            brandName += listBean.getName() + ",";

            selBrandId += listBean.getId() + ",";
        }
        // Drops the trailing comma, e.g. "A,B," becomes "A,B". An empty selection makes
        // substring(0, -1) throw.
        tvBrand.setText(brandName.substring(0, brandName.length() - 1));
        // Trims the ids the same way, for example "3,7," becomes "3,7".
        selBrandId = selBrandId.substring(0, selBrandId.length() - 1);
    }

    void selTime() {//时间选择
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);//获取当前时间，作为起始时间
        // Calendar months are zero-based, so in March MONTH is 2 and the title shows 3; the picker
        // below is given the raw zero-based month.
        setTitle(year + "-" + month + "-" + day);
        new DatePickerDialog(ProjectReportActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String monthString = "";
                String dayString = "";
                // monthOfYear is zero-based, so values 0 to 8 are months 1 to 9 and need a leading
                // zero: 8 gives "09", while 9 gives "10".
                if (monthOfYear < 9) {
                    monthString = "0" + (monthOfYear + 1);
                } else {
                    monthString = "" + (monthOfYear + 1);
                }
                if (dayOfMonth < 10) {
                    dayString = "0" + dayOfMonth;
                } else {
                    dayString = "" + dayOfMonth;
                }

                // For example, the fifth of March produces year + "/03/05", which is both shown
                // and sent to the server.
                time = year + "/" + monthString + "/" + dayString;
                tvTime.setText(time);
            }
        }, year, calendar.get(Calendar.MONTH), day).show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 注册EventBus
        if (!EventBusUtil.isRegistered(this)) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so a missing registration causes no error here.
        if (EventBusUtil.isRegistered(this)) {
            EventBusUtil.unregister(this);
        }
    }

    /**
     * Checks every entry; when several match the type id 11 and mode "101", each overwrites
     * adCode, so the last match wins. A failure leaves adCode empty.
     */
    void getAd() {
        APIManager.getInstance().getAd(this, new APIManager.APIManagerInterface.common_list<AdModel>() {
            @Override
            public void Success(Context context, List<AdModel> adModels) {
                for (int i = 0; i < adModels.size(); i++) {
                    AdModel adModel = adModels.get(i);
                    if (adModel.getAdTypeId() == 11 && adModel.getAdMode().equals("101")) {
                        adCode = adModel.getCodeId();
                    }
                }
            }

            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }

    /**
     * Builds a vertical reward-video request for the given code id and the stored user id, then
     * loads it asynchronously. The video is not shown on load but in onRewardVideoCached, after
     * its material is cached locally.
     */
    private void loadAd(String codeId) {
        //穿山甲SDK Ad
        //Step3:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("项目兼职激励视频") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(PrefsUtil.getUserId(this))//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        //Step4:请求广告，调用激励视频异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Stored in the field so the later cache callback can show this same ad.
                mttRewardVideoAd = ad;

                // Every interaction callback is empty, so closing, skipping or reward verification
                // has no effect on the form.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });

            }

            /**
             * 视频广告素材加载到本地的回调，广告素材缓存成功
             */
            @Override
            public void onRewardVideoCached() {
                //Step5:在获取到广告后展示
                mttRewardVideoAd.showRewardVideoAd(ProjectReportActivity.this);
            }

        });
    }

    /**
     * Like the other VideoAdListener callbacks below, it only logs under the tag "TAG".
     */
    @Override
    public void onVideoLoad(TTFeedAd ttFeedAd) {
        Log.e("TAG", "onVideoLoad: ");
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        Log.e("TAG", "onVideoError: ");


    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
        Log.e("TAG", "onVideoAdStartPlay: ");
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ttFeedAd) {
        Log.e("TAG", "onVideoAdPaused: ");
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
        Log.e("TAG", "onVideoAdContinuePlay: ");
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        Log.e("TAG", "onProgressUpdate: ");
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ttFeedAd) {
        Log.e("TAG", "onVideoAdComplete: ");
    }

    /**
     * Created on the first submit that has an ad code, then reused for later taps.
     */
    private VideoView videoView;

    /**
     * Only the first call builds the view and sets its callback; later calls just show it again.
     * The callback requests the ad, posts the form without waiting for the ad, and then dismisses
     * the prompt.
     */
    private void showVideoView() {
        if (videoView == null) {
            videoView = new VideoView(this);
            videoView.setTitle("观看一段视频呦~");
            videoView.setCallBack(new VideoView.CallBack() {
                @Override
                public void callBack() {
                    loadAd(adCode);

                    createProject();
                    videoView.dismiss();
                }
            });

        }
        videoView.show();
    }
}
