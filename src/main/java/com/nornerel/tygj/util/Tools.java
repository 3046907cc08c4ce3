/*
 * Static helpers used across the screens: a package lookup that tells whether the chat app is
 * installed, a dial intent, and thin wrappers that forward dp conversion and screen width to
 * PageDisplayUtil and ScreenParamHelp.
 */
package com.nornerel.tygj.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.nornerel.tygj.util.DeviceParamsHelp.Display.PageDisplayUtil;
import com.nornerel.tygj.util.DeviceParamsHelp.Screen.ScreenParamHelp;

public class Tools {

    /**
     * Whether the QQ app is installed.
     */
    public static boolean isQQAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer and places no call itself.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static int dp2px(Context context, float dp) {
        return PageDisplayUtil.dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenParamHelp.getWindowsWidth(context);
    }
}
