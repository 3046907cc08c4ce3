/*
 * Callbacks a custom dialog calls for its confirm and cancel buttons.
 */
package com.nornerel.tygj.ui.widget;

import android.view.View;

/**
 * 自定义 dialog的响应点击事件接口
 *
 * 可以根据具体业务需求重载自定义按钮的数量（布局中未显示的按钮点击事件可以统一放到一个方法中）
 *
 */

public interface MyDialogOnClick {
    void sureOnClick(View v);
    void cancleOnClick(View v);
}
