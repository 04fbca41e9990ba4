/*
 * Base of the banner adapters that AdRegistry registers. FilterMgr creates one for the current
 * ration and calls rotateBanner; the adapter puts its ad into bannerView.
 */
package org.cocos2dx.lib.adapters;

import android.widget.RelativeLayout;

import org.cocos2dx.lib.filter.Ration;

public abstract class AdBannerAdapter {
    protected RelativeLayout bannerView;

    public abstract void rotateBanner(Ration ration);
}
