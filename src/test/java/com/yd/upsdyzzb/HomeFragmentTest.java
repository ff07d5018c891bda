/*
 * Exercises the main screen's home tab against the seeded server: banner rotation and taps, the
 * case list and its pull-to-refresh, the unread badge, role-dependent tiles and the banner ad
 * code. startHome waits until the case list has laid out four rows, so every test that uses it
 * starts from a loaded home. Roles come from signIn, which rewrites the stored uid, type and
 * is_query, either before a screen is built or between taps, so each check runs with the role it
 * needs. One test stops the server and serves a null answer from a local HttpServer on the same
 * port.
 */
package com.yd.upsdyzzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;
import com.yd.common.Global;
import com.yd.common.custom.BannerViewPager;
import com.yd.upsdyzzb.activity.MainActivity;
import com.yd.upsdyzzb.activity.home.CompanyInfoActivity;
import com.yd.upsdyzzb.activity.home.CompanyListActivity;
import com.yd.upsdyzzb.activity.home.IndustrySolutionActivity;
import com.yd.upsdyzzb.activity.home.OnlineServiceActivity;
import com.yd.upsdyzzb.activity.home.ProjectReportActivity;
import com.yd.upsdyzzb.activity.home.SearchActivity;
import com.yd.upsdyzzb.activity.home.SystemMessageActivity;
import com.yd.upsdyzzb.activity.home.TaskOrderActivity;
import com.yd.upsdyzzb.activity.mine.MyTaskOrderActivity;
import com.yd.upsdyzzb.activity.web.WebViewActivity;
import com.yd.upsdyzzb.api.APIManager;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeFragmentTest extends AppTestBase {

    private MainActivity startHome() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView cases = activity.findViewById(R.id.recycler_case);
        // Waits on laid-out child views rather than the adapter count, so the rows exist for later
        // taps; four is what the seeded case list yields.
        await(() -> cases.getChildCount() == 4);
        return activity;
    }

    @Test
    public void bannerTurnsEveryThreeSecondsAndATapOpensItsPage() {
        MainActivity activity = startHome();
        BannerViewPager banner = activity.findViewById(R.id.viewPager);
        // Two children means the pager has created views for both items before timing starts.
        await(() -> banner.getAdapter() != null && banner.getChildCount() == 2);
        // 3.5 s of looper time covers one 3 s turn but not two, so the banner moves from item 0 to
        // exactly item 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, banner.getCurrentItem());

        // Child 1 is tapped as the item now current; its page is the second banner's article,
        // aid=2.
        click(banner.getChildAt(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("机房改造方案", intent.getStringExtra("title"));
        assertEquals(Global.HeaderHOST + "/?m=home&c=View&a=index&aid=2", intent.getStringExtra("url"));
    }

    @Test
    public void caseTapOpensItsPageAndPullDownReloads() {
        MainActivity activity = startHome();
        RecyclerView cases = activity.findViewById(R.id.recycler_case);
        // The row at position 2 opens article aid=3 under the cases title.
        click(cases.findViewHolderForAdapterPosition(2).itemView);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("施工案例", intent.getStringExtra("title"));
        assertEquals(Global.HeaderHOST + "/?m=home&c=View&a=index&aid=3", intent.getStringExtra("url"));

        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        // A 400 px drag down from near the top starts the refresh at once, and the test then waits
        // for it to end.
        drag(refreshLayout, 400);
        assertTrue(refreshLayout.isRefreshing());
        await(() -> !refreshLayout.isRefreshing());
        // Still four items after the reload, so a refresh replaces the list instead of appending
        // to it.
        assertEquals(4, cases.getAdapter().getItemCount());
    }

    @Test
    public void badgeShowsOnlyWhenThereAreUnreadMessagesAndGoesOutAfterReadingThem() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = home.get();
        // The badge shows only once the unread count has arrived and is above zero for user "1".
        await(() -> activity.findViewById(R.id.view_num).getVisibility() == View.VISIBLE);
        click(activity, R.id.iv_message);
        // Robolectric does not move home through its lifecycle when another screen starts, so
        // pause and stop are done by hand, and restart and resume afterwards.
        home.pause().stop();
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = messages.findViewById(R.id.rv_list);
        // Loading the two messages marks them read on the server, so the badge must be gone once
        // home is back.
        await(() -> list.getAdapter().getItemCount() == 2);
        messages.finish();
        home.restart().resume();
        await(() -> activity.findViewById(R.id.view_num).getVisibility() == View.GONE);

        // Uid "3" with type 3 gets a new home, where the badge must stay hidden.
        signIn("3", 3, 0);
        MainActivity other = startHome();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, other.findViewById(R.id.view_num).getVisibility());
    }

    @Test
    public void aNullUnreadCountIsNone() throws Exception {
        // The server is stopped first to free its port; the replacement answers every path with
        // data null.
        stopServer();
        HttpServer nullCount = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(Global.HeaderHOST).getPort()), 0);
        nullCount.createContext("/", exchange -> {
            byte[] body = "{\"code\":200,\"msg\":\"成功\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        nullCount.start();
        try {
            // getMessageCount must turn null data into 0, not into null or a failure.
            assertEquals(Integer.valueOf(0), AppTestBase.<Integer>fetch(block -> APIManager.getInstance().getMessageCount(context(), block)));
        } finally {
            nullCount.stop(0);
        }
    }

    @Test
    public void answersThatArriveAfterHomeIsGoneChangeNothing() throws Exception {
        // Home is destroyed while its requests are held; after release the late answers are
        // delivered for a second, and the test passes if nothing throws.
        holdServer(true);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.pause().stop().destroy();
        holdServer(false);
        awaitASecond();
    }

    @Test
    public void eachTileOpensItsScreenOrTab() throws Exception {
        MainActivity activity = startHome();
        // Pairs of tile id and expected screen. User "1" is type 2, so the client-card tiles are
        // gone, yet performClick still fires their listeners.
        Object[][] tiles = {
                {R.id.tv_home_page_query, SearchActivity.class}, {R.id.iv_search, SearchActivity.class},
                {R.id.tv_home_page_project_reporting, ProjectReportActivity.class},
                {R.id.tv_home_task_sheet, TaskOrderActivity.class}, {R.id.tv_home_maintenance, TaskOrderActivity.class},
                {R.id.tv_home_company, CompanyListActivity.class}, {R.id.tv_home_online_service, CompanyListActivity.class},
                {R.id.tv_home_task_sheet_client, MyTaskOrderActivity.class}, {R.id.tv_home_company_client, CompanyInfoActivity.class},
                {R.id.tv_home_online_service_client, OnlineServiceActivity.class},
                {R.id.iv_more, IndustrySolutionActivity.class}, {R.id.iv_message, SystemMessageActivity.class}};
        for (Object[] tile : tiles) {
            click(activity, (Integer) tile[0]);
            assertEquals(tile[1], started(activity));
        }
        // Maintenance and online service share their targets with the task sheet and the company
        // list, told apart by the "type" extra, 2 and 4. started() has already taken the earlier
        // intents, so this reads the one from this click.
        click(activity, R.id.tv_home_maintenance);
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
        click(activity, R.id.tv_home_online_service);
        assertEquals(4, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));

        RadioGroup tabs = activity.findViewById(R.id.rg_tab);
        // These tiles switch the bottom tab instead of starting a screen.
        int[][] tabTiles = {{R.id.tv_home_page_onsite_inspection, R.id.rb_goods}, {R.id.tv_home_repair, R.id.rb_case},
                {R.id.tv_home_repair_client, R.id.rb_repairs}};
        for (int[] tile : tabTiles) {
            click(activity, tile[0]);
            assertEquals(tile[1], tabs.getCheckedRadioButtonId());
        }
    }

    @Test
    public void typeThreeMayNotOpenOrdersAndSearchNeedsIsQuery() throws Exception {
        signIn("3", 3, 0);
        MainActivity activity = startHome();
        // For type 3 each guarded tile toasts and starts nothing.
        for (int id : new int[]{R.id.tv_home_task_sheet, R.id.tv_home_maintenance, R.id.iv_search}) {
            click(activity, id);
            assertEquals("权限不足", toast());
            assertNull(started(activity));
        }
        // Rewritten without rebuilding home, so the tiles read the role at click time: type 2
        // opens the task sheet, but search with is_query 0 still starts nothing.
        signIn("4", 2, 0);
        click(activity, R.id.tv_home_task_sheet);
        assertEquals(TaskOrderActivity.class, started(activity));
        click(activity, R.id.iv_search);
        assertNull(started(activity));
    }

    @Test
    public void roleCardsFollowTheUserType() {
        int[][] expected = {
                // type, main card, client card, search
                {1, View.GONE, View.VISIBLE, View.GONE},
                {2, View.VISIBLE, View.GONE, View.VISIBLE},
                {3, View.VISIBLE, View.GONE, View.GONE}};
        // Each row rebuilds home after rewriting only the type; uid stays "1" and is_query stays
        // 1.
        for (int[] row : expected) {
            signIn("1", row[0], 1);
            MainActivity activity = startHome();
            assertEquals("type " + row[0], row[1], activity.findViewById(R.id.cardview_nevigate).getVisibility());
            assertEquals("type " + row[0], row[2], activity.findViewById(R.id.cardview_nevigate_client).getVisibility());
            assertEquals("type " + row[0], row[3], activity.findViewById(R.id.iv_search).getVisibility());
        }
    }

    @Test
    public void bannerAdUsesTheConfiguredCode() {
        MainActivity activity = startHome();
        // With no adConfig entry the ad uses the code 100; storing "777" under index_banner_ad
        // switches the next home to it.
        assertTrue(texts(activity.findViewById(R.id.mExpressContainer)).contains("广告 100"));
        context().getSharedPreferences("adConfig", Context.MODE_PRIVATE).edit().putString("index_banner_ad", "777").commit();
        MainActivity configured = startHome();
        assertTrue(texts(configured.findViewById(R.id.mExpressContainer)).contains("广告 777"));
    }
}
