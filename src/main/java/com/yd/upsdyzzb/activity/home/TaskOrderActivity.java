/*
 * Screen for filling in and submitting an order: company and contact fields, a list of phone
 * numbers, product rows with a brand and a scanned serial number, up to six photos, and an
 * installation address filled from an AMap location fix. The lists phones, images and
 * productModels are the adapters' own data. An edit goes into the list and is followed by
 * notifyDataSetChanged, and submit reads the same lists. Adapters and pops report back through
 * EventBus events handled here, which pick brands and engineers, start QR scans and remove photos.
 * On submit the phones are comma-joined; if there are photos, a background thread compresses and
 * uploads each one, joins the returned server paths and then calls createOrder on the UI thread,
 * otherwise createOrder runs at once. A banner ad is loaded into mExpressContainer and destroyed
 * along with the activity.
 */
package com.yd.upsdyzzb.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.awen.photo.photopick.bean.PhotoResultBean;
import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.CameraPhotoUtil;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.FileUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.TTAdManagerHolder;
import com.yd.common.utils.UploadUtil;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.adapter.AddImgAdapter;
import com.yd.upsdyzzb.adapter.AddPhoneAdapter;
import com.yd.upsdyzzb.adapter.AddProductAdapter;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.event.AddProductEvent;
import com.yd.upsdyzzb.event.CloseImageEvent;
import com.yd.upsdyzzb.event.SelectAddBrandEvent;
import com.yd.upsdyzzb.event.SelectAddEvent;
import com.yd.upsdyzzb.model.OrderInfoModel;
import com.yd.upsdyzzb.model.ProductModel;
import com.yd.upsdyzzb.pop.OrderSelectBrandPop;
import com.yd.upsdyzzb.pop.OrderSelectPop;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Views are bound by Butter Knife from activity_home_task_order. The lists declared after them are
 * handed directly to their adapters, so changing a list and then notifying its adapter is how the
 * screen updates.
 */
public class TaskOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_functionary)
    EditText etFunctionary;
    @BindView(R.id.rv_add_phone)
    RecyclerView rvAddPhone;
    @BindView(R.id.tv_polling_date)
    TextView tvPollingDate;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.rb_sel)
    RadioButton rbSel;
    @BindView(R.id.rb_un_sel)
    RadioButton rbUnSel;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_xj)
    RelativeLayout rlXj;
    @BindView(R.id.et_dls_mc)
    EditText etDlsMc;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_contacts_phone)
    EditText etContactsPhone;
    @BindView(R.id.rl_az)
    RelativeLayout rlAz;
    @BindView(R.id.rv_upload_pic)
    RecyclerView rvUploadPic;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_gcs)
    TextView tvGcs;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.tv_installation_address)
    TextView tvInstallationAddress;
    @BindView(R.id.tv_installation_date)
    TextView tvInstallationDate;
    private AddPhoneAdapter addPhoneAdapter;
    /**
     * Backing list of AddPhoneAdapter. It starts with one empty string so a blank input row shows,
     * and submit strips one blank entry before joining the rest.
     */
    List<String> phones = new ArrayList<>();
    private OrderSelectPop orderPop;
    /**
     * Null until getInfo succeeds; before then the engineer and brand pops are given null instead
     * of a list.
     */
    OrderInfoModel orderInfoModel;
    private AddProductAdapter productAdapter;
    private AddImgAdapter mAdapter;
    /**
     * Sentinel passed as the position when the add tile is tapped. It is far above any real grid
     * index, since the grid holds at most six photos plus the tile.
     */
    static final int ADD_PHOTO = 2001;
    private PopupWindow popupWindow;
    /**
     * Local photo paths shown in the grid, with DEFAULT_ADD as the last entry while fewer than six
     * photos are held.
     */
    List<String> images = new ArrayList<>();
    private int type;
    private File file;
    /**
     * Holds the grid position across the camera round trip, because onActivityResult receives no
     * position.
     */
    private int changePos;
    public static final int REQUEST_PICK = 9162;
    /**
     * Camera output target set in camera(); it is read back in onActivityResult when the result
     * Intent carries no Uri.
     */
    Uri fileUri;
    /**
     * Server paths returned by the upload endpoint, in upload order.
     */
    List<String> uploadImgs = new ArrayList<>();
    private TTAdNative mTTAdNative;

    public static final String DEFAULT_ADD = "DEFAULT_ADD";
    /**
     * Comma-joined server paths sent with the order; upload() resets it and fills it.
     */
    String imgStr = "";
    /**
     * Comma-joined uids of the chosen engineers, built by onCheckedBrandEvent; null until a choice
     * is made.
     */
    private String selId;
    String uploadPhone = "";
    /**
     * Starts with one empty product row; brand and serial number are written into rows by index
     * from events and from the QR result.
     */
    List<ProductModel> productModels = new ArrayList<>();
    /**
     * Row index saved before a QR scan so the result can be written to the right product.
     */
    int selProductPos = 0;

    private String province;// 省信息
    private String city;// 城市信息
    private String district;// 城区信息
    private String address;
    private static final int REQUEST_QR_CODE = 1545;
    /**
     * Request code for the location permission, matched in doNext.
     */
    private static final int ADDRESS_CODE = 5;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_home_task_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBusUtil.register(this);
        // Type 1, which is also the default when the extra is absent, selects the first title; any
        // other value selects the second. The same value is sent as a string in createOrder.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            tvTitle.setText("任务共享");
        } else {
            tvTitle.setText("维保共享");
        }
        rbSel.setChecked(true);
        initAdapter();
        getInfo();
        initAddPhone();
        // Starts a location fix right away so the address fields fill without a tap; tapping the
        // address view runs the same call again.
        takeLocation();
        initProduct();

        //穿山甲
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        // The banner slot id comes from the adConfig preferences, and "100" is used when no id has
        // been stored.
        SharedPreferences sharedPreferences = getSharedPreferences("adConfig", Context.MODE_PRIVATE);

        String taskNewBannerId = sharedPreferences.getString("task_new_banner_ad", "100");
        loadExpressAd(taskNewBannerId);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The installation date field starts with the current time from Global.
        tvInstallationDate.setText(Global.getNowTime());
    }


    @Override
    protected void initEvent() {
        // Shows the divider view and the rl_xj row only while rbSel is checked. The same checked
        // state becomes the "1" or "0" flag sent by createOrder.
        rbSel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    view.setVisibility(View.VISIBLE);
                    rlXj.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                    rlXj.setVisibility(View.GONE);
                }
            }
        });
    }

    void getInfo() {
        // The loading dialog is hidden on both outcomes. On success the model is kept for the
        // engineer and brand pops, and its guarantee time fills tvPollingDate, which createOrder
        // later sends.
        showBlackLoading();
        APIManager.getInstance().getInfo(this, new APIManager.APIManagerInterface.common_object<OrderInfoModel>() {
            @Override
            public void Success(Context context, OrderInfoModel object) {
                hideProgressDialog();
                orderInfoModel = object;
                tvPollingDate.setText(orderInfoModel.getGuarantee_time());
            }

            @Override
            public void Failure(Context context, JSONObject obj) {
                hideProgressDialog();
            }
        });
    }

    void initAddPhone() {
        // The single blank string gives the adapter one empty row to type into.
        phones.add("");
        addPhoneAdapter = new AddPhoneAdapter(this, phones, R.layout.item_add_phone);
        rvAddPhone.setLayoutManager(new LinearLayoutManager(this));
        rvAddPhone.setAdapter(addPhoneAdapter);
    }


    void initProduct() {
        // One empty ProductModel gives the product list its first row for brand and serial number.
        productModels.add(new ProductModel());
        productAdapter = new AddProductAdapter(this, productModels, R.layout.item_add_product);
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        rvProduct.setAdapter(productAdapter);

    }

    @OnClick({R.id.tv_gcs, R.id.rl_xj, R.id.rl_az, R.id.iv_back, R.id.tv_installation_address, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_gcs:
                // The background is dimmed while the pop is open and restored by the dismiss
                // listener below.
                backgroundAlpha(0.5f);
                // Before getInfo has answered there are no engineers, and the pop shows an empty list.
                orderPop = new OrderSelectPop(View.inflate(this, R.layout.pop_select_info, null), this, orderInfoModel == null ? null : orderInfoModel.getUser_data());
                orderPop.setBackgroundDrawable(new BitmapDrawable());
                orderPop.setFocusable(true);
                orderPop.setOutsideTouchable(true);
                orderPop.update();
                orderPop.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
                orderPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                break;
            case R.id.btn_submit:
                // remove("") drops only the first blank entry. For phones ["a", "b"] the loop
                // builds "a,b," and the substring cuts the last comma, giving "a,b".
                phones.remove("");
                if (phones.size() != 0) {
                    uploadPhone = "";
                    for (String phone : phones) {
                        uploadPhone += phone + ",";
                    }
                    uploadPhone = uploadPhone.substring(0, uploadPhone.length() - 1);
                } else {
                    uploadPhone = "";
                }
                // A size of 1 means only the add tile is present, so there are no photos and the
                // order is sent directly. Otherwise the photos are uploaded first, and upload()
                // calls createOrder once every upload has succeeded.
                if (images.size() == 1) {
                    createOrder();
                } else {
                    upload(images);
                }
                break;
            case R.id.tv_installation_address:
                // Tapping the address view asks for a fresh fix, which overwrites both address
                // fields.
                takeLocation();
                break;
        }
    }

    void createOrder() {
        showBlackLoading();
        // Sends every form field in the order the API method takes them. Province, city and
        // district come from the last location fix, and imgStr comes from the last upload. On
        // success a toast is shown and the activity closes.
        APIManager.getInstance().createOrder(this, type + "", selId, etCompanyName.getText().toString(),
                etFunctionary.getText().toString(), uploadPhone, rbSel.isChecked() ? "1" : "0"
                , tvPollingDate.getText().toString(), province, city, district, etDetailAddress.getText().toString(), etDlsMc.getText().toString()
                , etContacts.getText().toString(), etContactsPhone.getText().toString(), imgStr, etNote.getText().toString(), productModels, new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object object) {
                        hideProgressDialog();
                        MyToast.showToast(context, "提交成功");
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject obj) {
                        hideProgressDialog();
                        // The submit step removed the blank phone row and upload() the add tile,
                        // so both are put back on failure to keep them to type into and tap.
                        phones.add("");
                        if (!images.contains(DEFAULT_ADD) && images.size() < 6) {
                            images.add(DEFAULT_ADD);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private String selBrandId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProductEvent(AddProductEvent event) {
        // Type 0 opens the brand picker for row event.pos, which answers with a
        // SelectAddBrandEvent. Any other type starts a QR scan whose result lands in
        // onActivityResult.
        if (event.type == 0) {
            backgroundAlpha(0.5f);
            OrderSelectBrandPop orderSelectBrandPop = new OrderSelectBrandPop(View.inflate(this, R.layout.pop_select_info, null), this, orderInfoModel == null ? null : orderInfoModel.getBrand_list(), event.pos);
            orderSelectBrandPop.setBackgroundDrawable(new BitmapDrawable());
            orderSelectBrandPop.setFocusable(true);
            orderSelectBrandPop.setOutsideTouchable(true);
            orderSelectBrandPop.update();
            orderSelectBrandPop.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
            orderSelectBrandPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
        } else {
            // Saved because the scan result arrives later without a row index.
            selProductPos = event.pos;
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_QR_CODE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedEvent(SelectAddBrandEvent event) {
        // Builds parallel comma-joined strings of brand names and ids. For brands (1, A) and (2,
        // B) the row gets brand "1,2" and brand_name "A,B" once the trailing comma is cut.
        String names = "";
        selBrandId = "";
        for (OrderInfoModel.BrandListBean bean : event.selectAddModel) {
            names += bean.getName() + ",";
            selBrandId += bean.getId() + ",";
        }
        productModels.get(event.pos).setBrand(selBrandId.substring(0, selBrandId.length() - 1));
        productModels.get(event.pos).setBrand_name(names.substring(0, names.length() - 1));
        productAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedBrandEvent(SelectAddEvent event) {
        // Joins the chosen engineers' uids into selId and their names into tvGcs; uids 7 and 9
        // give selId "7,9".
        String names = "";
        selId = "";
        for (OrderInfoModel.UserDataBean bean : event.selectAddModel) {
            names += bean.getUsername() + ",";
            selId += bean.getUid() + ",";
        }
        selId = selId.substring(0, selId.length() - 1);
        tvGcs.setText(names.substring(0, names.length() - 1));
    }


    /**
     * Created on first use in getLocation, reused by later fixes, and destroyed in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Receives each fix started by getLocation and writes the region into tvInstallationAddress
     * and the rest into etDetailAddress, which createOrder sends.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            province = amapLocation.getProvince();// 省信息
            city = amapLocation.getCity();// 城市信息
            district = amapLocation.getDistrict();// 城区信息
            // The street part is what remains once the province, city and district text is removed
            // from the full address. With province P, city C, district D and address "PCD Road 1",
            // address becomes "Road 1".
            address = amapLocation.getAddress().replace(province, "").replace(city, "").replace(district, "");
            tvInstallationAddress.setText(province + city + district);
            etDetailAddress.setText(address);
        }
    };
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Below API 23 the permission is granted at install time, so the fix starts at once. On newer
     * versions a missing coarse-location grant triggers a request, and the fix then starts from
     * doNext once the user allows it.
     */
    private void takeLocation() {
        // 动态权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int locationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (locationPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, ADDRESS_CODE);
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION);
            } else {
                getLocation();
            }
        } else {
            getLocation();
        }
    }

    /**
     * A listener and fresh options are set on the shared client on each call, so repeated taps
     * reuse one client.
     */
    void getLocation() {
        //初始化client
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        }
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();// 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //获取一次定位
        mLocationOption.setOnceLocation(true);
        //获取最近3s内精度最高的一次定位结果：
        mLocationOption.setOnceLocationLatest(true);

        // With the cache off, the client does not answer from a stored position.
        mLocationOption.setLocationCacheEnable(false);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // The result is delivered to mLocationListener.
        mLocationClient.startLocation();      //启动定位
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only ADDRESS_CODE is acted on. The camera and storage request from takePhoto uses code
        // 1, which doNext ignores, so once those are granted the photo option has to be chosen
        // again.
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == ADDRESS_CODE) {
            // An empty grantResults array is returned when the request is interrupted, so it is
            // treated as not granted.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            }
        }
    }


    /**
     * The grid shows four tiles per row and starts with only the add tile.
     */
    void initAdapter() {
        images.add(DEFAULT_ADD);
        mAdapter = new AddImgAdapter(this, images, R.layout.item_add_image);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvUploadPic.setLayoutManager(gridLayoutManager);
        rvUploadPic.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Tapping the add tile passes the ADD_PHOTO sentinel so new photos are appended;
                // tapping a photo passes its index so that photo is replaced.
                if (images.get(position).equals(DEFAULT_ADD)) {
                    showPhotoPopupWindow(ADD_PHOTO);
                } else {
                    showPhotoPopupWindow(position);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
    }


    /**
     * 显示选择照片popwindow
     */
    private void showPhotoPopupWindow(int pos) {
        backgroundAlpha(0.5f);
        View view = getLayoutInflater().inflate(R.layout.photo_item, null, false);
        // The popup fills the screen and is focusable. The root view's click listener serves as
        // the close on an outside tap, since the content covers everything.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popWindowAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView tvQuxiao = view.findViewById(R.id.tv_quxiao);
        TextView tvPaizhao = view.findViewById(R.id.tv_paizhao);
        TextView tvXiangce = view.findViewById(R.id.tv_xiangce);
        TextView tvHuan = view.findViewById(R.id.tv_huan);
        tvHuan.setText("添加图片");
        // Both choices forward pos unchanged, so the choice of appending or replacing is carried
        // through to camera() or photo().
        tvPaizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1：拍照
                takePhoto(1, pos);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        tvXiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2：相册
                takePhoto(2, pos);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    backgroundAlpha(1f);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    backgroundAlpha(1f);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        // Restores full opacity on every kind of dismissal, including the back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }


    void takePhoto(int type, int pos) {
        // Camera and storage permission are both needed before either path runs. If one is
        // missing, the request is made and nothing else happens on this tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            }, 1);
        } else {
            // Type 1 opens the camera and type 2 the album picker; any other value does nothing.
            if (type == 1) {
                camera(pos);
            } else if (type == 2) {
                photo(pos);
            }
        }
    }

    void photo(int pos) {
        // maxPickSize counts the add tile. With two photos plus the tile, size is 3 and up to 4
        // more can be picked, for six in all.
        new PhotoPickConfig.Builder(this)
                .pickMode(PhotoPickConfig.MODE_MULTIP_PICK).maxPickSize(7 - images.size())
                .showCamera(false).setOriginalPicture(true)
                .setOnPhotoResultCallback(new PhotoPickConfig.Builder.OnPhotoResultCallback() {
                    @Override
                    public void onResult(PhotoResultBean result) {
                        if (result.getPhotoLists() != null && !result.getPhotoLists().isEmpty()) {
                            // Appending: the tile is taken out, the picks are added at the end,
                            // and the tile goes back only while fewer than six entries remain.
                            if (pos == ADD_PHOTO) {
                                images.remove(DEFAULT_ADD);
                                images.addAll(result.getPhotoLists());
                                if (images.size() < 6) {
                                    images.add(DEFAULT_ADD);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Replacing: pos is an int, so remove(pos) removes by index while
                                // remove(DEFAULT_ADD) removes by value. The tapped photo is
                                // removed first, while the index is still valid, and the picks are
                                // inserted at that index, so one photo can become several. The
                                // tile then moves back to the end.
                                images.remove(pos);
                                images.remove(DEFAULT_ADD);
                                images.addAll(pos, result.getPhotoLists());
                                if (images.size() < 6) {
                                    images.add(DEFAULT_ADD);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }).build();
    }


    void camera(int pos) {
        // The position is stored in a field because the camera result comes back through
        // onActivityResult.
        changePos = pos;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 照相机的Action
        fileUri = CameraPhotoUtil.getOutputMediaFileUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // The camera writes the image to fileUri, which onActivityResult reads when no Uri comes
        // back.
        startActivityForResult(intent, REQUEST_PICK);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            // When EXTRA_OUTPUT is set, the camera app may return no Intent, or one without a
            // Uri, so the path comes from the fileUri set in camera().
            if (data == null || data.getData() == null) {
                file = new File(FileUtil.getPath(this, fileUri));
            } else {
                Uri uri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // When a Uri does come back, its file path is read from the MediaStore DATA column
                // of the first row.
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                cursor.moveToFirst();
                String path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                file = new File(path);
                cursor.close();
            }
            // ADD_PHOTO appends the shot and re-adds the tile while there are fewer than six
            // entries. A real index replaces that photo in place and leaves the tile where it is.
            if (changePos == ADD_PHOTO) {
                images.remove(DEFAULT_ADD);
                images.add(file.getPath());
                if (images.size() < 6) {
                    images.add(DEFAULT_ADD);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                // changePos is an int, so this removes by index before inserting the new path at
                // the same spot.
                images.remove(changePos);
                images.add(changePos, file.getPath());
                mAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_QR_CODE && data != null) {
            // CaptureActivity returns the decoded text under "result"; it becomes the serial
            // number of the row saved in selProductPos.
            String result = data.getStringExtra("result");
            productModels.get(selProductPos).setSerial_number(result);
            productAdapter.notifyDataSetChanged();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(CloseImageEvent event) {
        // event.pos is removed by index. The tile is re-added only when it was missing, which
        // happens when six photos had filled the grid.
        images.remove(event.pos);
        if (!images.contains(DEFAULT_ADD)) {
            images.add(DEFAULT_ADD);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 图片上传
     */
    void upload(final List<String> paths) {
        // paths is the same list object as images, so removing the tile here also keeps it out of
        // the loop below.
        images.remove(DEFAULT_ADD);
        imgStr = "";
        uploadImgs.clear();
        showBlackLoading();
        // Compression and the HTTP upload run off the main thread; the order itself is created
        // back on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Files go one at a time. The first failure, either a non-200 code or a reply that
                // cannot be parsed, stops the loop, puts the tile back, clears imgStr and shows a
                // toast, and no order is sent.
                for (final String originalPath : paths) {
                    Map<String, String> params = new HashMap<>();
                    params.put("uid", PrefsUtil.getUserId(TaskOrderActivity.this));
                    // The compressed image is written to the cache, so the original stays as it is.
                    String path = ImageUtils.compressImage(originalPath, new File(getCacheDir(), new File(originalPath).getName()).getPath());
                    File file = new File(path);
                    // The endpoint replies with JSON holding a code and, on 200, the stored path
                    // in data.
                    String result = UploadUtil.uploadFile(file, Global.HeaderHOST + "/api/app/upload", params);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 200) {
                            String filePath = jsonObject.getString("data");
                            uploadImgs.add(filePath);
                        } else {
                            hideProgressDialog();
                            images.add(DEFAULT_ADD);
                            imgStr = "";
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MyToast.showToast(TaskOrderActivity.this, "图片上传失败");
                                }
                            });
                            return;
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "run: " + e.getMessage());
                        hideProgressDialog();
                        images.add(DEFAULT_ADD);
                        imgStr = "";
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyToast.showToast(TaskOrderActivity.this, "图片上传失败");
                            }
                        });

                        e.printStackTrace();
                        return;
                    }
                }
                hideProgressDialog();
                // createOrder runs only when at least one server path came back.
                if (uploadImgs.size() != 0) {
                    for (String path : uploadImgs) {
                        imgStr += path + ",";
                    }
                    // For server paths a and b this gives "a,b", which createOrder sends as the
                    // image list.
                    imgStr = imgStr.substring(0, imgStr.length() - 1);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            createOrder();
                        }
                    });
                }
            }
        }).start();

    }


    /**
     * Starts this screen; the type extra is read in initView to pick the title and is then sent
     * with the order.
     */
    public static void newInstance(Activity activity, int type) {
        Intent in = new Intent(activity, TaskOrderActivity.class);
        in.putExtra("type", type);
        activity.startActivity(in);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against the one already made in initView.
        if (!EventBusUtil.isRegistered(this)) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the three things this activity holds beyond its views: the EventBus
        // registration, the location client and the banner ad.
        super.onDestroy();
        if (EventBusUtil.isRegistered(this)) {
            EventBusUtil.unregister(this);
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    @BindView(R.id.mExpressContainer)
    FrameLayout mExpressContainer;
    /**
     * The banner currently shown, kept so that onDestroy can destroy it.
     */
    private TTNativeExpressAd mTTAd;
    private long startTime = 0;

    /**
     * 加载Banner广告
     */
    private void loadExpressAd(String codeId) {
        //在获取广告前，先移除之前的广告
        mExpressContainer.removeAllViews();

        //创建广告请求参数AdSlot
        final float expressViewWidth = DeviceUtil.px2dip(this, DeviceUtil.getScreenSize(this)[0]);
        // The width is the screen width converted from pixels to dp, since
        // setExpressViewAcceptedSize takes dp; the height is passed as 0.
        float expressViewHeight = 0;
        // Up to three ads may be requested, but only the first one returned is used.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();

        //请求广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a load error the container is left empty.
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An ad that arrives after onDestroy is not kept, as nothing would destroy it.
                if (ads == null || ads.size() == 0 || isDestroyed()) {
                    return;
                }
                // The ad slides every 30 seconds. render() leads to onRenderSuccess, which places
                // the ad view in the container.
                mTTAd = ads.get(0);
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });

    }

    /**
     * Attaches the listener that places the rendered view on screen; the other callbacks take no
     * action.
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
                // Clearing the container first means only the newest rendered view is shown.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // 4：下载类广告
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
