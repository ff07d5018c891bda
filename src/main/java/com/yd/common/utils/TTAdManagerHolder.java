package com.yd.common.utils;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Holds the one manager of the ad SDK.
 */
public class TTAdManagerHolder {
    private static TTAdManager manager;

    public static synchronized TTAdManager get() {
        if (manager == null) {
            manager = new TTAdManager();
        }
        return manager;
    }
}
