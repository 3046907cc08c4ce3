package com.nornerel.tygj.util.NetworkService;

/**
 * These are the values returned by getNetworkType. Compare them with equals, not ==.
 */
public class PageNetWorkResultType {
    /** 联网类型为  WIFi */
    public static String WIFI="WIFI";
    /** 联网类型为  2G */
    public static String G2="2G";
    /** 联网类型为  3G */
    public static String G3="3G";
    /** 联网类型为  4G */
    public static String G4="4G";
    /** 联网类型为  5G */
    public  static String G5="5G";
}
