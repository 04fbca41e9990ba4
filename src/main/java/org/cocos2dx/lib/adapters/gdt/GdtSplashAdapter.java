/*
 * The GDT splash adapter, under network type 45.
 * This build has no such SDK, so it registers nothing.
 */
package org.cocos2dx.lib.adapters.gdt;

import org.cocos2dx.lib.adapters.AdSplashAdapter;
import org.cocos2dx.lib.filter.AdRegistry;

public class GdtSplashAdapter extends AdSplashAdapter {
    public static void load(AdRegistry manager) {
        try {
            Class.forName("com.qq.e.ads.splash.SplashAD");
            manager.registerSplashClass(45, GdtSplashAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }
}
