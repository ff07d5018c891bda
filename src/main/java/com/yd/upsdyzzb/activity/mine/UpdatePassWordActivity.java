/*
 * Screen for changing a password. Submitting checks the current, new and confirmation fields in
 * order and only then sends the change through APIManager. A success closes the screen. A failure
 * leaves the screen open with the loading dialog hidden.
 */
package com.yd.upsdyzzb.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.api.APIManager;

import org.json.JSONObject;

public class UpdatePassWordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_now_password)
    EditText etNowPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_renew_password)
    EditText etRenewPassword;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("修改密码");
    }

    /**
     * Back closes the screen. Submit runs the validation chain and never sends the request
     * directly.
     */
    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                isUpdate();
                break;
        }
    }

    /**
     * Stops at the first failing check with a toast. isEmpty does no trimming, so a field of
     * spaces passes. The match is exact: new "abc" with confirmation "abd" shows the mismatch
     * toast.
     */
    void isUpdate() {
        if (etNowPassword.getText().toString().isEmpty()) {
            MyToast.showToast(this, "请输入当前密码");
            return;
        }
        if (etNewPassword.getText().toString().isEmpty()) {
            MyToast.showToast(this, "请输入新密码");
            return;
        }
        if (etRenewPassword.getText().toString().isEmpty()) {
            MyToast.showToast(this, "请输入确认密码");
            return;
        }
        if (!etNewPassword.getText().toString().equals(etRenewPassword.getText().toString())) {
            MyToast.showToast(this, "两次密码不一致，请重新输入");
            return;
        }
        setInfo();
    }

    private void setInfo() {
        showBlackLoading();
        // The confirmation text is sent as the new value. After validation it equals the
        // new-password text.
        APIManager.getInstance().setInfo(this, "", "", etRenewPassword.getText().toString(), etNowPassword.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context mContext, Object object) {
                hideProgressDialog();
                finish();
            }

            @Override
            public void Failure(Context mContext, JSONObject jsonObject) {
                // A failure only hides the dialog. The screen stays open and the input is kept for
                // a retry.
                hideProgressDialog();
            }
        });
    }
}
