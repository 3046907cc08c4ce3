/*
 * Classifies the device's current network. Both public methods read the active NetworkInfo through
 * one helper: isNetworkAvailable requires that it be connected, and getNetworkType maps Wi-Fi to
 * WIFI and cellular links, by their TelephonyManager subtype, to the G2 to G5 constants of
 * PageNetWorkResultType.
 */
package com.nornerel.tygj.util.NetworkService.Impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.nornerel.tygj.util.NetworkService.PageNetWorkResultType;
import com.nornerel.tygj.util.NetworkService.inter.PageNetworkInter;

/**
 * Reads the active network from the ConnectivityManager. getNetworkType answers null when no
 * network is up or its kind is unknown.
 */
public class PageNetWorkImpl implements PageNetworkInter {
    @Override
    public boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    @Override
    public String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that is present but not connected is treated like no network, so a type is
        // given only for a live link.
        if (info == null || !info.isConnected()) {
            return null;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return PageNetWorkResultType.WIFI;
        }
        // Any type other than Wi-Fi and mobile, such as Ethernet, falls out here as null.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return null;
        }
        // Subtypes are grouped by generation; any subtype not listed, NETWORK_TYPE_UNKNOWN among
        // them, reaches default and gives null.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return PageNetWorkResultType.G2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return PageNetWorkResultType.G3;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return PageNetWorkResultType.G4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return PageNetWorkResultType.G5;
            default:
                return null;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and both callers
        // above check for that.
        return manager.getActiveNetworkInfo();
    }
}
