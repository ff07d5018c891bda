/*
 * Shows an application form where the user types reason text and submits it, and can load a list
 * of items into a RecyclerView. The submit button checks that the text is not empty and opens a
 * confirm dialog. Only the dialog's confirm button calls createRepair, which sends selId with the
 * text and clears the field on success. getRepairList refills repairsModels, the same list object
 * the adapter was built on, and shows the submit controls on success or hides them on failure.
 */
package com.yd.upsdyzzb.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.MyToast;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.adapter.RepairsAdapter;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.RepairsListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RepairsFragment extends BaseLazyFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_repairs)
    RecyclerView rvRepairs;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_reason)
    RelativeLayout rl_reason;
    @BindView(R.id.et_reason)
    EditText et_reason;
    private RepairsAdapter repairsAdapter;
    /**
     * Id sent as the first argument of createRepair, alongside the reason text.
     */
    private String selId = "";


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The page has no back arrow. The submit button and reason field are visible from the
        // start instead of waiting for a list load.
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("入驻申请");
        btnSubmit.setVisibility(View.VISIBLE);
        et_reason.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvent() {
    }


    @Override
    protected int getContentLayout() {
        return R.layout.fragment_repairs;
    }


    void getRepairList() {
        // Both callbacks hide this loading overlay, so it is removed whether the request succeeds
        // or fails.
        showBlackLoading();
        APIManager.getInstance().getRepairList(getContext(), new APIManager.APIManagerInterface.common_list<RepairsListModel>() {
            @Override
            public void Success(Context context, List<RepairsListModel> data) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                hideProgressDialog();
                // The list is cleared and refilled in place, so the adapter built on this same
                // list object stays in step. initAdapter must have run before a reply arrives, or
                // repairsAdapter is null here.
                repairsModels.clear();
                repairsModels.addAll(data);
                repairsAdapter.notifyDataSetChanged();
                // A successful load shows the submit button, the reason container and the reason
                // field. Failure hides all three, so submitting is offered only after a list has
                // loaded.
                btnSubmit.setVisibility(View.VISIBLE);
                rl_reason.setVisibility(View.VISIBLE);
                et_reason.setVisibility(View.VISIBLE);
            }

            @Override
            public void Failure(Context context, JSONObject msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                hideProgressDialog();
                btnSubmit.setVisibility(View.GONE);
                rl_reason.setVisibility(View.GONE);
                et_reason.setVisibility(View.GONE);

            }
        });
    }


    void createRepair() {
        showBlackLoading();
        // The reason is read from the field when the request is made, which is after the dialog
        // has been confirmed.
        APIManager.getInstance().createRepair(getContext(), selId, et_reason.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                MyToast.showToast(context, "提交成功");
                // et_reason is null when the answer arrives after the view is unbound.
                if (et_reason != null) {
                    et_reason.setText("");
                }
            }

            @Override
            public void Failure(Context context, JSONObject msg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Backing list handed to RepairsAdapter. getRepairList changes its contents instead of
     * replacing it, so the adapter keeps seeing the current rows.
     */
    List<RepairsListModel> repairsModels = new ArrayList<>();

    void initAdapter() {
        repairsAdapter = new RepairsAdapter(getContext(), repairsModels, R.layout.item_home_repairs);
        rvRepairs.setAdapter(repairsAdapter);
        rvRepairs.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    void setDialog() {
        // The dialog is shown before its window content is set, so the custom dialog layout takes
        // the place of the default one the AlertDialog builds when shown.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView textView = window.findViewById(R.id.textView55);
        Button button = window.findViewById(R.id.btn_cancel);
        Button button1 = window.findViewById(R.id.btn_ok);
        TextView dialog_title = window.findViewById(R.id.tv_title);
        // The layout's own title view is hidden; only the question text and the two buttons are
        // used.
        dialog_title.setVisibility(View.GONE);
        textView.setText("确认入驻？");
        button.setText("取消");
        button1.setText("确定");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before createRepair starts, so it is gone when the
                // loading overlay appears.
                alertDialog.dismiss();

                createRepair();
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {

        // Only a completely empty field is refused. Text made only of spaces passes and goes on to
        // the dialog.
        if (et_reason.getText().toString().equals("")) {
            MyToast.showToast(getContext(), "请填写入驻申请");
            return;
        }
        setDialog();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 10 clears the reason field, whatever resultCode is.
        if (requestCode == 10) {
            et_reason.setText("");
        }
    }
}
