package com.yd.upsdyzzb;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.upsdyzzb.api.APIManager;

import java.io.File;
import java.net.Socket;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs each test against a freshly seeded stub server (stubs/api_server.py at Global.HeaderHOST)
 * with the engineer "1" signed in, as the sign-in screen would leave it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static so the static helpers can signal the process. Each start replaces it, so the previous
     * process must be stopped first.
     */
    private static Process server;

    @Before
    public void startServerAndSignIn() throws Exception {
        URI host = URI.create(Global.HeaderHOST);
        // The port comes from Global.HeaderHOST, so the app and the stub agree on it. The
        // yd.server property overrides the script path. Both output streams go to
        // target/api_server.log.
        server = new ProcessBuilder("python3", System.getProperty("yd.server", "stubs/api_server.py"), "--port", String.valueOf(host.getPort()))
                .redirectOutput(new File("target/api_server.log")).redirectErrorStream(true).start();
        // Polls until the stub accepts a connection, trying every 50 ms for up to 10 s. After
        // that, the last connection error is rethrown.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            try (Socket ignored = new Socket(host.getHost(), host.getPort())) {
                break;
            } catch (Exception e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(50);
            }
        }
        signIn("1", 2, 1);
        // Subscribers of an earlier test's screens must not receive this test's events.
        java.lang.reflect.Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        // Clearing the cached default makes the next EventBus.getDefault() build a new bus.
        field.set(null, null);
    }

    @After
    public void stopServer() throws Exception {
        // SIGKILL also ends a process left stopped by holdServer(true). waitFor returns only once
        // it has exited, so the next test can bind the same port.
        server.destroyForcibly();
        server.waitFor();
    }

    /** Holds the server's answers back (true), or lets them go (false). */
    protected static void holdServer(boolean hold) throws Exception {
        // SIGSTOP freezes the stub, so requests sent meanwhile get no answer until SIGCONT. This
        // needs a Unix kill command.
        new ProcessBuilder("kill", hold ? "-STOP" : "-CONT", String.valueOf(server.pid())).start().waitFor();
    }

    /** Lets the main looper run for a second, while answers arrive. */
    protected static void awaitASecond() {
        // Measured on the wall clock, not looper time, so background requests really get a second.
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Waits until the loading dialog that a request showed is gone, as its answer has arrived. */
    protected static void awaitLoadingGone() {
        // The dialog is captured before waiting, so a later dialog can't replace the one being
        // watched. A dialog must already have been shown.
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
    }

    /** Writes the signed-in user as signing in does. */
    protected static void signIn(String uid, int type, int isQuery) {
        // commit() writes before returning, so a screen started next reads the new user.
        context().getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("uid", uid).putInt("type", type).putInt("is_query", isQuery).commit();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper run until the condition holds, as the server's answers arrive. */
    protected static void await(BooleanSupplier condition) {
        // A 15 s wall-clock limit.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Each round runs the callbacks that answers posted to the main looper. The 10 ms
            // sleep lets network threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more turn runs any work posted by the answer that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap: the click, then the loop turn that lets ButterKnife take the next one. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** A finger dragged from top to bottom (dy > 0) or from bottom to top (dy < 0) over the view. */
    protected static void drag(View view, float dy) {
        long time = SystemClock.uptimeMillis();
        // Starts 10 px inside the edge the finger moves away from. For example, with height 800
        // and dy -300, it moves from y 790 to 490 in ten 10 ms steps, lifting at 120 ms.
        float x = view.getWidth() / 2f, y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Scrolls the list to its end, then pulls it up. */
    protected static void pullUp(View refreshLayout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Lets the scroll settle before the drag, so the refresh layout sees the list at its edge.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        drag(refreshLayout, -300);
    }

    /** Scrolls the list to its top, then pulls it down. */
    protected static void pullDown(View refreshLayout, RecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        drag(refreshLayout, 400);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity that the screen started last, by class. */
    protected static Class<?> started(Activity activity) throws ClassNotFoundException {
        // Each call consumes one recorded start, and null means nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    /** Checks the rows at those positions in the latest pop and confirms. */
    protected static void pick(int... positions) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = pop.getContentView().findViewById(R.id.lv_select);
        for (int position : positions) {
            // The position is also passed as the row id.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        }
        click(pop.getContentView().findViewById(R.id.tv_confirm));
        // Confirming must close the pop.
        assertFalse(pop.isShowing());
    }

    /** What the server answers to an APIManager call: the model, or the failure's JSON. */
    @SuppressWarnings("unchecked")
    protected static <T> T fetch(Consumer<APIManager.APIManagerInterface.common_object<T>> request) {
        // One-element arrays let the anonymous callback hand back its result.
        Object[] answer = new Object[1];
        boolean[] done = {false};
        request.accept(new APIManager.APIManagerInterface.common_object<T>() {
            @Override
            public void Failure(Context context, JSONObject json) {
                answer[0] = json;
                done[0] = true;
            }

            @Override
            public void Success(Context context, T model) {
                answer[0] = model;
                done[0] = true;
            }
        });
        await(() -> done[0]);
        // The cast is unchecked. A failure returns a JSONObject, which fails only where the caller
        // uses it as T.
        return (T) answer[0];
    }

    protected static <T> List<T> fetchList(Consumer<APIManager.APIManagerInterface.common_list<T>> request) {
        // Adapts the list callback onto common_object<List<T>>, so fetch's waiting is reused.
        return AppTestBase.<List<T>>fetch(block -> request.accept(new APIManager.APIManagerInterface.common_list<T>() {
            @Override
            public void Failure(Context context, JSONObject json) {
                block.Failure(context, json);
            }

            @Override
            public void Success(Context context, List<T> list) {
                block.Success(context, list);
            }
        }));
    }

    /** Every text shown under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Skips INVISIBLE and GONE views together with everything inside them. Empty texts are
        // left out, and the rest are collected depth-first.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
