/*
 * Static entry points for converting between px, dp and sp on the current device. Each call builds
 * a fresh PageDisplayUtilImpl, passes the Context straight through and returns what that
 * implementation computes, so calls share no state and need no setup or order.
 */
package com.nornerel.tygj.util.DeviceParamsHelp.Display;

import android.content.Context;

import com.nornerel.tygj.util.DeviceParamsHelp.Display.impl.PageDisplayUtilImpl;
import com.nornerel.tygj.util.DeviceParamsHelp.Display.inter.PageDisplayUtilInter;

public class PageDisplayUtil {
    public static int px2dip(Context context, float pxValue){
        PageDisplayUtilInter displayUtilInter = new PageDisplayUtilImpl();
        return displayUtilInter.px2dip(context,pxValue);
    }

    public static int dip2px(Context context, float dipValue){
        PageDisplayUtilInter displayUtilInter = new PageDisplayUtilImpl();
        return displayUtilInter.dip2px(context,dipValue);
    }

    public static int px2sp(Context context, float pxValue){
        PageDisplayUtilInter displayUtilInter = new PageDisplayUtilImpl();
        return displayUtilInter.px2sp(context,pxValue);

    }

    public static int sp2px(Context context, float spValue){
        PageDisplayUtilInter displayUtilInter = new PageDisplayUtilImpl();
        return displayUtilInter.sp2px(context,spValue);
    }

}
