/*
 * The GDT 2.0 banner adapter, under network type 46.
 * This build has no such SDK, so it registers nothing
 * and rotateBanner hands the ration on.
 */
package org.cocos2dx.lib.adapters.gdt2;

import org.cocos2dx.lib.adapters.AdBannerAdapter;
import org.cocos2dx.lib.filter.AdRegistry;
import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.Ration;

public class GdtBanner2Adapter extends AdBannerAdapter {
    public static void load(AdRegistry manager) {
        try {
            Class.forName("com.qq.e.ads.banner2.UnifiedBannerView");
            manager.registerBannerClass(46, GdtBanner2Adapter.class);
        } catch (ClassNotFoundException e) {
        }
    }

    @Override
    public void rotateBanner(Ration ration) {
        FilterMgr.getInstance().failBannerAd("gdt2 banner fail, reason: sdk missing");
    }
}
