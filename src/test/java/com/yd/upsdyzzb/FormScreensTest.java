/*
 * Drives the form screens through Robolectric: the project report, the settlement application on
 * the main screen's repairs tab, the password change, the repair-success page and the web page.
 * Each test fills fields and taps as a user would, then often reads back what the server stored
 * through APIManager calls. Each test relies on AppTestBase having started a freshly seeded server
 * with user "1" signed in, so data one test writes is not seen by the next. Asynchronous answers
 * are awaited by spinning the main looper. holdServer pauses the server process to check answers
 * that land after a screen is destroyed.
 */
package com.yd.upsdyzzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yd.common.Global;
import com.yd.upsdyzzb.activity.MainActivity;
import com.yd.upsdyzzb.activity.home.ProjectReportActivity;
import com.yd.upsdyzzb.activity.mine.UpdatePassWordActivity;
import com.yd.upsdyzzb.activity.repairs.RepairsSuccessActivity;
import com.yd.upsdyzzb.activity.web.WebViewActivity;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.ProjectDetailModel;
import com.yd.upsdyzzb.model.ProjectListModel;
import com.yd.upsdyzzb.model.RepairsListModel;
import com.yd.upsdyzzb.model.UserBean;
import com.yd.upsdyzzb.view.VideoView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class FormScreensTest extends AppTestBase {

    /**
     * Sets the text straight on the view rather than simulating key presses; the cast throws
     * ClassCastException if the id is not a TextView or a subclass such as EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Setup returns before the screen's adCode field is filled, so this waits until it holds the
     * expected code. ReflectionHelpers reads the private field by name, so renaming it in the
     * activity breaks this helper at run time, not at compile time.
     */
    private static ProjectReportActivity reportWithAdKnown() {
        ProjectReportActivity activity = Robolectric.setupActivity(ProjectReportActivity.class);
        await(() -> "945000011".equals(ReflectionHelpers.getField(activity, "adCode")));
        return activity;
    }

    /**
     * Opens the picker by tapping its row, then sets the date on the latest dialog. Month is
     * zero-based as DatePickerDialog expects, so (2024, 2, 5) is 5 March and the screen shows
     * 2024/03/05. Tapping the positive button goes through the dialog's listener, so the screen
     * formats the date itself.
     */
    private static void pickDate(Activity activity, int year, int month, int day) {
        click(activity, R.id.rl_time);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void projectReportIsSubmittedAfterTheVideoPrompt() {
        ProjectReportActivity activity = reportWithAdKnown();
        assertEquals("项目兼职", text(activity, R.id.tv_title));
        type(activity, R.id.et_project_name, "二期机房");
        type(activity, R.id.et_company_name, "东方机房");
        type(activity, R.id.et_functionary, "赵经理");
        type(activity, R.id.et_dlssjh, "13700000000");
        click(activity, R.id.ll_brand);
        // The screen shows the picked names joined by a comma, while the brand stored on the
        // server and checked below is "1,3" rather than the names.
        pick(0, 2);
        assertEquals("山特,艾默生", text(activity, R.id.tv_brand));
        pickDate(activity, 2024, 2, 5);
        assertEquals("2024/03/05", text(activity, R.id.tv_time));

        // Submitting does not post at once: a VideoView dialog appears first, and only its OK
        // button leads to the request, after which the screen finishes and toasts.
        click(activity, R.id.btn_submit);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof VideoView);
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("观看一段视频呦~"));
        click(prompt.findViewById(R.id.btn_ok));
        // Awaited rather than asserted, because the screen finishes only once the server's answer
        // has been handled on the main looper.
        await(activity::isFinishing);
        assertEquals("提交成功", toast());

        // Takes the first entry of the list as the report just sent, which holds on a freshly
        // seeded server; fetchList and fetch block until their callbacks fire.
        List<ProjectListModel> projects = fetchList(block -> APIManager.getInstance().getProjectList(activity, 1, 0, block));
        ProjectDetailModel project = fetch(block -> APIManager.getInstance().getProjectReportDetail(activity, projects.get(0).getId(), block));
        assertEquals("二期机房", project.getProject_name());
        assertEquals("13700000000", project.getAgent_mobile());
        assertEquals("1,3", project.getBrand());
        assertEquals("2024/03/05", project.getEstimate_time());
    }

    @Test
    public void datesFromOctoberOnNeedNoLeadingZero() {
        ProjectReportActivity activity = reportWithAdKnown();
        // Month 9 is October in the zero-based picker, so the month already has two digits and
        // must come out as 10, not padded to 010.
        pickDate(activity, 2024, 9, 15);
        assertEquals("2024/10/15", text(activity, R.id.tv_time));
    }

    @Test
    public void settlementApplicationNeedsAReasonAndIsSentAfterConfirming() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.rb_repairs);
        // With an empty reason the first submit must only toast and must not open the confirmation
        // dialog.
        click(activity, R.id.btn_submit);
        assertEquals("请填写入驻申请", toast());
        // Passes both when no dialog exists at all and when the latest one is closed.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        type(activity, R.id.et_reason, "承接华东区域维保");
        click(activity, R.id.btn_submit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确认入驻？"));
        // Centering check: the box holding textView55 must have equal left and right margins
        // inside its parent, and a positive left margin, so it neither fills nor hugs the window.
        View box = (View) confirm.findViewById(R.id.textView55).getParent();
        View window = (View) box.getParent();
        assertEquals(window.getWidth() - box.getRight(), box.getLeft());
        assertTrue(box.getLeft() > 0);
        click(confirm.getWindow().findViewById(R.id.btn_ok));
        await(() -> "提交成功".equals(toast()));
        // A successful application clears the reason field.
        assertEquals("", text(activity, R.id.et_reason));
        List<RepairsListModel> repairs = fetchList(block -> APIManager.getInstance().getRepairList(activity, block));
        assertEquals("承接华东区域维保", repairs.get(0).getReason());
    }

    @Test
    public void aSettlementAnsweredAfterTheScreenIsGoneStillSucceeds() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.rb_repairs);
        type(main.get(), R.id.et_reason, "承接华东区域维保");
        click(main.get(), R.id.btn_submit);
        // SIGSTOP keeps the request unanswered while the main screen is paused, stopped and
        // destroyed; after SIGCONT the answer arrives with no screen left, and the success toast
        // must still appear.
        holdServer(true);
        click(ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_ok));
        main.pause().stop().destroy();
        holdServer(false);
        await(() -> "提交成功".equals(toast()));
    }

    @Test
    public void passwordChecksStopAtTheFirstGap() {
        UpdatePassWordActivity activity = Robolectric.setupActivity(UpdatePassWordActivity.class);
        // Each step types the field's own id name into one more field and submits; the expected
        // toast names the first field still empty. The last step fails only because
        // "et_new_password" and "et_renew_password" differ.
        String[][] steps = {{null, "请输入当前密码"}, {"et_now_password", "请输入新密码"}, {"et_new_password", "请输入确认密码"},
                {"et_renew_password", "两次密码不一致，请重新输入"}};
        for (String[] step : steps) {
            if (step[0] != null) {
                type(activity, activity.getResources().getIdentifier(step[0], "id", activity.getPackageName()), step[0]);
            }
            click(activity, R.id.btn_submit);
            assertEquals(step[1], toast());
        }
        // None of the failed checks may close the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void passwordChangeNeedsTheOldPasswordThenSignsInWithTheNewOne() {
        UpdatePassWordActivity activity = Robolectric.setupActivity(UpdatePassWordActivity.class);
        assertEquals("修改密码", text(activity, R.id.tv_title));
        // "654321" is rejected by the server as the wrong old password, and the screen stays open.
        type(activity, R.id.et_now_password, "654321");
        type(activity, R.id.et_new_password, "abc123");
        type(activity, R.id.et_renew_password, "abc123");
        click(activity, R.id.btn_submit);
        await(() -> "原密码错误".equals(toast()));
        assertFalse(activity.isFinishing());

        // Only the old password changes; both new-password fields still hold "abc123".
        type(activity, R.id.et_now_password, "123456");
        click(activity, R.id.btn_submit);
        await(activity::isFinishing);
        // Signing in with the new password proves the server stored it, and the uid "1" confirms
        // it is the signed-in user's account.
        UserBean user = fetch(block -> APIManager.getInstance().toLogin(activity, "13800000001", "abc123", block));
        assertEquals("1", user.getUid());
    }

    @Test
    public void repairSuccessClosesFromBackAndSubmit() {
        // A fresh activity for each button, because the first tap finishes the screen; isFinishing
        // is checked right after the click, so closing happens without waiting on the looper.
        for (int id : new int[]{R.id.iv_back, R.id.btn_submit}) {
            RepairsSuccessActivity activity = Robolectric.setupActivity(RepairsSuccessActivity.class);
            assertEquals("报修", text(activity, R.id.tv_title));
            click(activity, id);
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * Opens the web screen on a fixed article of the server with the given title; the privacy test
     * relies on the title alone to keep the ad away.
     */
    private static WebViewActivity openPage(String title) {
        Intent intent = new Intent(context(), WebViewActivity.class).putExtra("title", title)
                .putExtra("url", Global.HeaderHOST + "/?m=home&c=View&a=index&aid=3");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void webPageLoadsWithAnAdAndBackAnswersTen() {
        WebViewActivity activity = openPage("施工案例");
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("施工案例", text(activity, R.id.tv_title));
        assertEquals(Global.HeaderHOST + "/?m=home&c=View&a=index&aid=3", shadowOf(webView).getLastLoadedUrl());
        // The loading dialog stays up until the page reports progress 100, which the test drives
        // by hand through the shadow's WebChromeClient.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        // The ad container fills only later, from the server's answer.
        await(() -> texts(activity.findViewById(R.id.mExpressContainer)).contains("广告 945000006"));

        activity.onBackPressed();
        // Back must report result code 10 to the caller.
        assertEquals(10, shadowOf(activity).getResultCode());
    }

    @Test
    public void anAdListThatArrivesAfterThePageIsGoneLoadsNoAd() throws Exception {
        // The held server keeps the ad-list request pending while the page is set up and
        // destroyed. After release, awaitASecond delivers the late answer, and the test passes
        // only if nothing throws.
        holdServer(true);
        Intent intent = new Intent(context(), WebViewActivity.class).putExtra("title", "施工案例").putExtra("url", Global.HeaderHOST);
        Robolectric.buildActivity(WebViewActivity.class, intent).setup().pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        holdServer(false);
        awaitASecond();
    }

    @Test
    public void privacyPageShowsNoAd() {
        WebViewActivity activity = openPage("隐私协议");
        // A second page with an ad title is opened and its ad awaited, so the privacy page's
        // requests have had as long to answer; its container must still be empty.
        View page = openPage("施工案例").findViewById(R.id.mExpressContainer);
        await(() -> ((FrameLayout) page).getChildCount() > 0);
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.mExpressContainer)).getChildCount());
    }
}
