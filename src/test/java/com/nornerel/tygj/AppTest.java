package com.nornerel.tygj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import backend.BackendServer;

import com.nornerel.tygj.cache.SysCache;
import com.nornerel.tygj.request.HttpUtils.MyHttpUtils;
import com.nornerel.tygj.ui.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared by the app's tests: a backend stand-in per test and helpers to drive the screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected HttpServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0, "0");
        MyHttpUtils.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Restarts the backend with this app flag and keeps the same flag, as a start would. */
    protected void useFlag(String flag) throws Exception {
        server.stop(0);
        server = BackendServer.start(0, flag);
        MyHttpUtils.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort();
        SysCache.setAppFlag(app(), "1".equals(flag));
    }

    protected static void installQQ() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(app().getPackageManager()).installPackage(qq);
    }

    @After
    public void stopBackend() {
        idle(); // lets ButterKnife's click debounce reset for the next test
        server.stop(0);
    }

    protected static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds, for answers that come from other threads. */
    protected static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; !cond.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1000);
            idle();
            Thread.sleep(10);
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static MainActivity launchMain() {
        return launch(MainActivity.class, null);
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Text of the MyDialog on show, or null when none shows. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString() : null;
    }

    /** The visible list of the current tab, laid out. */
    protected static RecyclerView list(Activity activity) {
        return layout(activity.findViewById(R.id.rv));
    }

    protected static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 20000);
        return rv;
    }
}
