/*
 * Covers the order list, search and order detail screens against the stub server, seeding orders
 * through the same APIManager.createOrder call the app makes. The list helper waits until the
 * RecyclerView has both adapter items and laid-out children, since rows arrive asynchronously and
 * a click needs a bound child. assertOpensDetailOfFirst checks that the first row names the
 * expected company and that tapping it starts TaskOrderDetailActivity with type 1.
 */
package com.yd.upsdyzzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yd.common.Global;
import com.yd.upsdyzzb.activity.home.SearchActivity;
import com.yd.upsdyzzb.activity.mine.MyTaskOrderActivity;
import com.yd.upsdyzzb.activity.mine.TaskOrderDetailActivity;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.ProductModel;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OrderScreensTest extends AppTestBase {

    /**
     * Builds one product (brand id 1 named 山特, model C3K, quantity 2, serial SN-9) and posts a
     * full order for the given company. fetch blocks until the callback answers, so the order
     * exists before the next step. The detail test expects these values on screen, model and
     * quantity shown as "C3K × 2".
     */
    private static void createOrder(String company) {
        ProductModel product = new ProductModel();
        product.setBrand("1");
        product.setBrand_name("山特");
        product.setModel("C3K");
        product.setNumber("2");
        product.setSerial_number("SN-9");
        fetch(block -> APIManager.getInstance().createOrder(context(), "1", "1,4", company, "赵经理", "13900000001,13900000002",
                "1", "2027-03-01", "上海市", "上海市", "浦东新区", "张江路1号", "东方代理", "钱经理", "13700000000",
                "/uploads/a.jpg", "夜间施工", Collections.singletonList(product), block));
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Both counts are needed: the adapter can hold items before any row view is laid out.
        await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private static void assertOpensDetailOfFirst(Activity activity, RecyclerView list, String company) {
        assertTrue(texts(list.getChildAt(0)).contains(company));
        click(list.getChildAt(0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskOrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("type", 0));
    }

    @Test
    public void myOrdersPageByPullingUpAndATapOpensTheOrder() {
        // Twelve orders with pages of ten: the first page holds 10, a pull-up adds the remaining 2
        // for 12, and a pull-down reloads page one back to 10. 公司12 is expected first, so the
        // newest order leads.
        for (int i = 1; i <= 12; i++) createOrder("公司" + i);
        MyTaskOrderActivity activity = Robolectric.setupActivity(MyTaskOrderActivity.class);
        RecyclerView list = list(activity);
        assertEquals(10, list.getAdapter().getItemCount());
        // With "0" as signIn's first argument, the pull-up is answered with the 请先登录 toast instead
        // of a second page; "1" lets the next pull-up through.
        signIn("0", 2, 1);
        pullUp(activity.findViewById(R.id.refreshLayout), list);
        await(() -> "请先登录".equals(toast()));
        signIn("1", 2, 1);
        pullUp(activity.findViewById(R.id.refreshLayout), list);
        await(() -> list.getAdapter().getItemCount() == 12);
        pullDown(activity.findViewById(R.id.refreshLayout), list);
        await(() -> list.getAdapter().getItemCount() == 10);
        // list is called again so the rows bound after the refresh are awaited before the first
        // one is clicked.
        assertOpensDetailOfFirst(activity, list(activity), "公司12");
    }

    @Test
    public void searchFindsOrdersByKeyword() {
        createOrder("东方机房");
        createOrder("西城医院");
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        ((TextView) activity.findViewById(R.id.et_search)).setText("医院");
        // Only 西城医院 contains the keyword 医院, so exactly one row is expected.
        click(activity, R.id.tv_search);
        RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertOpensDetailOfFirst(activity, list, "西城医院");
    }

    @Test
    public void detailShowsTheOrderAndAddsInspectionAndRepairRecords() {
        createOrder("东方机房");
        // createOrder here returns nothing, so the id is read back from the first page of the
        // unfiltered list.
        String id = AppTestBase.<com.yd.upsdyzzb.model.TaskOrderModel>fetchList(block ->
                APIManager.getInstance().getOrderList(context(), 1, "", "", "", block)).get(0).getId();
        TaskOrderDetailActivity activity = Robolectric.buildActivity(TaskOrderDetailActivity.class,
                new Intent(context(), TaskOrderDetailActivity.class).putExtra("id", id).putExtra("type", 1)).setup().get();
        View root = activity.findViewById(android.R.id.content);
        await(() -> texts(root).contains("东方机房"));
        List<String> texts = texts(root);
        // Each value must appear as a whole text view. Province, city and district are expected
        // joined as 上海市上海市浦东新区, with the street in a separate view. Both the install date
        // 2027-03-01 and Global.getNowTime(), taken as the test runs, are expected.
        for (String shown : new String[]{"任务单详情", "华东电源工程,李工", "赵经理", "13900000001", "13900000002", "安装日期",
                Global.getNowTime(), "2027-03-01", "上海市上海市浦东新区", "张江路1号", "东方代理", "钱经理", "13700000000",
                "山特", "C3K × 2", "SN-9", "夜间施工"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_xj).getVisibility());
        // One photo tile, from the single /uploads/a.jpg path given to createOrder.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_upload_pic)).getAdapter().getItemCount());

        // Each tap adds a record headed by its kind and the first engineer, 华东电源工程. The 2 rows in
        // rl_order are these records, and the toast comes from the second one.
        click(activity, R.id.rl_add_xunjian);
        await(() -> texts(root).contains("巡检 华东电源工程"));
        click(activity, R.id.rl_add_weixiu);
        await(() -> texts(root).contains("维修 华东电源工程"));
        assertEquals("提交成功", toast());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rl_order)).getAdapter().getItemCount());
    }
}
