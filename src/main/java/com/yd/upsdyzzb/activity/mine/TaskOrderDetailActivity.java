/*
 * Shows one order and lets records be added to it. initView reads the id and type extras and gives
 * each of four RecyclerViews an adapter over a field list. getOrderInfo fetches an
 * OrderDetailModel and copies it into the text views and, through replace, into those lists. The
 * lists are created once and only cleared and refilled, so every adapter keeps its own list
 * object. A successful addRecord calls getOrderInfo again to reload the whole order.
 */
package com.yd.upsdyzzb.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.adapter.ImgAdapter;
import com.yd.upsdyzzb.adapter.OrderProductAdapter;
import com.yd.upsdyzzb.adapter.OrderRecordAdapter;
import com.yd.upsdyzzb.adapter.PhoneAdapter;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.OrderDetailModel;
import com.yd.upsdyzzb.model.PollingListModel;
import com.yd.upsdyzzb.model.ProductModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * One order, from the "id" and "type" extras: its fields, phones, photos, products and records; an
 * inspection or a repair record is added to it from here.
 */
public class TaskOrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_gcs)
    TextView tvGcs;
    /**
     * These et_ ids are held as TextView; this screen only calls setText on them.
     */
    @BindView(R.id.et_company_name)
    TextView etCompanyName;
    @BindView(R.id.et_functionary)
    TextView etFunctionary;
    @BindView(R.id.rv_add_phone)
    RecyclerView rvAddPhone;
    @BindView(R.id.et_contacts)
    TextView etContacts;
    @BindView(R.id.et_contacts_phone)
    TextView etContactsPhone;
    @BindView(R.id.tv_installation_date)
    TextView tvInstallationDate;
    @BindView(R.id.rl_az)
    RelativeLayout rlAz;
    @BindView(R.id.tv_polling_date)
    TextView tvPollingDate;
    @BindView(R.id.rl_xj)
    RelativeLayout rlXj;
    @BindView(R.id.tv_installation_address)
    TextView tvInstallationAddress;
    @BindView(R.id.et_detail_address)
    TextView etDetailAddress;
    /**
     * Label whose text follows type: 安装日期 for 1, 维保日期 otherwise.
     */
    @BindView(R.id.tv_rq)
    TextView tv_rq;
    @BindView(R.id.et_dls_mc)
    TextView etDlsMc;
    @BindView(R.id.rv_upload_pic)
    RecyclerView rvUploadPic;
    @BindView(R.id.et_note)
    TextView etNote;
    @BindView(R.id.rl_order)
    RecyclerView rlOrder;
    @BindView(R.id.rl_add_weixiu)
    RelativeLayout rlAddWeixiu;
    @BindView(R.id.rl_add_xunjian)
    RelativeLayout rlAddXunjian;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    /**
     * Order id sent by getOrderInfo and createInspection; it is null if the extra is missing.
     */
    private String id;
    /**
     * 1 selects the task-order title and label, and any other value the maintenance ones. It
     * defaults to 1 when the extra is absent.
     */
    private int type;
    /**
     * Each of these four lists is handed to exactly one adapter in initView and must stay the same
     * object; replace refills it in place.
     */
    List<String> phones = new ArrayList<>();
    List<String> images = new ArrayList<>();
    List<ProductModel> products = new ArrayList<>();
    List<PollingListModel> records = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_task_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        tvTitle.setText(type == 1 ? "任务单详情" : "维保单详情");
        tv_rq.setText(type == 1 ? "安装日期" : "维保日期");
        rvAddPhone.setLayoutManager(new LinearLayoutManager(this));
        // PhoneAdapter, OrderProductAdapter and OrderRecordAdapter all use item_order as their row
        // layout.
        rvAddPhone.setAdapter(new PhoneAdapter(this, phones, R.layout.item_order));
        // The photo grid shows four images per row; for example, six photos fill one row and half
        // of the next.
        rvUploadPic.setLayoutManager(new GridLayoutManager(this, 4));
        rvUploadPic.setAdapter(new ImgAdapter(this, images, R.layout.item_add_image));
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        rvProduct.setAdapter(new OrderProductAdapter(this, products, R.layout.item_order));
        rlOrder.setLayoutManager(new LinearLayoutManager(this));
        rlOrder.setAdapter(new OrderRecordAdapter(this, records, R.layout.item_order));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getOrderInfo();
    }

    @Override
    protected void initEvent() {

    }

    void getOrderInfo() {
        showBlackLoading();
        APIManager.getInstance().getOrderInfo(this, id, type, new APIManager.APIManagerInterface.common_object<OrderDetailModel>() {
            @Override
            public void Success(Context context, OrderDetailModel model) {
                hideProgressDialog();
                tvGcs.setText(model.getEng_name());
                etCompanyName.setText(model.getCompany_name());
                etFunctionary.setText(model.getName());
                etContacts.setText(model.getAgent_name());
                etContactsPhone.setText(model.getAgent_mobile());
                etDlsMc.setText(model.getAgent());
                tvInstallationDate.setText(model.getAdd_time());
                tvPollingDate.setText(model.getGuarantee_time());
                // rl_xj is visible only when is_check is exactly "1"; "0", null or any other
                // string hides it. Calling equals on the literal avoids a NullPointerException
                // when the value is null.
                rlXj.setVisibility("1".equals(model.getIs_check()) ? View.VISIBLE : View.GONE);
                // The three parts are joined with no separator. For example, province A, city B
                // and district C show as "ABC".
                tvInstallationAddress.setText(model.getProvince() + model.getCity() + model.getDistrict());
                etDetailAddress.setText(model.getAddress());
                etNote.setText(model.getRemarks());
                // mobile and imgs arrive as comma-joined strings and are split into items, while
                // products and records already come as lists.
                replace(phones, split(model.getMobile()), rvAddPhone);
                replace(images, split(model.getImgs()), rvUploadPic);
                replace(products, model.getProduct(), rvProduct);
                replace(records, model.getRecords(), rlOrder);
            }

            @Override
            public void Failure(Context context, JSONObject obj) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Returns an empty list for null or "", otherwise one item per comma: "a,b" gives [a, b].
     * String.split drops trailing empty strings, so "a,b," also gives two items, while ",a" keeps
     * an empty first item. The fixed-size list from Arrays.asList is only read, by addAll in
     * replace.
     */
    private static List<String> split(String joined) {
        return TextUtils.isEmpty(joined) ? new ArrayList<String>() : Arrays.asList(joined.split(","));
    }

    /**
     * Copies data into the adapter's existing list rather than swapping lists, because each
     * adapter was built around that object. A null data leaves the list empty.
     * notifyDataSetChanged then redraws every row.
     */
    private static <T> void replace(List<T> list, List<T> data, RecyclerView recyclerView) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Adds an inspection ("1") or a repair ("2") record by the signed-in engineer to this order.
     */
    void addRecord(String recordType) {
        showBlackLoading();
        // Only the order id, the record type and the stored user id from PrefsUtil are filled; the
        // four other string arguments are sent empty. The raw common_object callback hands back a
        // plain Object, which is ignored.
        APIManager.getInstance().createInspection(this, id, "", "", "", "", recordType, PrefsUtil.getUserId(this), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                MyToast.showToast(context, "提交成功");
                // On success the order is fetched again, so every field and list, records
                // included, is replaced with the server's latest data.
                getOrderInfo();
            }

            @Override
            public void Failure(Context context, JSONObject obj) {
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.rl_add_weixiu, R.id.rl_add_xunjian, R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this method, so no default branch is needed.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_add_xunjian:
                addRecord("1");
                break;
            case R.id.rl_add_weixiu:
                addRecord("2");
                break;
        }
    }

    /**
     * id and type are forwarded unchanged; the list screens pass the tapped item's getId and
     * getType.
     */
    public static void newInstance(Activity activity, String id, int type) {
        Intent in = new Intent(activity, TaskOrderDetailActivity.class);
        in.putExtra("id", id);
        in.putExtra("type", type);
        activity.startActivity(in);
    }
}
