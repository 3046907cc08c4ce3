/*
 * Reports screen measures in pixels: the status bar height comes from the system dimension
 * resource, width and height come from the default display's usable metrics, and the soft-key size
 * is the gap between the display's real and usable metrics. The private helpers fetch the
 * WindowManager and fill a new DisplayMetrics on each call.
 */
package com.nornerel.tygj.util.DeviceParamsHelp.Screen.impl;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.nornerel.tygj.util.DeviceParamsHelp.Screen.inter.ScreenParamHelpInter;

/**
 * Reads the screen through the WindowManager's default display. Soft keys are the part of the
 * real display size that the usable size leaves out.
 */
public class ScreenParamHelpImpl implements ScreenParamHelpInter {
    @Override
    public int getStatusHeight(Context context) {
        // getIdentifier gives 0 when no such resource exists, so that case yields a height of 0
        // instead of a lookup failure.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    public int getWindowsWidth(Context context) {
        return usableMetrics(windowManager(context).getDefaultDisplay()).widthPixels;
    }

    @Override
    public int getWindowsHeight(Context context) {
        return usableMetrics(windowManager(context).getDefaultDisplay()).heightPixels;
    }

    @Override
    public boolean hasSoftKeys(WindowManager windowManager) {
        return getSoftKeysValue(windowManager) > 0;
    }

    @Override
    public int getSoftKeysValue(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = usableMetrics(display);
        // Both axes are summed so that a key bar at the bottom or at the side counts; real
        // 1080x1920 against usable 1080x1794 gives 126 + 0 = 126.
        return (real.heightPixels - usable.heightPixels) + (real.widthPixels - usable.widthPixels);
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    private static DisplayMetrics usableMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
