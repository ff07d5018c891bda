/*
 * Shows the customer-service contact fetched from the server. initView sets the title. initData
 * shows a loading overlay and calls APIManager.getCustomerService. On success, the model's name,
 * mobile and content go into three text views bound by OnlineServiceActivity_ViewBinding; on
 * failure only the overlay is hidden.
 */
package com.yd.upsdyzzb.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.CustomerServiceModel;

import org.json.JSONObject;

/**
 * The customer service's name, mobile and what it offers.
 */
public class OnlineServiceActivity extends BaseActivity {
    /**
     * Assigned by OnlineServiceActivity_ViewBinding and set to null in its unbind, so these are
     * usable only while the binding is live.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_online_service;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("在线服务");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showBlackLoading();
        // Each callback path must call hideProgressDialog, because both of them end the overlay
        // started by showBlackLoading above.
        APIManager.getInstance().getCustomerService(this, new APIManager.APIManagerInterface.common_object<CustomerServiceModel>() {
            @Override
            public void Success(Context context, CustomerServiceModel model) {
                hideProgressDialog();
                tvName.setText(model.getName());
                tvMobile.setText(model.getMobile());
                // content is put into tv_content as plain text, with no formatting applied here.
                tvContent.setText(model.getContent());
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                // No message is shown, so the three views keep their layout text.
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closes the screen; the click arrives through the debouncing listener set in the binding.
        finish();
    }
}
