/*
 * Builds the About page in this order: the base title bar, the layout, a centred title, then one
 * text holding the app name and the installed version from the package manager.
 */
package com.nornerel.tygj.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.nornerel.tygj.R;
import com.nornerel.tygj.ui.base.activity.PageBaseActivity;

/**
 * 关于我们: the app's name and version under ToolBarActivity's title bar.
 */
public class AboutActivity extends PageBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBaseToolbar();
        setContentView(R.layout.activity_about);
        setTitle("关于我们", TITLE_MODE_CENTER);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the line still shows but ends in 版本 with no number.
            version = "";
        }
        ((TextView) findViewById(R.id.tv_about)).setText(getString(R.string.app_name) + "\n版本 " + version);
    }
}
