/*
 * Runs the home screen. A RadioGroup of tabs swaps one of three fragments into fl_content. Each
 * creation also posts a form that asks the backend for the app flag. The three fragments are
 * created once per activity instance and reused, so each tab switch puts back the same object
 * rather than a fresh one. Only a code "0" answer changes what SysCache holds.
 */
package com.nornerel.tygj.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.nornerel.tygj.R;
import com.nornerel.tygj.cache.SysCache;
import com.nornerel.tygj.request.HttpUtils.MyHttpCallBack;
import com.nornerel.tygj.request.HttpUtils.MyHttpUtils;
import com.nornerel.tygj.request.responseBean.BaseCommonResp;
import com.nornerel.tygj.ui.base.activity.BaseActivity;
import com.nornerel.tygj.ui.fragmant.HomeFragment;
import com.nornerel.tygj.ui.fragmant.MyFragment;
import com.nornerel.tygj.ui.fragmant.ServiceFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The start: three tabs (首页, 客服, 我的), each showing its fragment. It also asks the backend
 * for the app flag, which SysCache keeps for every screen.
 */
public class MainActivity extends BaseActivity {
    private final Fragment homeFragment = new HomeFragment();
    private final Fragment serviceFragment = new ServiceFragment();
    private final Fragment myFragment = new MyFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabs = findViewById(R.id.rg_tab);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        // The listener fires only on changes, so the tab checked in the layout is shown here by
        // hand. If none is checked, getCheckedRadioButtonId gives -1, which showTab maps to home.
        showTab(tabs.getCheckedRadioButtonId());
        requestAppFlag();
    }

    private void showTab(int tabId) {
        // Any id other than rb_service and rb_my picks the home fragment.
        Fragment fragment = tabId == R.id.rb_service ? serviceFragment : tabId == R.id.rb_my ? myFragment : homeFragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    private void requestAppFlag() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("appId", "YOUR_APP_ID");
        MyHttpUtils.post(this, "/api/app/flag", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // The flag kept from an earlier start stays in force.
            }

            @Override
            public void onResponse(String response) {
                BaseCommonResp baseResp = new Gson().fromJson(response, BaseCommonResp.class);
                // Only code "0" writes. Data "1" turns the flag on, and any other data, null
                // included, turns it off.
                if ("0".equals(baseResp.getCode())) {
                    SysCache.setAppFlag(getApplicationContext(), "1".equals(baseResp.getData()));
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
