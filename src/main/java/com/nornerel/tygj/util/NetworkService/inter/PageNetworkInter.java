/*
 * Contract PageNetWorkUtil forwards to: whether a network is available, and the current network
 * type string.
 */
package com.nornerel.tygj.util.NetworkService.inter;

import android.content.Context;

public interface PageNetworkInter {
    boolean isNetworkAvailable(Context context);

    /**
     *
     * return @param {@link com.nornerel.tygj.util.NetworkService.PageNetWorkResultType}
     */
    String getNetworkType(Context context);
}
