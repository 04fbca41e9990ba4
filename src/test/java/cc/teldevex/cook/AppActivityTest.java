/*
 * Drives AppActivity through the whole flow under Robolectric. FilterMgrTest.agreePolicy clicks
 * the popup's agree button and lets its 3 seconds pass. The permission alert's agree button then
 * requests the missing permissions, which the test grants and hands back with code 1024, the code
 * FilterMgr.onRequestPermissionsResult matches before moving to the banner step.
 */
package cc.teldevex.cook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.cocos2dx.lib.adfilter.R;
import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.FilterMgrTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void walksFromThePolicyThroughThePermissionsToTheBanner() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        FilterMgrTest.agreePolicy();

        activity.findViewById(R.id.agree_btn).performClick();
        String[] requested = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(activity.getApplication()).grantPermissions(requested);
        // A new int array holds PERMISSION_GRANTED (0) for each permission.
        activity.onRequestPermissionsResult(1024, requested, new int[requested.length]);
        // The CSJ stub posts its load result to the main looper, so the ad reaches the banner
        // layout only after this idle.
        shadowOf(getMainLooper()).idle();

        assertEquals("951203301", FilterMgrTest.adText(FilterMgr.getInstance().getBannerLayout().getChildAt(0)));
    }
}
