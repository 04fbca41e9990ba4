/*
 * The GDT banner adapter, under network type 45.
 * This build has no such SDK, so it registers nothing
 * and rotateBanner hands the ration on.
 */
package org.cocos2dx.lib.adapters.gdt;

import org.cocos2dx.lib.adapters.AdBannerAdapter;
import org.cocos2dx.lib.filter.AdRegistry;
import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.Ration;

public class GdtBannerAdapter extends AdBannerAdapter {
    public static void load(AdRegistry manager) {
        try {
            Class.forName("com.qq.e.ads.banner.BannerView");
            manager.registerBannerClass(45, GdtBannerAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }

    @Override
    public void rotateBanner(Ration ration) {
        FilterMgr.getInstance().failBannerAd("gdt banner fail, reason: sdk missing");
    }
}
