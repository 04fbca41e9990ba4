/*
 * Registers the CSJ interstitial adapter under network type 62 when the TTAdSdk class is present.
 */
package org.cocos2dx.lib.adapters.csj;

import org.cocos2dx.lib.adapters.AdInstlAdapter;
import org.cocos2dx.lib.filter.AdRegistry;

public class CsjInstlAdapter extends AdInstlAdapter {
    public static void load(AdRegistry manager) {
        try {
            Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk");
            manager.registerInstlClass(62, CsjInstlAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }
}
