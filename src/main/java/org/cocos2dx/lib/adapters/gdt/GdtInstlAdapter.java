/*
 * The GDT interstitial adapter, under network type 45.
 * This build has no such SDK, so it registers nothing.
 */
package org.cocos2dx.lib.adapters.gdt;

import org.cocos2dx.lib.adapters.AdInstlAdapter;
import org.cocos2dx.lib.filter.AdRegistry;

public class GdtInstlAdapter extends AdInstlAdapter {
    public static void load(AdRegistry manager) {
        try {
            Class.forName("com.qq.e.ads.interstitial.InterstitialAD");
            manager.registerInstlClass(45, GdtInstlAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }
}
