/*
 * Registers the CSJ splash adapter under network type 62 when the TTAdSdk class is present.
 */
package org.cocos2dx.lib.adapters.csj;

import org.cocos2dx.lib.adapters.AdSplashAdapter;
import org.cocos2dx.lib.filter.AdRegistry;

public class CsjSplashAdapter extends AdSplashAdapter {
    public static void load(AdRegistry manager) {
        try {
            Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk");
            manager.registerSplashClass(62, CsjSplashAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }
}
