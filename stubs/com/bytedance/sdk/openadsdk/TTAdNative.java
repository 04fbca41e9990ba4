/*
 * Stand-in for the CSJ ad SDK: loads banner ads with no network. The result is posted to the main
 * looper, as the SDK answers later: an error when init had no app id or the slot has no code id,
 * else the slot's ad count of ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        final String appId = TTAdSdk.config == null ? null : TTAdSdk.config.appId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId)) {
                    listener.onError(4000, "app id is empty");
                } else if (TextUtils.isEmpty(adSlot.codeId)) {
                    listener.onError(40004, "code id is empty");
                } else {
                    List<TTNativeExpressAd> ads = new ArrayList<>();
                    for (int i = 0; i < adSlot.adCount; i++) {
                        ads.add(new TTNativeExpressAd(context, adSlot.codeId));
                    }
                    listener.onNativeExpressAdLoad(ads);
                }
            }
        });
    }
}
