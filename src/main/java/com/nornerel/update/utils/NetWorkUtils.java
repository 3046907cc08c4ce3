/*
 * Reports whether the device is connected and whether by Wi-Fi, using the active network read once
 * in the constructor, so later calls see that snapshot rather than the current state.
 */
package com.nornerel.update.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类
 *
 */

public class NetWorkUtils {
    private ConnectivityManager connectivityManager;
    private Context mContext;
    private NetworkInfo networkInfo;

    public NetWorkUtils(Context context) {
        this.mContext = context;
        this.connectivityManager = (ConnectivityManager) this.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkInfo = this.connectivityManager.getActiveNetworkInfo();
    }

    public boolean isConnected() {
        // A null NetworkInfo means there was no active network, and it counts as disconnected.
        if (this.networkInfo == null || !this.networkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    public int getNetType() {
        int netType = 0;
        if (!isConnected()) {
            return netType;
        }
        // networkInfo is non-null here because isConnected has just returned true.
        netType = this.networkInfo.getType();
        // TYPE_WIFI (1) stays 1; every other type becomes 2, so 0 only means disconnected.
        if (netType != ConnectivityManager.TYPE_WIFI) {
            netType = 2;
        }
        return netType;
    }
}
