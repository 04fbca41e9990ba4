/*
 * Tests the Permission helpers that FilterMgr calls at its permission step. These are the check
 * that reports which permissions are missing, the alert that explains them and requests the
 * missing ones with code 1024, and the test of the grant results.
 */
package org.cocos2dx.lib.filter;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.cocos2dx.lib.adfilter.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    /**
     * Each test gets a fresh activity with none of the three permissions granted, which the check
     * test's first assertion needs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void checkListsTheMissingPermissionsInCheckOrder() {
        // Missing permissions come back in the check's fixed order: phone state, storage, then
        // location.
        assertArrayEquals(new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION},
                Permission.checkPermissionGranted(activity));
        shadowOf(activity.getApplication()).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, Permission.checkPermissionGranted(activity));
        shadowOf(activity.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        // With none missing the check gives null, not an empty array, and FilterMgr.moveToNext
        // tests for null to skip the alert.
        assertNull(Permission.checkPermissionGranted(activity));
    }

    @Test
    public void alertExplainsThreePermissionsAndAgreeRequestsTheMissingOnes() {
        String[] lacked = {ACCESS_FINE_LOCATION};
        Permission.showNeedPermissions(activity, lacked);
        ViewGroup rows = activity.findViewById(R.id.permission_single);
        // The alert lists all three permissions even though only location is missing; the third
        // row is location's, with its Chinese title.
        assertEquals(3, rows.getChildCount());
        assertEquals("位置信息", ((TextView) rows.getChildAt(2).findViewById(R.id.title)).getText().toString());

        View alert = (View) rows.getParent();
        // Agreeing must hide the alert and request only the missing permissions, with the code
        // 1024 that FilterMgr.onRequestPermissionsResult matches.
        activity.findViewById(R.id.agree_btn).performClick();
        assertEquals(View.GONE, alert.getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1024, request.requestCode);
        assertArrayEquals(lacked, request.requestedPermissions);
    }

    @Test
    public void anyDeniedResultFailsTheGrant() {
        // An empty result array counts as all granted, while a single PERMISSION_DENIED (-1) among
        // the results makes the answer false.
        assertTrue(Permission.hasAllPermissionsGranted(new int[0]));
        assertTrue(Permission.hasAllPermissionsGranted(new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED}));
        assertFalse(Permission.hasAllPermissionsGranted(new int[]{PERMISSION_GRANTED, PERMISSION_DENIED}));
    }
}
