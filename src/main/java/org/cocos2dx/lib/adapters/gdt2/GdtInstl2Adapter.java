/*
 * The GDT 2.0 interstitial adapter, under network type 46.
 * This build has no such SDK, so it registers nothing.
 */
package org.cocos2dx.lib.adapters.gdt2;

import org.cocos2dx.lib.adapters.AdInstlAdapter;
import org.cocos2dx.lib.filter.AdRegistry;

public class GdtInstl2Adapter extends AdInstlAdapter {
    public static void load(AdRegistry manager) {
        try {
            Class.forName("com.qq.e.ads.interstitial2.UnifiedInterstitialAD");
            manager.registerInstlClass(46, GdtInstl2Adapter.class);
        } catch (ClassNotFoundException e) {
        }
    }
}
