package com.nornerel.tygj.util.DeviceParamsHelp.Display.inter;

import android.content.Context;

/**
 * Every method returns an int, so fractional results are rounded by the implementation.
 */
public interface PageDisplayUtilInter {
    /** 根据手机的分辨率从 px(像素) 的单位 转成为 dp */
    int px2dip(Context context, float pxValue);

    /** 根据手机的分辨率从 dp 的单位 转成为 px(像素) */
    int dip2px(Context context, float dipValue);

    /** 根据手机的分辨率从 px(像素) 的单位 转成为 sp */
    int px2sp(Context context, float pxValue);

    /** 根据手机的分辨率从 sp 的单位 转成为 px(像素) */
    int sp2px(Context context, float spValue);

}
