/*
 * Robolectric tests of MainActivity's three tabs, run with the backend that AppTest starts for
 * each test. They check the home list and banner under both app flags, the entries and rows that
 * send a logged-out user to LoginActivity and a logged-in one to a dialog, a web page or a chat
 * intent, and the buttons of the My tab before and after login.
 */
package com.nornerel.tygj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornerel.tygj.cache.UserCache;
import com.nornerel.tygj.ui.activity.AboutActivity;
import com.nornerel.tygj.ui.activity.MainActivity;
import com.nornerel.tygj.ui.activity.WebActivity;
import com.nornerel.tygj.ui.activity.login.LoginActivity;
import com.nornerel.tygj.ui.activity.login.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The three tabs, driven from the launcher activity. */
public class MainActivityTest extends AppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * list lays the RecyclerView out at 480x20000, so view holders exist for every position read
     * here; a position not laid out would give null.
     */
    private static View row(MainActivity main, int position) {
        return list(main).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void launchShowsHomeAndSwitchesTabs() {
        MainActivity main = launchMain();
        assertEquals("首页", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        // The home list has ten items; the rank rows start at position 1, so position 0 holds
        // something else.
        assertEquals(10, list(main).getAdapter().getItemCount());
        click(main, R.id.rb_service);
        assertEquals("客服", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        click(main, R.id.rb_my);
        assertEquals("我的", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        click(main, R.id.rb_home);
        assertEquals("首页", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void homeFlagOffShowsRanksWithoutMoneyAndTurnsBanner() {
        MainActivity main = launchMain();
        View first = row(main, 1);
        assertEquals("1", text(first, R.id.tv_num));
        assertEquals("李老师", text(first, R.id.tv_name));
        // The default backend serves flag 0, under which the money column is hidden.
        assertEquals(View.GONE, first.findViewById(R.id.tv_money).getVisibility());
        assertEquals("9", text(row(main, 9), R.id.tv_num));
        assertEquals("饮食建议", text(main.getWindow().getDecorView(), R.id.tv_notice1));

        ViewGroup banner = main.findViewById(R.id.banner);
        // The banner's height is half the screen width.
        assertEquals(main.getResources().getDisplayMetrics().widthPixels / 2, banner.getLayoutParams().height);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("合理饮食，科学搭配！", ((TextView) banner.getChildAt(1)).getText());
        // Two seconds of looper time turn the three-page banner to page 1 and update its caption;
        // four more reach page 0 again, so the pager wraps after its last page.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("按时运动，让自己身体健壮起来", ((TextView) banner.getChildAt(1)).getText());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void homeFlagOnShowsMoneyAndOpensFlagPages() throws Exception {
        // Restarting with flag 1 and logging in before launch makes the rows show a percentage and
        // tv_yl, and sends ll_gupiao and ll_shuju to WebActivity with flag-specific urls instead
        // of to LoginActivity.
        useFlag("1");
        UserCache.login(app(), "13800000000");
        MainActivity main = launchMain();
        View first = row(main, 1);
        assertEquals("82.30%", text(first, R.id.tv_money));
        assertTrue(first.findViewById(R.id.tv_yl).getVisibility() == View.VISIBLE);
        assertEquals("秘籍", text(main.getWindow().getDecorView(), R.id.tv_notice1));

        click(main, R.id.ll_gupiao);
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://quote.fx678.com/exchange/WGJS", web.getStringExtra("url"));
        click(main, R.id.ll_shuju);
        assertEquals("https://rili.jin10.com/", nextStarted(main).getStringExtra("url"));
    }

    @Test
    public void homeEntriesNeedLoginThenShowDialogOrChat() {
        MainActivity main = launchMain();
        int[] entries = {R.id.ll_miji, R.id.ll_jianyi, R.id.ll_rili, R.id.ll_gupiao, R.id.ll_huangjinyan,
                R.id.ll_shuju, R.id.ll_kefu, R.id.ll_zhibo};
        // nextStarted takes each started intent off the queue, so each assertion sees only the
        // start caused by its own click.
        for (int entry : entries) {
            click(main, entry);
            assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
        click(main, R.id.iv_zb);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        UserCache.login(app(), "13800000000");
        // Logged in under flag 0, ll_miji and ll_shuju show a one-button MyDialog; tv_sure must
        // dismiss it so that the next pass starts with no dialog on show.
        for (int entry : new int[]{R.id.ll_miji, R.id.ll_shuju}) {
            click(main, entry);
            assertEquals("请联系客服", dialogMessage());
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
            assertNull(dialogMessage());
        }
        click(main, R.id.ll_gupiao);
        assertEquals("http://www.jianshu.com/p/cceb4a5fd1e5", nextStarted(main).getStringExtra("url"));
        click(main, R.id.ll_kefu);
        // ll_kefu shows a toast until installQQ registers the chat package with the shadow
        // PackageManager; after that it opens a chat uri carrying the service number.
        assertEquals("您的手机暂未安装QQ客户端", toast());
        installQQ();
        click(main, R.id.ll_kefu);
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=100000010", nextStarted(main).getDataString());
    }

    @Test
    public void listRowsOpenLoginOrTheirChat() {
        MainActivity main = launchMain();
        // A row click passes through the same login gate; once the chat package exists, row 2
        // opens a chat with its own uin, which differs from the ll_kefu one.
        click(row(main, 2));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        UserCache.login(app(), "13800000000");
        click(row(main, 2));
        assertEquals("您的手机暂未安装QQ客户端", toast());
        installQQ();
        click(row(main, 2));
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=100000002", nextStarted(main).getDataString());

        click(main, R.id.rb_service);
        View serviceRow = row(main, 3);
        assertEquals("10000003", text(serviceRow, R.id.tv_phone));
        assertEquals("杨老师", text(serviceRow, R.id.tv_name));
        // The service tab's list also has ten items, and its rows open chats directly because the
        // chat package installed above stays installed for the rest of the test.
        assertEquals(10, list(main).getAdapter().getItemCount());
        click(serviceRow);
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10000003", nextStarted(main).getDataString());
        // On the service tab, iv_zb gives the contact dialog once the user is logged in.
        click(main, R.id.iv_zb);
        assertEquals("请联系客服", dialogMessage());
    }

    @Test
    public void myTabFollowsLoginAndOpensItsScreens() {
        // Built through a controller so that the test can pause and resume the activity after
        // logging in.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.rb_my);
        // Logged out, both name fields are empty and the login panel shows.
        assertEquals("", text(main.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("", text(main.getWindow().getDecorView(), R.id.tv_name1));
        assertTrue(main.findViewById(R.id.lay_login).isShown());
        click(main, R.id.bt_reg);
        assertEquals(RegisterActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, R.id.bt_login);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, R.id.lay_about);
        assertEquals(AboutActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, R.id.lay_call);
        Intent call = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The call entry fires ACTION_DIAL with a tel uri instead of placing the call.
        assertEquals("tel:13000000000", call.getDataString());

        click(main, R.id.lay_qq);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        UserCache.login(app(), "13800000000");
        // The test expects the My tab to refresh its login state only on resume, so the login made
        // above needs a pause and a resume to show.
        controller.pause().resume();
        assertFalse(main.findViewById(R.id.lay_login).isShown());
        click(main, R.id.lay_qq);
        assertEquals("您的手机暂未安装QQ客户端", toast());
        // tv_exit clears the login and then opens LoginActivity.
        click(main, R.id.tv_exit);
        assertFalse(UserCache.isLogin(app()));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
