/*
 * Static helpers that report screen values in pixels: status bar height, window width and height,
 * and whether the device shows on-screen navigation keys. Each method creates a new
 * ScreenParamHelpImpl per call and forwards its argument, so nothing is cached and repeated calls
 * recompute the value.
 */
package com.nornerel.tygj.util.DeviceParamsHelp.Screen;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import com.nornerel.tygj.util.DeviceParamsHelp.Screen.impl.ScreenParamHelpImpl;
import com.nornerel.tygj.util.DeviceParamsHelp.Screen.inter.ScreenParamHelpInter;

/**
 * 有关屏幕属性的工具类
 */

public class ScreenParamHelp {
    public static int getStatusHeight(Context context){
        ScreenParamHelpInter screenParamHelpInter = new ScreenParamHelpImpl();
        return screenParamHelpInter.getStatusHeight(context);
    }


    /**
     * 获取屏幕的宽度px(像素)
     * @param context
     * @return
     */
    public static int getWindowsWidth(Context context){
        ScreenParamHelpInter screenParamHelpInter = new ScreenParamHelpImpl();
        return screenParamHelpInter.getWindowsWidth(context);
    }
    /**
     * 获取屏幕的高度px(像素)
     * @param context
     * @return
     */
    public static int getWindowsHeight(Context context){
        ScreenParamHelpInter screenParamHelpInter = new ScreenParamHelpImpl();
        return screenParamHelpInter.getWindowsHeight(context);
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean hasSoftKeys(WindowManager windowManager){
        ScreenParamHelpInter screenParamHelpInter = new ScreenParamHelpImpl();
        return screenParamHelpInter.hasSoftKeys(windowManager);
    }

    //判断是否有navigation bar
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getSoftKeysValue(WindowManager windowManager){
        ScreenParamHelpInter screenParamHelpInter = new ScreenParamHelpImpl();
        return screenParamHelpInter.getSoftKeysValue(windowManager);
    }

}
