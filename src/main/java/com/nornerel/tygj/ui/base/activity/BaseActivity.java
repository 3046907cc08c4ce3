package com.nornerel.tygj.ui.base.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Root of every page: an AppCompatActivity, so pages can use their own Toolbar as the action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
