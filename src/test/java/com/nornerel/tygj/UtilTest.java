/*
 * Robolectric tests at xhdpi (density 2) that check the app's unit conversions, screen sizes,
 * network-type reporting, connectivity receiver, Glide loader transforms and the list adapter's
 * paging. The network tests feed NetworkInfo objects, built by network(), into the shadowed
 * ConnectivityManager, either as the active network or per type through connect(), and then read
 * them back through the app's helpers or the receiver. The image test writes a PNG to the cache
 * dir and reads each result back through load(), which clears the view first so the wait can only
 * end on the new drawable.
 */
package com.nornerel.tygj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.nornerel.tygj.ui.activity.AboutActivity;
import com.nornerel.tygj.ui.adapter.Config;
import com.nornerel.tygj.ui.adapter.DataAdapter;
import com.nornerel.tygj.util.DeviceParamsHelp.Display.PageDisplayUtil;
import com.nornerel.tygj.util.DeviceParamsHelp.Screen.ScreenParamHelp;
import com.nornerel.tygj.util.GlideUtil.GlideImgManager;
import com.nornerel.tygj.util.NetworkService.PageNetWorkUtil;
import com.nornerel.tygj.util.NetworkService.receiver.PageConnectionChangeReceiver;
import com.nornerel.tygj.util.NetworkService.receiver.inter.PageConnectNetWorkChangeListener;
import com.nornerel.tygj.util.Tools;
import com.nornerel.update.utils.NetWorkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Device, network and image helpers, and the list adapter's paging. */
@org.robolectric.annotation.Config(qualifiers = "xhdpi")
public class UtilTest extends AppTest {

    @Test
    public void displayConversionsRoundAtDensityTwo() {
        // At density 2 the expected values show halves rounding up: 21 px is 10.5 dp, expected as
        // 11, and 15 px is 7.5 sp, expected as 8; 0.5 dp gives 1 px.
        assertEquals(20, PageDisplayUtil.dip2px(app(), 10));
        assertEquals(11, PageDisplayUtil.px2dip(app(), 21));
        assertEquals(30, PageDisplayUtil.sp2px(app(), 15));
        assertEquals(8, PageDisplayUtil.px2sp(app(), 15));
        assertEquals(1, Tools.dp2px(app(), 0.5f));
    }

    @Test
    public void screenParamsComeFromTheDisplay() {
        // 640 px is the 320 dp default screen width at density 2; the height is checked against
        // the display metrics rather than a fixed number.
        assertEquals(640, ScreenParamHelp.getWindowsWidth(app()));
        assertEquals(640, Tools.getScreenWidth(app()));
        assertEquals(app().getResources().getDisplayMetrics().heightPixels, ScreenParamHelp.getWindowsHeight(app()));
        assertEquals(48, ScreenParamHelp.getStatusHeight(app()));
        WindowManager windowManager = app().getSystemService(WindowManager.class);
        assertFalse(ScreenParamHelp.hasSoftKeys(windowManager));
        assertEquals(0, ScreenParamHelp.getSoftKeysValue(windowManager));
    }

    /**
     * Builds a NetworkInfo whose detailed state and state both follow connected; the true argument
     * marks it available, so only connected decides the outcome.
     */
    private static NetworkInfo network(int type, int subtype, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, subtype, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /**
     * Fetches the shadow again on every call, so every helper and test step works on the same
     * system service's shadow.
     */
    private static ShadowConnectivityManager connectivity() {
        return shadowOf(app().getSystemService(ConnectivityManager.class));
    }

    @Test
    public void networkTypeFollowsActiveNetwork() {
        // Each row pairs a mobile subtype with the generation digit expected for it, for example
        // LTE with 4.
        int[][] mobile = {{TelephonyManager.NETWORK_TYPE_EDGE, 2}, {TelephonyManager.NETWORK_TYPE_HSPA, 3},
                {TelephonyManager.NETWORK_TYPE_LTE, 4}, {TelephonyManager.NETWORK_TYPE_NR, 5}};
        for (int[] kind : mobile) {
            connectivity().setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, kind[0], true));
            // The expected text is the digit plus "G", so the LTE row expects "4G".
            assertEquals(kind[1] + "G", PageNetWorkUtil.getNetworkType(app()));
            // NetWorkUtils gives 2 for every mobile subtype here, 1 for Wi-Fi and 0 with no active
            // network.
            assertEquals(2, new NetWorkUtils(app()).getNetType());
        }
        connectivity().setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, 0, true));
        assertTrue(PageNetWorkUtil.isNetworkAvailable(app()));
        assertEquals("WIFI", PageNetWorkUtil.getNetworkType(app()));
        assertEquals(1, new NetWorkUtils(app()).getNetType());
        // A Wi-Fi network that is present but disconnected counts as unavailable, and its type
        // comes back as null rather than "WIFI".
        connectivity().setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, 0, false));
        assertFalse(PageNetWorkUtil.isNetworkAvailable(app()));
        assertNull(PageNetWorkUtil.getNetworkType(app()));
        connectivity().setActiveNetworkInfo(null);
        assertFalse(new NetWorkUtils(app()).isConnected());
        assertEquals(0, new NetWorkUtils(app()).getNetType());
    }

    /**
     * Sets per-type entries for mobile and Wi-Fi, both with subtype 0, so a lookup by type sees
     * exactly the two given states.
     */
    private static void connect(boolean mobile, boolean wifi) {
        connectivity().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, 0, mobile));
        connectivity().setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, 0, wifi));
    }

    @Test
    public void connectionReceiverTellsEachChange() {
        // With both networks down, the broadcast sent through the app only reaches its receiver
        // once the looper is idled, and that receiver shows the no-network toast.
        connect(false, false);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals("当前网络不可用，请检查您的网络连接", toast());

        // heard records the callbacks in the order they fire, so one string check covers both
        // which callback ran and the order.
        StringBuilder heard = new StringBuilder();
        PageConnectionChangeReceiver receiver = new PageConnectionChangeReceiver(null, new PageConnectNetWorkChangeListener() {
            public void netWorkIsNotConnect() {
                heard.append("none ");
            }

            public void netWorkIsConnect() {
                heard.append("both ");
            }

            public void netWorkIsChanged(int mode) {
                heard.append(mode == modeWifi ? "wifi " : mode == modeMobile ? "mobile " : "? ");
            }
        });
        // Rows are {mobile, Wi-Fi}: none, mobile only, Wi-Fi only, both. They map in order to the
        // four words expected at the next check.
        boolean[][] states = {{false, false}, {true, false}, {false, true}, {true, true}};
        for (boolean[] state : states) {
            connect(state[0], state[1]);
            receiver.onReceive(app(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        assertEquals("none mobile wifi both ", heard.toString());
        // Removing the mobile entry altogether while Wi-Fi is up must still report Wi-Fi, so a
        // missing entry is handled like one that is down.
        connect(false, true);
        connectivity().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        receiver.onReceive(app(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals("none mobile wifi both wifi ", heard.toString());
    }

    /**
     * tag picks the transform: 0 crops to a circle and 1 rounds the corners. 2 is expected to
     * leave the view empty.
     */
    private static Bitmap load(ImageView view, String path, int tag) throws Exception {
        view.setImageDrawable(null);
        GlideImgManager.glideLoader(view.getContext(), path, view, tag);
        waitFor(() -> view.getDrawable() != null);
        Drawable drawable = view.getDrawable();
        return ((GlideBitmapDrawable) drawable.getCurrent()).getBitmap();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void glideCropsToCircleOrRoundsCorners() throws Exception {
        // A solid red 60x40 source makes every visible pixel red, so transparency at a pixel can
        // only come from the transform.
        Bitmap source = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        File file = new File(app().getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The view lives in a launched activity's context, and its 60x40 layout params match the
        // source size.
        AboutActivity activity = launch(AboutActivity.class, null);
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(60, 40));

        Bitmap circle = load(view, file.getPath(), 0);
        // The circle crop uses the shorter side, so the 60x40 source becomes 40 wide. Its corner
        // pixel (1,1) falls outside the circle and its centre (20,20) falls inside.
        assertEquals(40, circle.getWidth());
        assertEquals(0, Color.alpha(circle.getPixel(1, 1)));
        assertEquals(Color.RED, circle.getPixel(20, 20));
        Bitmap round = load(view, file.getPath(), 1);
        // With rounded corners the corner pixel (0,0) is clear, but (30,0), at the middle of the
        // top edge, keeps its colour.
        assertEquals(0, Color.alpha(round.getPixel(0, 0)));
        assertEquals(Color.RED, round.getPixel(30, 0));

        // For a file that does not exist, one drawable is set synchronously, checked by its
        // top-left pixel. It is then replaced once the load fails.
        GlideImgManager.glideLoader(activity, "/no/such.png", R.mipmap.banner2, R.mipmap.banner1, view);
        assertEquals(0xFFC62828, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0));
        waitFor(() -> ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF1565C0);

        view.setImageDrawable(null);
        GlideImgManager.glideLoader(activity, file.getPath(), view, 2);
        // Twenty rounds of idling with a 10 ms sleep each give the tag-2 load about 200 ms, after
        // which the view must still have no drawable.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(10);
        }
        assertNull(view.getDrawable());
    }

    @Test
    public void adapterPutsHeaderFirstAndAsksForNextPageAfterFullPage() {
        // A one-element array lets the lambda store the last page asked for; 0 means no request
        // yet.
        int[] asked = {0};
        DataAdapter adapter = new DataAdapter(app());
        adapter.setHeaderView(new TextView(app()));
        adapter.setOnLoadMoreListener(page -> asked[0] = page);
        RecyclerView rv = new RecyclerView(app());
        rv.setLayoutManager(new LinearLayoutManager(app()));
        rv.setAdapter(adapter);

        // PAGE_SIZE - 1 rows plus the header make PAGE_SIZE items. This short page must not
        // trigger a request, and laying out the list binds its rows.
        adapter.setDatas(Collections.nCopies(Config.PAGE_SIZE - 1, "row"));
        layout(rv);
        assertEquals(Config.PAGE_SIZE, adapter.getItemCount());
        assertEquals(DataAdapter.TYPE_HEADER, adapter.getItemViewType(0));
        assertEquals(0, asked[0]);
        // A full page of PAGE_SIZE rows makes the adapter ask for page 2, the page after the
        // first.
        adapter.setDatas(Collections.nCopies(Config.PAGE_SIZE, "row"));
        layout(rv);
        assertEquals(2, asked[0]);
    }
}
