package com.nornerel.tygj.util.NetworkService.receiver.inter;

/**
 * Interface fields are implicitly public static final. The receiver passes modeWifi (0) or
 * modeMobile (1) to netWorkIsChanged.
 */
public interface PageConnectNetWorkChangeListener {
    /** 网络连接为wifi */
    int modeWifi=0;
    /** 网络连接为移动网络 */
    int modeMobile =1;

    /**网络没连接 */
    void netWorkIsNotConnect();
    /**网络已连接 */
    void netWorkIsConnect();

    /**网络切换
     *
     *  @param mode 为网络类型标志 值为
     *
     * {@link #modeWifi},
     * {@link #modeMobile}
     */
    void netWorkIsChanged(int mode);

}
