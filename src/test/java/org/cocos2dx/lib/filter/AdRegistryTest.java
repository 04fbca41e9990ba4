/*
 * Checks which adapters AdRegistry holds in this build. CSJ's banner, interstitial and splash
 * classes are under 62, and nothing is under 21, 45 or 46, whose SDK classes are not on the
 * classpath, so their load methods skip registration.
 */
package org.cocos2dx.lib.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.cocos2dx.lib.adapters.csj.CsjBannerAdapter;
import org.cocos2dx.lib.adapters.csj.CsjInstlAdapter;
import org.cocos2dx.lib.adapters.csj.CsjSplashAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRegistryTest {
    @Test
    public void registersCsjAndSkipsAdaptersWhoseSdkIsMissing() {
        AdRegistry registry = AdRegistry.getInstance();
        assertEquals(CsjBannerAdapter.class, registry.getBannerClass(62));
        assertEquals(CsjInstlAdapter.class, registry.getInstlClass(62));
        assertEquals(CsjSplashAdapter.class, registry.getSplashClass(62));
        // Baidu (21), GDT (45) and GDT 2.0 (46) have no SDK in this build.
        for (int type : new int[]{21, 45, 46}) {
            // Each null here makes FilterMgr.rotateBanner fail that ration and move on to the
            // next.
            assertNull(registry.getBannerClass(type));
            assertNull(registry.getInstlClass(type));
            assertNull(registry.getSplashClass(type));
        }
    }
}
