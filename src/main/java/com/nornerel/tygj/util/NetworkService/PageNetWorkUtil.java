/*
 * Static helpers for network state. Each call creates a new PageNetWorkImpl and returns its answer
 * for the given Context, keeping no state between calls. getNetworkType returns whatever string
 * the implementation produces.
 */
package com.nornerel.tygj.util.NetworkService;

import android.content.Context;

import com.nornerel.tygj.util.NetworkService.Impl.PageNetWorkImpl;
import com.nornerel.tygj.util.NetworkService.inter.PageNetworkInter;

/**
 * 手机网络工具类
 */

public class PageNetWorkUtil {
    public static boolean isNetworkAvailable(Context context){
        PageNetworkInter pageNetworkInter = new PageNetWorkImpl();
        return pageNetworkInter.isNetworkAvailable(context);

    }

    /**
     *
     * return @param {@link PageNetWorkResultType}
     */
    public static String getNetworkType(Context context){
        PageNetworkInter pageNetworkInter = new PageNetWorkImpl();
        return pageNetworkInter.getNetworkType(context);
    }

}
