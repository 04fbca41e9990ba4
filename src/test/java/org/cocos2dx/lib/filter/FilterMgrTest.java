/*
 * Holds the helpers the other tests use to drive FilterMgr to its banner step, and tests the
 * rotation itself. A type with no adapter is skipped for the next ration, rotation stops when the
 * list runs out, and no further step follows the banner.
 */
package org.cocos2dx.lib.filter;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.cocos2dx.lib.adfilter.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterMgrTest {
    /**
     * Starts FilterMgr on a new activity with every permission granted and agrees the policy, so
     * the banner rations are rotated.
     */
    public static Activity startBanner(Ration... rations) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With all three permissions granted, checkPermissionGranted returns null, so moveToNext
        // passes the permission step without the alert and goes straight to the banner.
        shadowOf(activity.getApplication()).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION);
        FilterMgr.getInstance().start(activity, Arrays.asList(rations));
        agreePolicy();
        // Runs the banner load results that the CSJ stub posts to the main looper.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicks the agree button of the policy popup and lets its 3 seconds pass.
     */
    public static void agreePolicy() {
        // Runs the post from start that opens the policy popup once the decor view is attached.
        shadowOf(getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.agree_btn).performClick();
        // Advancing the clock 3 seconds runs the step that the agree click delays.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * The text of the ad in a banner container, or null while the container is empty.
     */
    public static String adText(View container) {
        ViewGroup banner = (ViewGroup) container;
        if (banner.getChildCount() == 0) {
            return null;
        }
        // The ad view is the container's first child, and that view's first child is read as the
        // TextView whose text the tests compare with the code id.
        return ((TextView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void unregisteredTypeFallsBackToTheNextRationAndNoStepFollowsTheBanner() {
        // Type 21 has no adapter, so failBannerAd moves to the CSJ ration without adding a
        // container, and only one child results.
        startBanner(new Ration(21, "app", "slot"), new Ration(62, "5120330", "951203301"));
        ViewGroup banners = FilterMgr.getInstance().getBannerLayout();
        assertEquals(1, banners.getChildCount());
        assertEquals("951203301", adText(banners.getChildAt(0)));

        // After the banner step, moveToNext raises step to 3, which matches neither branch, so
        // nothing is added.
        FilterMgr.getInstance().moveToNextDelay(0);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, banners.getChildCount());
    }

    @Test
    public void rotationStopsAfterTheLastRation() {
        // Type 99 has no adapter and is the only ration, so bannerIndex reaches 1 and rotateBanner
        // stops with no child added.
        startBanner(new Ration(99, "app", "slot"));
        assertEquals(0, FilterMgr.getInstance().getBannerLayout().getChildCount());
    }
}
