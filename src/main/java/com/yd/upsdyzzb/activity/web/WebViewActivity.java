/*
 * Shows a web page inside a WebView, with a banner ad from the TT ad SDK below it. initData reads
 * the "title" and "url" extras from the launching Intent, loads the page, and then, unless the
 * title matches one fixed string, asks APIManager for the ad list. An entry of type 6 and mode
 * "101" leads to loadExpressAd, which keeps the first ad returned, renders it, and on render
 * success puts its view into mExpressContainer. mTTAdNative is created in initData before getAd is
 * called, and onDestroy destroys both mTTAd and the WebView.
 */
package com.yd.upsdyzzb.activity.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.TTAdManagerHolder;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.AdModel;

import java.util.List;

import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.mExpressContainer)
    FrameLayout mExpressContainer;


    /**
     * Page address from the "url" extra, which showData passes to loadUrl.
     */
    String url;


    @Override
    protected void initView(Bundle savedInstanceState) {
        showBlackLoading();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText(getIntent().getStringExtra("title"));
        // url has to be set before showData runs, or loadUrl would get the field's old value.
        url = getIntent().getStringExtra("url");
        showData();

        // Created here, before getAd, because loadExpressAd uses mTTAdNative from inside the
        // ad-list callback.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);

        // Every title except the one compared here requests the ad list; that title gets no ad at
        // all.
        if(!getIntent().getStringExtra("title").equals("隐私协议")) {
            getAd();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    private void showData() {
        //调用WebSettings对象的setJavaScriptEnabled（）方法设置WebView可以与JavaScript进行交互
        WebSettings webSettings = webview.getSettings();
        // Pages loaded here may run JavaScript and may read files.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        //调用WebView的loadUrl()方法，传入网址即可访问该网址对应的页面。
        webview.loadUrl(url);
        // The clients are set after loadUrl. The chrome client's progress callback is what hides
        // the progress dialog.
        webview.setWebChromeClient(new webChromeClient());
        //调用WebView的setWebViewClient（）方法
        // 以实现跳转到新页面时仍然在当前的WebView页面中加载显示
        webview.setWebViewClient(new WebViewClient());
    }

    /**
     * Starts this activity with request code 10. onBackPressed returns result code 10, so the
     * caller can match both in onActivityResult.
     */
    public static void newInstance(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Only the step where progress reaches 100 does anything beyond the superclass: it hides the
     * progress dialog that was opened for the page load.
     */
    private class webChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                hideProgressDialog();
            }
        }

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void onBackPressed() {
        // Result code 10 is set only on the back key. Closing with iv_back calls finish without
        // setting any result.
        setResult(10);
        super.onBackPressed();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTTAd is still null when no ad loaded, so destroy runs only for an ad that was actually
        // kept.
        if(mTTAd != null)
            mTTAd.destroy();
        webview.destroy();
    }

    /**
     * Asks for the ad configuration list and acts only on entries whose ad type is 6. Mode "101"
     * loads a banner with that entry's code id, and any other mode hides the container. Several
     * type-6 entries are handled one after another in list order. Failure leaves the container
     * unchanged.
     */
    void getAd(){
        APIManager.getInstance().getAd(this, new APIManager.APIManagerInterface.common_list<AdModel>() {
            @Override
            public void Success(Context context, List<AdModel> list) {
                // A list that arrives after onDestroy loads no ad.
                if (isDestroyed()) {
                    return;
                }
                for (AdModel model : list) {
                    if(model.getAdTypeId() == 6){
                        if(model.getAdMode().equals("101")){
                            loadExpressAd(model.getCodeId());
                        }else{
                            mExpressContainer.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    /**
     * Time in milliseconds of the most recent successful ad load, recorded just before render.
     */
    private  long startTime = 0;
    /**
     * Clears the container, then asks for banner express ads as wide as the screen in dp, with 0
     * passed as the height.
     */
    private void loadExpressAd(String codeId) {
        mExpressContainer.removeAllViews();
        float expressViewWidth = DeviceUtil.px2dip(this , DeviceUtil.getScreenSize(this)[0] );
        //个性化模板广告需要传入期望广告view的宽、高，单位dp，请传入实际需要的大小，
        // 比如：广告下方拼接logo、适配刘海屏等，需要考虑实际广告大小
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //代码位ID
                .setSupportDeepLink(true)//是否支持deeplink
                .setAdCount(3)   //请求数量
                .setExpressViewAcceptedSize(expressViewWidth,0)//期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320 )//这个参数设置即可，不影响模板广告的size
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            //请求失败
            @Override
            public void onError(int code, String message) {
                // A failed request leaves the container empty, so no earlier ad stays on screen.
                mExpressContainer.removeAllViews();
            }

            //请求成功
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An ad that arrives after onDestroy is not kept, as nothing would destroy it.
                if (ads == null || ads.size() == 0 || isDestroyed()){
                    return;
                }
                // Only the first ad is kept. Holding it in mTTAd lets onDestroy destroy it later.
                mTTAd = ads.get(0);
                // The value passed is 30*1000 = 30000 ms between slides.
                mTTAd.setSlideIntervalTime(30*1000);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                //调用render方法进行渲染
                mTTAd.render();
            }
        });

    }

    /**
     * 广告交互
     * @param ad
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        // Only render success changes the UI: the rendered view replaces whatever the container
        // holds. Click, show and render failure leave it as it is.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override//render回调
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override//render回调
            public void onRenderSuccess(View view, float width, float height) {
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        bindDislike(ad, false);
        //判断是否是下载类广告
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
}
