package com.nornerel.update.listener;

import com.nornerel.update.pojo.UpdateInfo;

/**
 * 检测更新监听器
 *
 */
public interface OnUpdateListener {
    /**
     * 开始检测是否需要更新
     */
    void onStartCheck();

    /**
     * 检测是否需要更新完成
     *
     * @param info 需要更新的相关信息
     */
    void onFinishCheck(UpdateInfo info);

    /**
     * 下载
     */
    void onDownloading(int progress);

    /**
     * 开始下载
     */
    void onStartDownload();

    /**
     * 下载成功
     */
    void onFinshDownload();
}
