package com.nornerel.tygj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;

import com.nornerel.tygj.ui.activity.MainActivity;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void launchShowsHomeAndSwitchesTabs() {
        MainActivity main = launchMain();
        assertEquals("首页", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        assertEquals(10, list(main).getAdapter().getItemCount());
        click(main, R.id.rb_service);
        assertEquals("客服", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        click(main, R.id.rb_my);
        assertEquals("我的", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        assertTrue(main.findViewById(R.id.lay_login).isShown());
    }
}
