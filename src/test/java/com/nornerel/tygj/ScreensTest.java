/*
 * Robolectric tests of AboutActivity's title modes, WebActivity's url loading and its
 * swipe-to-close, and MyDialog's buttons. title joins the toolbar's own title and the centred
 * tv_title with a bar, so each assertion shows which of the two carries the text.
 */
package com.nornerel.tygj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.nornerel.tygj.ui.activity.AboutActivity;
import com.nornerel.tygj.ui.activity.WebActivity;
import com.nornerel.tygj.ui.base.activity.ToolBarActivity;
import com.nornerel.tygj.ui.widget.MyDialog;
import com.nornerel.tygj.ui.widget.MyDialogOnClick;

import org.junit.Test;

/** The about page, the web page with its edge swipe, and MyDialog. */
public class ScreensTest extends AppTest {

    private static String title(AboutActivity about) {
        return ((Toolbar) about.findViewById(R.id.basetoolbar)).getTitle() + "|"
                + ((TextView) about.findViewById(R.id.tv_title)).getText();
    }

    @Test
    public void aboutShowsVersionUnderTitleBarInEachTitleMode() {
        AboutActivity about = launch(AboutActivity.class, null);
        assertEquals("TYGJ\n版本 1.0", ((TextView) about.findViewById(R.id.tv_about)).getText().toString());
        assertEquals("|关于我们", title(about));
        // LEFT moves the text into the toolbar, NONE empties both, and CENTER puts the last title
        // back into tv_title.
        about.setTitle("关于", ToolBarActivity.TITLE_MODE_LEFT);
        assertEquals("关于|", title(about));
        about.setTitleMode(ToolBarActivity.TITLE_MODE_NONE);
        assertEquals("|", title(about));
        about.setTitleMode(ToolBarActivity.TITLE_MODE_CENTER);
        assertEquals("|关于", title(about));
    }

    /**
     * Sends a down, a move and an up at y=300 through the decor view, 10 ms apart, as a one-step
     * horizontal drag.
     */
    private static void drag(View decor, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 300, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    @Test
    public void webLoadsUrlAndClosesOnEdgeSwipeOnly() {
        Intent intent = new Intent(app(), WebActivity.class).putExtra("url", "https://rili.jin10.com/");
        WebActivity web = launch(WebActivity.class, intent);
        assertEquals("https://rili.jin10.com/", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        View decor = web.getWindow().getDecorView();
        // Launch has already laid out the decor, and a zero width would make the drag positions
        // below meaningless.
        int width = decor.getWidth();
        assertTrue(width > 0);
        // Neither a drag from mid-screen nor an edge drag to 30% of the width closes the page;
        // only the drag from x=5 to 80% does, so a closing swipe must start near the left edge and
        // travel far enough.
        drag(decor, width * 0.5f, width);
        drag(decor, 5, width * 0.3f);
        assertFalse(web.isFinishing());
        drag(decor, 5, width * 0.8f);
        assertTrue(web.isFinishing());
    }

    @Test
    public void dialogButtonsCallListenerAndClose() {
        AboutActivity about = launch(AboutActivity.class, null);
        StringBuilder calls = new StringBuilder();
        MyDialogOnClick listener = new MyDialogOnClick() {
            @Override
            public void sureOnClick(View v) {
                calls.append("sure ");
            }

            @Override
            public void cancleOnClick(View v) {
                calls.append("cancel ");
            }
        };
        // A buttonCount of 1 hides tv_cancle, and tv_sure both calls the listener and dismisses
        // the dialog.
        MyDialog one = new MyDialog(about, 1, "温馨提示", "请联系客服", listener);
        one.show();
        assertEquals("温馨提示", ((TextView) one.findViewById(R.id.tv_title)).getText());
        assertEquals(View.GONE, one.findViewById(R.id.tv_cancle).getVisibility());
        click(one.findViewById(R.id.tv_sure));
        assertFalse(one.isShowing());
        MyDialog two = new MyDialog(about, 2, "t", "m", listener);
        two.show();
        click(two.findViewById(R.id.tv_cancle));
        assertFalse(two.isShowing());
        // The log shows that each button called only its own listener method, once, in the order
        // of the clicks.
        assertEquals("sure cancel ", calls.toString());
    }
}
