/*
 * Converts between pixels and density-independent units through the context's DisplayMetrics: dip
 * values use density, sp values use scaledDensity, and each method multiplies or divides and then
 * rounds with Math.round.
 */
package com.nornerel.tygj.util.DeviceParamsHelp.Display.impl;

import android.content.Context;

import com.nornerel.tygj.util.DeviceParamsHelp.Display.inter.PageDisplayUtilInter;

/**
 * Converts with the screen's density (dip) and scaled density (sp), rounded to the nearest int.
 */
public class PageDisplayUtilImpl implements PageDisplayUtilInter {
    @Override
    public int px2dip(Context context, float pxValue) {
        // Divides and then rounds: 75 px at density 1.5 gives 50, and a result of x.5 rounds up.
        return Math.round(pxValue / context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int dip2px(Context context, float dipValue) {
        return Math.round(dipValue * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int px2sp(Context context, float pxValue) {
        return Math.round(pxValue / context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public int sp2px(Context context, float spValue) {
        return Math.round(spValue * context.getResources().getDisplayMetrics().scaledDensity);
    }
}
