/*
 * Stand-in for the bytedance ad SDK (an ad service, not served by any registry here): the SDK's
 * manager; it needs no permission.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * Empty in this stub; the SDK requests permissions.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
