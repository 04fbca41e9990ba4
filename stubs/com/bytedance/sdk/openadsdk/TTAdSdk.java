/*
 * Stand-in for the CSJ ad SDK (not served by any registry here), with only what the app calls.
 * init keeps the config that later ad loads check.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
