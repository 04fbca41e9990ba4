/*
 * Checks the CSJ banner adapter through FilterMgrTest.startBanner, which runs the flow up to the
 * banner step. The tests cover the container's width in portrait and landscape, hiding on dislike,
 * and moving on to the next ration after a failed load.
 */
package org.cocos2dx.lib.adapters.csj;

import static android.os.Looper.getMainLooper;
import static org.cocos2dx.lib.filter.FilterMgrTest.adText;
import static org.cocos2dx.lib.filter.FilterMgrTest.startBanner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.Ration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CsjBannerAdapterTest {
    @Test
    public void bannerShowsTheAdAtFullWidthAndHidesOnDislike() {
        Activity activity = startBanner(new Ration(62, "5120330", "951203301"));
        ViewGroup container = (ViewGroup) FilterMgr.getInstance().getBannerLayout().getChildAt(0);
        assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), container.getLayoutParams().width);
        assertEquals("951203301", adText(container));

        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeBannerTakesThreeFifthsOfTheWidth() {
        Activity activity = startBanner(new Ration(62, "5120330", "951203301"));
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // With a 320-pixel-wide display, for example, the expected width is 320 * 3 / 5 = 192; the
        // integer division drops any remainder.
        assertEquals(width * 3 / 5, FilterMgr.getInstance().getBannerLayout().getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void failedLoadMovesToTheNextRation() {
        // An empty code id makes the stub's load fail with 40004, so FilterMgr moves to the second
        // ration. The failed ration's container stays in the layout, empty, which is why two
        // children are counted.
        startBanner(new Ration(62, "5120330", ""), new Ration(62, "5120330", "951203302"));
        ViewGroup banners = FilterMgr.getInstance().getBannerLayout();
        assertEquals(2, banners.getChildCount());
        assertNull(adText(banners.getChildAt(0)));
        assertEquals("951203302", adText(banners.getChildAt(1)));
    }
}
