/*
 * Shows one account's profile fetched from the server. initView sets the screen title. initData
 * shows a loading overlay and asks APIManager.getMyInfo for a UserBean; on success it fills the
 * head image, name and mobile views that CompanyInfoActivity_ViewBinding assigned. On failure it
 * only hides the overlay.
 */
package com.yd.upsdyzzb.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.UserBean;

import org.json.JSONObject;

/**
 * The signed-in company's head picture, name and mobile.
 */
public class CompanyInfoActivity extends BaseActivity {
    /**
     * Assigned by CompanyInfoActivity_ViewBinding from the views with these ids and set back to
     * null in its unbind, so they must not be used after that.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_company_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("企业信息");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showBlackLoading();
        // Both callback paths call hideProgressDialog to end the overlay shown just above; a new
        // path that skips it would leave the loading view up.
        APIManager.getInstance().getMyInfo(this, new APIManager.APIManagerInterface.common_object<UserBean>() {
            @Override
            public void Success(Context context, UserBean user) {
                hideProgressDialog();
                ImageUtils.setImageUrlDefaultPlaceholder(CompanyInfoActivity.this, ivHead, user.getHead_pic());
                tvName.setText(user.getNickname());
                tvMobile.setText(user.getMobile());
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                // No error text is shown, so the name and mobile views keep whatever text the
                // layout gave them.
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back arrow closes this screen; the binding's debouncing listener delivers the click.
        finish();
    }
}
