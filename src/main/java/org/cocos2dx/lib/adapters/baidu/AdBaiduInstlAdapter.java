/*
 * The Baidu interstitial adapter, under network type 21.
 * This build has no such SDK, so it registers nothing.
 */
package org.cocos2dx.lib.adapters.baidu;

import org.cocos2dx.lib.adapters.AdInstlAdapter;
import org.cocos2dx.lib.filter.AdRegistry;

public class AdBaiduInstlAdapter extends AdInstlAdapter {
    public static void load(AdRegistry manager) {
        try {
            Class.forName("com.baidu.mobads.InterstitialAd");
            manager.registerInstlClass(21, AdBaiduInstlAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }
}
