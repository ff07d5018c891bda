/*
 * Drives the order form TaskOrderActivity, opened with type 2, through its pickers, camera,
 * scanner, location and submit against the stub server. It then reads the order back through
 * APIManager to check what was stored. Before each form opens, openOrderForm registers a fake
 * media store and grants camera, storage and coarse location. The private helpers reach rows of
 * the form's RecyclerViews, open the photo tile's popup and play the system picker and camera app
 * by answering the activities the form starts. The other tests cover the limits on phones,
 * products and photos, empty pickers without a server, a failed upload and a refused submit.
 */
package com.yd.upsdyzzb.activity.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.awen.photo.photopick.controller.PhotoPickActivity;
import com.yd.common.utils.EventBusUtil;
import com.yd.upsdyzzb.AppTestBase;
import com.yd.upsdyzzb.R;
import com.yd.upsdyzzb.activity.mine.TaskOrderDetailActivity;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.OrderDetailModel;
import com.yd.upsdyzzb.model.TaskOrderModel;
import com.yd.upsdyzzb.pop.OrderSelectBrandPop;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class TaskOrderActivityTest extends AppTestBase {
    /**
     * The one picture that every gallery pick and camera shot copies; the submit test compares the
     * camera file's bytes with it.
     */
    private static final File PICTURE = new File("stubs/static/case.png");
    /**
     * Reassigned by tests that reopen the form, so the helpers read the latest one.
     */
    private TaskOrderActivity activity;

    /**
     * The device's media store: the platform has it scan a file Uri that an app of an older target
     * hands the camera; it answers with the file's own Uri.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Takes arg as a file path and returns its file Uri under EXTRA_STREAM; method and extras
         * are ignored.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Queries, inserts, deletes and updates do nothing: each returns null or 0.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void openOrderForm() {
        // Registered before the activity is built, so media-store calls made while the form runs
        // reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Granted ahead of setup, so no permission request stands between the form and the camera,
        // storage or location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        activity = Robolectric.buildActivity(TaskOrderActivity.class,
                new Intent(context(), TaskOrderActivity.class).putExtra("type", 2)).setup().get();
        // Tests start only once the polling date text is non-empty, which the form fills after
        // setup.
        await(() -> text(R.id.tv_polling_date).length() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private View row(int listId, int position, int viewId) {
        // Idling 20 ms lets adapter changes from the last click be laid out.
        // findViewHolderForAdapterPosition gives null for a row not laid out, which would throw on
        // itemView. A viewId of 0 returns the whole row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView list = activity.findViewById(listId);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return viewId == 0 ? item : item.findViewById(viewId);
    }

    private int count(int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private void choose(int photoPosition, int optionId) {
        click(row(R.id.rv_upload_pic, photoPosition, 0));
        // Tapping a photo tile opens a PopupWindow. The option is clicked in the most recent one:
        // tv_xiangce for the gallery, tv_paizhao for the camera.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(optionId));
    }

    /** Picks pictures in the gallery for the photo at that position, as the system picker answers. */
    private void pickFromGallery(int photoPosition, int pictures) throws Exception {
        choose(photoPosition, R.id.tv_xiangce);
        // Built from the very intent the form started, so the picker keeps its max extra; its
        // onCreate then starts the ACTION_GET_CONTENT request that is answered below.
        PhotoPickActivity picker = Robolectric.buildActivity(PhotoPickActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Intent request = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Uri picture = Uri.fromFile(PICTURE);
        Intent result = new Intent().setData(picture);
        // One picture comes back as data only. More come as ClipData of the same file, e.g. 4
        // pictures give one raw item plus three added.
        if (pictures > 1) {
            ClipData clip = ClipData.newRawUri("", picture);
            for (int i = 1; i < pictures; i++) clip.addItem(new ClipData.Item(picture));
            result.setClipData(clip);
        }
        // The picker copies the pictures and hands their paths to the form's callback; idling the
        // looper lets the form update its tiles.
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes a picture with the camera for the photo at that position, as the camera app answers. */
    private String takePicture(int photoPosition, Intent answer) throws Exception {
        choose(photoPosition, R.id.tv_paizhao);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The form picks the output path. Since no camera runs, the test writes PICTURE there
        // itself before answering.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(PICTURE.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Tests pass both an empty Intent and null as the answer, so the form is expected to take
        // the shot from its own output path rather than from the result data.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
        return output.getPath();
    }

    private void fillForm() {
        ((TextView) activity.findViewById(R.id.et_company_name)).setText("东方机房");
        ((TextView) activity.findViewById(R.id.et_functionary)).setText("赵经理");
        click(activity, R.id.tv_gcs);
        // Picks engineer rows 0 and 1, shown as 华东电源工程,李工 and stored as ids 1,4.
        pick(0, 1);
    }

    @Test
    public void submittedOrderIsWhatTheServerHolds() throws Exception {
        assertEquals("维保共享", text(R.id.tv_title));
        assertTrue(texts(activity.findViewById(R.id.mExpressContainer)).contains("广告 100"));
        // The listener is called directly with a made-up place instead of a device fix. Province,
        // city and district fill the address line, and the rest of the full address fills the
        // detail field: 上海市上海市浦东新区张江路1号 less 上海市上海市浦东新区 leaves 张江路1号.
        activity.mLocationListener.onLocationChanged(new AMapLocation("上海市", "上海市", "浦东新区", "上海市上海市浦东新区张江路1号"));
        assertEquals("上海市上海市浦东新区", text(R.id.tv_installation_address));
        assertEquals("张江路1号", text(R.id.et_detail_address));

        ((TextView) activity.findViewById(R.id.et_detail_address)).setText("张江路1号3号楼");
        fillForm();
        assertEquals("华东电源工程,李工", text(R.id.tv_gcs));
        ((TextView) row(R.id.rv_add_phone, 0, R.id.edit_phone)).setText("13900000001");
        // iv_add on the first phone row appends a second row. The server later holds both numbers
        // joined by a comma.
        click(row(R.id.rv_add_phone, 0, R.id.iv_add));
        ((TextView) row(R.id.rv_add_phone, 1, R.id.edit_phone)).setText("13900000002");

        click(row(R.id.rv_product, 0, R.id.ll_brand));
        // Picks brand rows 1 and 3, shown as 科华,施耐德 and stored below as brand ids 2,4.
        pick(1, 3);
        assertEquals("科华,施耐德", ((TextView) row(R.id.rv_product, 0, R.id.tv_brand)).getText().toString());
        ((TextView) row(R.id.rv_product, 0, R.id.et_model)).setText("C6K");
        ((TextView) row(R.id.rv_product, 0, R.id.et_number)).setText("2");
        click(row(R.id.rv_product, 0, R.id.iv_scanning));
        // The scan button starts a scanner activity; the code it answers under the "result" extra
        // lands in the serial field.
        Intent scan = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "SN-0001"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SN-0001", ((TextView) row(R.id.rv_product, 0, R.id.tv_serial)).getText().toString());

        // rb_un_sel hides rl_xj and rb_sel shows it again; with rb_sel checked, the server holds
        // is_check 1.
        click(activity, R.id.rb_un_sel);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_xj).getVisibility());
        click(activity, R.id.rb_sel);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_xj).getVisibility());

        pickFromGallery(0, 1);
        String taken = takePicture(1, new Intent());
        // One gallery picture plus one camera shot into the add tile, which had moved to position
        // 1: two photos plus the add tile make 3.
        assertEquals(3, count(R.id.rv_upload_pic));
        click(activity, R.id.btn_submit);
        // The form finishing is the sign that the submit went through.
        await(activity::isFinishing);
        assertEquals("提交成功", toast());
        // The camera file is not altered by the upload.
        assertArrayEquals(Files.readAllBytes(PICTURE.toPath()), Files.readAllBytes(new File(taken).toPath()));

        // The first page filtered by type 2 holds the order just sent, and its detail is fetched
        // with type 2 as well.
        List<TaskOrderModel> orders = fetchList(block -> APIManager.getInstance().getOrderList(activity, 1, "2", "", "", block));
        OrderDetailModel order = fetch(block -> APIManager.getInstance().getOrderInfo(activity, orders.get(0).getId(), 2, block));
        assertEquals("东方机房", order.getCompany_name());
        assertEquals("1,4", order.getEng_uid());
        assertEquals("13900000001,13900000002", order.getMobile());
        assertEquals("1", order.getIs_check());
        assertEquals("浦东新区", order.getDistrict());
        assertEquals("张江路1号3号楼", order.getAddress());
        assertEquals("2,4", order.getProduct().get(0).getBrand());
        assertEquals("SN-0001", order.getProduct().get(0).getSerial_number());
        assertEquals("C6K", order.getProduct().get(0).getModel());
        // Two photos become two /uploads/ paths joined by a comma; the add tile is not sent.
        assertEquals(2, order.getImgs().split(",").length);
        assertTrue(order.getImgs().startsWith("/uploads/"));

        TaskOrderDetailActivity detail = Robolectric.buildActivity(TaskOrderDetailActivity.class,
                new Intent(context(), TaskOrderDetailActivity.class).putExtra("id", order.getId()).putExtra("type", 2)).setup().get();
        RecyclerView photos = detail.findViewById(R.id.rv_upload_pic);
        // The detail screen opened with type 2 shows the two uploaded photos.
        await(() -> photos.getAdapter().getItemCount() == 2);
        assertTrue(texts(detail.findViewById(android.R.id.content)).contains("东方机房"));
    }

    @Test
    public void atMostThreePhonesAndTenProductsAndTheOnlyProductStays() {
        // Three taps on the last row's add button: two add rows up to three, and the third is
        // refused with the toast.
        for (int i = 0; i < 3; i++) {
            click(row(R.id.rv_add_phone, count(R.id.rv_add_phone) - 1, R.id.iv_add));
        }
        assertEquals(3, count(R.id.rv_add_phone));
        assertEquals("最多只能添加三个号码", toast());
        // The same iv_add view on row 0 now removes a row, taking the count from 3 to 2.
        click(row(R.id.rv_add_phone, 0, R.id.iv_add));
        assertEquals(2, count(R.id.rv_add_phone));

        // A lone product row hides its reduce button, so the only product cannot be removed.
        assertEquals(View.GONE, row(R.id.rv_product, 0, R.id.iv_reduce).getVisibility());
        // Ten taps starting from one row: nine add rows up to ten, and the tenth is refused with
        // the toast.
        for (int i = 0; i < 10; i++) {
            click(row(R.id.rv_product, count(R.id.rv_product) - 1, R.id.iv_add));
        }
        assertEquals(10, count(R.id.rv_product));
        assertEquals("最多只能添加十个产品", toast());
        click(row(R.id.rv_product, 9, R.id.iv_reduce));
        assertEquals(9, count(R.id.rv_product));
    }

    @Test
    public void photosStopAtSixAReplacementKeepsItsPlaceAndADeleteBringsBackTheAddTile() throws Exception {
        // Four pictures fill tiles 0 to 3 and the add tile moves to 4, giving 5. Two more at tile
        // 4 reach six photos, and DEFAULT_ADD leaves the list.
        pickFromGallery(0, 4);
        assertEquals(5, count(R.id.rv_upload_pic));
        pickFromGallery(4, 2);
        assertEquals(6, count(R.id.rv_upload_pic));
        assertFalse(activity.images.contains(TaskOrderActivity.DEFAULT_ADD));

        // A shot on an existing tile replaces that photo in place, so the size stays 6.
        String taken = takePicture(2, null);
        assertEquals(taken, activity.images.get(2));
        assertEquals(6, activity.images.size());

        // Deleting tile 2 removes the shot and puts DEFAULT_ADD back at the end, index 5, keeping
        // the size at 6.
        click(row(R.id.rv_upload_pic, 2, R.id.iv_close));
        assertEquals(6, activity.images.size());
        assertFalse(activity.images.contains(taken));
        assertEquals(TaskOrderActivity.DEFAULT_ADD, activity.images.get(5));
    }

    private static int popRows() {
        // The engineer picker and the brand picker both list their rows in lv_select of the most
        // recent popup.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return ((ListView) pop.getContentView().findViewById(R.id.lv_select)).getAdapter().getCount();
    }

    @Test
    public void engineersAndBrandsAreEmptyWithoutTheInfo() throws Exception {
        // The first form is taken off the event bus. With the server stopped, a second form opened
        // without extras shows zero engineers and zero brands.
        EventBusUtil.unregister(activity);
        stopServer();
        activity = Robolectric.setupActivity(TaskOrderActivity.class);
        click(activity, R.id.tv_gcs);
        assertEquals(0, popRows());
        click(row(R.id.rv_product, 0, R.id.ll_brand));
        // Checking the popup's type makes sure the zero counted next belongs to the brand list and
        // not to the engineer popup opened before.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof OrderSelectBrandPop);
        assertEquals(0, popRows());
    }

    @Test
    public void aFailedUploadStopsTheOrder() throws Exception {
        fillForm();
        pickFromGallery(0, 1);
        // The server stops after the form is filled and a photo is picked, so the upload fails;
        // the form stays open and keeps its add tile.
        stopServer();
        click(activity, R.id.btn_submit);
        await(() -> "图片上传失败".equals(toast()));
        assertFalse(activity.isFinishing());
        assertTrue(activity.images.contains(TaskOrderActivity.DEFAULT_ADD));
    }

    @Test
    public void aRefusedOrderKeepsTheAddTileAndGoesThroughOnceCorrected() throws Exception {
        ((TextView) activity.findViewById(R.id.et_company_name)).setText("东方机房");
        // A company and two photos but no engineer: the submit is refused with 请选择工程师, and the
        // tiles stay at two photos plus the add tile, 3. A third photo makes 4, and after picking
        // engineer row 0 the same form submits.
        pickFromGallery(0, 2);
        click(activity, R.id.btn_submit);
        await(() -> "请选择工程师".equals(toast()));
        assertEquals(3, count(R.id.rv_upload_pic));
        pickFromGallery(2, 1);
        assertEquals(4, count(R.id.rv_upload_pic));
        click(activity, R.id.tv_gcs);
        pick(0);
        click(activity, R.id.btn_submit);
        await(activity::isFinishing);
        assertEquals("提交成功", toast());
    }

    @Test
    public void bannerAdUsesTheConfiguredCode() {
        // The banner code is read from adConfig under task_new_banner_ad. commit writes it before
        // openOrderForm builds a new form, which then shows 555 where the first form showed 100.
        context().getSharedPreferences("adConfig", Context.MODE_PRIVATE).edit().putString("task_new_banner_ad", "555").commit();
        openOrderForm();
        assertTrue(texts(activity.findViewById(R.id.mExpressContainer)).contains("广告 555"));
    }
}
