/*
 * Contract that ScreenParamHelp forwards each call to: implementations supply the status bar
 * height, the window width and height in pixels, and the navigation-key checks, which take a
 * WindowManager rather than a Context.
 */
package com.nornerel.tygj.util.DeviceParamsHelp.Screen.inter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

public interface ScreenParamHelpInter {
    int getStatusHeight(Context context);

    /**
     * 获取屏幕的宽度px(像素)
     * @param context
     * @return
     */
    int getWindowsWidth(Context context);
    /**
     * 获取屏幕的高度px(像素)
     * @param context
     * @return
     */
    int getWindowsHeight(Context context);


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    boolean hasSoftKeys(WindowManager windowManager);

    //判断是否有navigation bar
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    int getSoftKeysValue(WindowManager windowManager);


}
