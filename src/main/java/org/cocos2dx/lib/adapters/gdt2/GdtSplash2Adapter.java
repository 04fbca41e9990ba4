/*
 * The GDT 2.0 splash adapter, under network type 46.
 * This build has no such SDK, so it registers nothing.
 */
package org.cocos2dx.lib.adapters.gdt2;

import org.cocos2dx.lib.adapters.AdSplashAdapter;
import org.cocos2dx.lib.filter.AdRegistry;

public class GdtSplash2Adapter extends AdSplashAdapter {
    public static void load(AdRegistry manager) {
        try {
            Class.forName("com.qq.e.ads.splash.SplashAD");
            manager.registerSplashClass(46, GdtSplash2Adapter.class);
        } catch (ClassNotFoundException e) {
        }
    }
}
