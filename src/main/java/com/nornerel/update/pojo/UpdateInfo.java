package com.nornerel.update.pojo;

/**
 * What a check for updates found; OnUpdateListener.onFinishCheck hands it on.
 */
public class UpdateInfo {
}
