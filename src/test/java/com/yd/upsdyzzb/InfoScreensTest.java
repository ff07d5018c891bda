/*
 * Checks the read-only screens (company info, online service, company lists, industry solutions,
 * system messages) and the paged case and product tabs of the main screen against the freshly
 * seeded server. list waits for an exact adapter count plus at least one laid-out row, and shown
 * waits for a text anywhere under the content view, so assertions run only once answers are bound.
 * assertRowOpensPage checks the web intent a row tap produces. pullUpFailingThenAgain restarts the
 * server mid-test to show a failed page load is asked again.
 */
package com.yd.upsdyzzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yd.common.Global;
import com.yd.upsdyzzb.activity.MainActivity;
import com.yd.upsdyzzb.activity.home.CompanyInfoActivity;
import com.yd.upsdyzzb.activity.home.CompanyListActivity;
import com.yd.upsdyzzb.activity.home.IndustrySolutionActivity;
import com.yd.upsdyzzb.activity.home.OnlineServiceActivity;
import com.yd.upsdyzzb.activity.home.SystemMessageActivity;
import com.yd.upsdyzzb.activity.web.WebViewActivity;
import com.yd.upsdyzzb.api.APIManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InfoScreensTest extends AppTestBase {

    private static RecyclerView list(View root, int count) {
        RecyclerView list = root.findViewById(R.id.rv_list);
        // Both conditions are needed: the adapter count can be reached before layout, and
        // findViewHolderForAdapterPosition needs laid-out rows.
        await(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        return list;
    }

    /** A tap on the list's row opens that title and article in the web view. */
    private static void assertRowOpensPage(Activity activity, RecyclerView list, int position, String title, String aid) {
        click(list.findViewHolderForAdapterPosition(position).itemView);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(Global.HeaderHOST + "/?m=home&c=View&a=index&aid=" + aid, intent.getStringExtra("url"));
    }

    private static View shown(Activity activity, String text) {
        // Returns the content root so callers can search it further, for more text or for the
        // list.
        View root = activity.findViewById(android.R.id.content);
        await(() -> texts(root).contains(text));
        return root;
    }

    @Test
    public void companyInfoShowsTheSignedInCompany() {
        CompanyInfoActivity activity = Robolectric.setupActivity(CompanyInfoActivity.class);
        assertTrue(texts(shown(activity, "华东电源工程")).contains("13800000001"));
    }

    @Test
    public void onlineServiceShowsTheService() {
        OnlineServiceActivity activity = Robolectric.setupActivity(OnlineServiceActivity.class);
        assertTrue(texts(shown(activity, "客服小王")).contains("400-800-1234"));
    }

    @Test
    public void companyListsFollowTheirType() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Types 3 and 4 start the same class with different titles; Robolectric does not launch
        // the started intent, so it is handed to buildActivity.
        CompanyListActivity.newInstance(main, 3);
        Activity query = Robolectric.buildActivity(CompanyListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = list(shown(query, "企业查询"), 2);
        assertRowOpensPage(query, list, 1, "明远数据中心", "42");

        CompanyListActivity.newInstance(main, 4);
        Activity service = Robolectric.buildActivity(CompanyListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(texts(list(shown(service, "企业在线服务"), 2)).contains("蓄电池检测服务"));
    }

    @Test
    public void industrySolutionsOpenTheirPage() {
        IndustrySolutionActivity activity = Robolectric.setupActivity(IndustrySolutionActivity.class);
        RecyclerView list = list(shown(activity, "行业方案"), 3);
        assertTrue(texts(list).contains("医疗行业电源方案"));
        assertRowOpensPage(activity, list, 0, "行业方案", "31");
    }

    @Test
    public void systemMessagesAreListedAndThenRead() {
        SystemMessageActivity activity = Robolectric.setupActivity(SystemMessageActivity.class);
        RecyclerView list = list(shown(activity, "系统消息"), 2);
        // The first row's visible texts in layout order: title, body, date.
        assertEquals("[巡检提醒, 本月有两个站点需要巡检。, 2026-12-05]", texts(list.getChildAt(0)).toString());
        // Opening the list leaves the unread count at zero.
        assertEquals(Integer.valueOf(0), AppTestBase.<Integer>fetch(block -> APIManager.getInstance().getMessageCount(activity, block)));
    }

    /** A load-more that fails asks for the same page the next time. */
    private void pullUpFailingThenAgain(RecyclerView list, int count) throws Exception {
        // With the server stopped the pull-up fails, and the test waits for its loading dialog to
        // close; restarting also signs in again.
        stopServer();
        pullUp((View) list.getParent(), list);
        awaitLoadingGone();
        startServerAndSignIn();
        pullUp((View) list.getParent(), list);
        // The second pull-up must reach count, e.g. 10 + 2 = 12 for cases, which holds only if the
        // failed request did not advance the page.
        await(() -> list.getAdapter().getItemCount() == count);
    }

    @Test
    public void casesTabPagesAndOpensTheCase() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.rb_case);
        View tab = activity.findViewById(R.id.fl_content);
        // Child 1 of the tab container is taken as the cases tab's view after the click.
        RecyclerView list = list(((android.view.ViewGroup) tab).getChildAt(1), 10);
        pullUpFailingThenAgain(list, 12);
        // A pull-down goes back to the first page, 10 items.
        pullDown((View) list.getParent(), list);
        await(() -> list.getAdapter().getItemCount() == 10);
        assertRowOpensPage(activity, list, 2, "施工案例", "3");
    }

    @Test
    public void productsTabListsAndOpensTheProduct() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.rb_goods);
        View tab = ((android.view.ViewGroup) activity.findViewById(R.id.fl_content)).getChildAt(1);
        RecyclerView list = list(tab, 10);
        assertTrue(texts(list).contains("锂电池柜"));
        pullUpFailingThenAgain(list, 11);
        // Scrolls row 10, the eleventh item that only the second page supplies, into view so it
        // has a view holder; it opens aid 57.
        list.scrollToPosition(10);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertRowOpensPage(activity, list, 10, "施工案例", "57");
    }
}
