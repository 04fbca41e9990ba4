/*
 * Maps integer network types to adapter classes, with one SparseArray each for banner, instl and
 * splash formats. The singleton is created lazily and, on creation, calls each adapter's static
 * load with itself, so adapters register themselves. Callers later look up the class for a network
 * type. Each load call is wrapped separately, so an Error from one adapter skips only that adapter
 * and the rest still register.
 */
package org.cocos2dx.lib.filter;

import android.util.SparseArray;

import org.cocos2dx.lib.adapters.AdBannerAdapter;
import org.cocos2dx.lib.adapters.AdInstlAdapter;
import org.cocos2dx.lib.adapters.AdSplashAdapter;
import org.cocos2dx.lib.adapters.baidu.AdBaiduBannerAdapter;
import org.cocos2dx.lib.adapters.baidu.AdBaiduInstlAdapter;
import org.cocos2dx.lib.adapters.baidu.AdBaiduSplashAdapter;
import org.cocos2dx.lib.adapters.csj.CsjBannerAdapter;
import org.cocos2dx.lib.adapters.csj.CsjInstlAdapter;
import org.cocos2dx.lib.adapters.csj.CsjSplashAdapter;
import org.cocos2dx.lib.adapters.gdt.GdtBannerAdapter;
import org.cocos2dx.lib.adapters.gdt.GdtInstlAdapter;
import org.cocos2dx.lib.adapters.gdt.GdtSplashAdapter;
import org.cocos2dx.lib.adapters.gdt2.GdtBanner2Adapter;
import org.cocos2dx.lib.adapters.gdt2.GdtInstl2Adapter;
import org.cocos2dx.lib.adapters.gdt2.GdtSplash2Adapter;

public class AdRegistry { // Provider Registry
    private static AdRegistry mInstance = null;

    /**
     * The maps are created here, before loadAdapters runs, because registration writes into them.
     */
    private AdRegistry() {
        bannerList = new SparseArray<>();
        instlList = new SparseArray<>();
        splashList = new SparseArray<>();
    }

    /**
     * mInstance is assigned before loadAdapters, and both happen only on the first call, while
     * mInstance is still null.
     */
    public static AdRegistry getInstance() {
        if (mInstance == null) {
            mInstance = new AdRegistry();
            mInstance.loadAdapters();
        }
        return mInstance;
    }

    /**
     * Catches Error rather than Exception, so a NoClassDefFoundError from an adapter whose SDK
     * classes are missing skips that adapter. The order here only matters when two adapters
     * register the same network type and format, in which case the later one wins.
     */
    private void loadAdapters() {
        try {
            AdBaiduBannerAdapter.load(this);
        } catch (Error e) {
        }

        try {
            GdtBannerAdapter.load(this);
        } catch (Error e) {
        }

        try {
            GdtBanner2Adapter.load(this);
        } catch (Error e) {
        }

        try {
            CsjBannerAdapter.load(this);
        } catch (Error e) {
        }


        try {
            AdBaiduInstlAdapter.load(this);
        } catch (Error e) {
        }


        try {
            GdtInstlAdapter.load(this);
        } catch (Error e) {
        }

        try {
            GdtInstl2Adapter.load(this);
        } catch (Error e) {
        }


        try {
            CsjInstlAdapter.load(this);
        } catch (Error e) {
        }


        try {
            AdBaiduSplashAdapter.load(this);
        } catch (Error e) {
        }

        try {
            GdtSplashAdapter.load(this);
        } catch (Error e) {
        }

        try {
            GdtSplash2Adapter.load(this);
        } catch (Error e) {
        }

        try {
            CsjSplashAdapter.load(this);
        } catch (Error e) {
        }
    }

    // ===========================================================
    // Banner
    // ===========================================================

    private SparseArray<Class<? extends AdBannerAdapter>> bannerList = null;

    /**
     * put replaces any class already registered under the same type; for example, CsjBannerAdapter
     * registers under 62.
     */
    public void registerBannerClass(Integer networkType, final Class<? extends AdBannerAdapter> bannerClass) {
        bannerList.put(networkType, bannerClass);
    }

    /**
     * Returns null when no class is registered for the type, so callers must handle a missing
     * adapter.
     */
    public Class<? extends AdBannerAdapter> getBannerClass(Integer networkType) {
        return bannerList.get(networkType);
    }


    // ===========================================================
    // instl
    // ===========================================================

    private SparseArray<Class<? extends AdInstlAdapter>> instlList = null;

    public void registerInstlClass(Integer networkType, final Class<? extends AdInstlAdapter> instlClass) {
        instlList.put(networkType, instlClass);
    }

    /**
     * Same lookup for instl adapters, with null when the type is unregistered.
     */
    public Class<? extends AdInstlAdapter> getInstlClass(Integer networkType) {
        return instlList.get(networkType);
    }


    // ===========================================================
    // splash
    // ===========================================================

    private SparseArray<Class<? extends AdSplashAdapter>> splashList = null;

    public void registerSplashClass(Integer networkType, final Class<? extends AdSplashAdapter> splashClass) {
        splashList.put(networkType, splashClass);
    }

    /**
     * Same lookup for splash adapters, with null when the type is unregistered.
     */
    public Class<? extends AdSplashAdapter> getSplashClass(Integer networkType) {
        return splashList.get(networkType);
    }
}
