/*
 * The Baidu banner adapter, under network type 21.
 * This build has no such SDK, so it registers nothing
 * and rotateBanner hands the ration on.
 */
package org.cocos2dx.lib.adapters.baidu;

import org.cocos2dx.lib.adapters.AdBannerAdapter;
import org.cocos2dx.lib.filter.AdRegistry;
import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.Ration;

public class AdBaiduBannerAdapter extends AdBannerAdapter {
    public static void load(AdRegistry manager) {
        try {
            Class.forName("com.baidu.mobads.AdView");
            manager.registerBannerClass(21, AdBaiduBannerAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }

    @Override
    public void rotateBanner(Ration ration) {
        FilterMgr.getInstance().failBannerAd("baidu banner fail, reason: sdk missing");
    }
}
