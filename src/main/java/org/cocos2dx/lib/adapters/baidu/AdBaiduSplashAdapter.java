/*
 * The Baidu splash adapter, under network type 21.
 * This build has no such SDK, so it registers nothing.
 */
package org.cocos2dx.lib.adapters.baidu;

import org.cocos2dx.lib.adapters.AdSplashAdapter;
import org.cocos2dx.lib.filter.AdRegistry;

public class AdBaiduSplashAdapter extends AdSplashAdapter {
    public static void load(AdRegistry manager) {
        try {
            Class.forName("com.baidu.mobads.SplashAd");
            manager.registerSplashClass(21, AdBaiduSplashAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }
}
