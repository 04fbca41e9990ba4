/*
 * Plugs the TTAdSdk template banner into the ad rotation. load registers this class under its
 * network type, but only when the SDK class can be found. rotateBanner then initializes the SDK
 * with the ration's first key, requests one express ad for the ration's second key and attaches an
 * empty container to the shared banner layout. The adapter is also its own load, interaction and
 * dislike listener, so the rest happens in callbacks. A loaded ad gets its listeners bound and is
 * rendered, and the rendered view goes into bannerView. Load or render errors go to
 * FilterMgr.failBannerAd, and choosing a dislike reason hides the container.
 */
package org.cocos2dx.lib.adapters.csj;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.cocos2dx.lib.adapters.AdBannerAdapter;
import org.cocos2dx.lib.filter.AdConfig;
import org.cocos2dx.lib.filter.AdRegistry;
import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.Ration;

public class CsjBannerAdapter extends AdBannerAdapter implements TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener, TTAdDislike.DislikeInteractionCallback {

    /**
     * 是否弹过激活弹窗的标志
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Builds the config from appId and the app name of FilterMgr's activity, then initializes
     * TTAdSdk with that same activity, so FilterMgr must already hold an activity.
     */
    public static void sdkInit(String appId) {
        System.out.println("csj sdkInit ");
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName(AdConfig.appName(FilterMgr.getInstance().getActivity()))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .keywords("理财,减肥,赚钱,游戏,英语,移民,留学,培训,美容,整形,棋牌,贷款")
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(true);

        TTAdSdk.init(FilterMgr.getInstance().getActivity(), builder.build());
    }

    /**
     * When the SDK is absent, Class.forName throws ClassNotFoundException, which is swallowed and
     * the adapter is simply not registered; AdRegistry also catches any Error raised here.
     */
    public static void load(AdRegistry manager) {
        try {
            Class.forName("com.bytedance.sdk.openadsdk.TTNativeExpressAd");
            manager.registerBannerClass(networkType(), CsjBannerAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }

    @Override
    public void rotateBanner(Ration ration) {
        FilterMgr.logInfo("rotate csj banner  ");

        // Runs before createAdNative below on every rotation, using the ration's key1 as the app
        // id.
        sdkInit(ration.getKey1());

        Activity activity = FilterMgr.getInstance().getActivity();
        // Landscape narrows the width with integer math, multiplying first: a 1080 px wide display
        // gives 1080 * 3 / 5 = 3240 / 5 = 648, while portrait keeps the full 1080.
        int bannerWidth = FilterMgr.getInstance().getActivity().getWindowManager().getDefaultDisplay().getWidth();
        if (FilterMgr.isScreenLandScape()) {
            bannerWidth = bannerWidth * 3 / 5;
        }
        System.out.println("banner width   " + bannerWidth);
        //创建TTAdNative对象,用于请求广告
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(
                new AdSlot.Builder()
                        .setCodeId(ration.getKey2()) // 广告位id
                        .setSupportDeepLink(true)
                        .setAdCount(1)  // 请求广告数量
                        .setExpressViewAcceptedSize(640, 0)  // 期望模板广告view的size
                        .setImageAcceptedSize(640, 320)
                        .build(),
                this  // 广告加载监听器
        );

        // onRenderSuccess and onSelected write into bannerView, so it must be assigned here on
        // each rotation before those callbacks arrive; until a render succeeds the container stays
        // empty at the computed width.
        ViewGroup outLayout = FilterMgr.getInstance().getBannerLayout();
        bannerView = new RelativeLayout(FilterMgr.getInstance().getActivity());
        outLayout.addView(bannerView, bannerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onError(int code, String message) {
        // Load failure is forwarded with the SDK's error code and message.
        FilterMgr.getInstance().failBannerAd("csj banner fail, " + code + "    reason: " + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty result returns without calling failBannerAd, leaving the container
        // empty.
        if (ads == null || ads.size() == 0) {
            return;
        }
        // Only the first ad is used, matching setAdCount(1); listeners are bound before render()
        // so the render callbacks reach this adapter.
        TTNativeExpressAd ad = ads.get(0);
        bindAdListener(ad);
        ad.render();
    }

    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // Only the message is passed on; the render error code is not included.
        FilterMgr.getInstance().failBannerAd("csj banner fail, reason: " + msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The rendered view is placed inside the container whose width was fixed in rotateBanner.
        bannerView.addView(view);
    }

    /**
     * Registers this adapter for interaction and dislike callbacks on every ad; a download
     * listener is added only when the interaction type is 4.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(this);
        ad.setDislikeCallback(FilterMgr.getInstance().getActivity(), this);

        //仅下载类广告设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Set on the first active-download progress report and never reset within this
                // class.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }


    /**
     * Hides the container instead of removing it, so it keeps its place in the banner layout.
     */
    @Override
    public void onSelected(int position, String value) {
        //用户选择不喜欢原因后，移除广告展示
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {
    }

    /**
     * Key under which the class is registered in AdRegistry; lookups with getBannerClass must use
     * the same value.
     */
    private static int networkType() {
        return 62;
    }
}
