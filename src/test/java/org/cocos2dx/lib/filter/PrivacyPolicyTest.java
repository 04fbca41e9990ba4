/*
 * Tests the privacy policy popup and link that FilterMgr.start sets up. The popup loads the
 * bundled Chinese policy page, agreeing closes it, the permission step follows exactly 3 seconds
 * later, and the link opens the popup again.
 */
package org.cocos2dx.lib.filter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;

import org.cocos2dx.lib.adfilter.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void popupShowsThePolicyAndAgreeMovesOnThreeSecondsLater() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty ration list is enough, since this test stops at the permission alert.
        FilterMgr.getInstance().start(activity, Collections.<Ration>emptyList());
        // Idling runs the decor view post from start that opens the popup.
        shadowOf(getMainLooper()).idle();
        assertTrue(PrivacyPolicy.isShowing());
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        WebView viewer = popup.getContentView().findViewById(R.id.webview);
        assertEquals("file:///android_asset/policy_cn.html", shadowOf(viewer).getLastLoadedUrl());
        // Opening the asset throws if policy_cn.html is not bundled, because the loaded URL alone
        // does not show that the file exists.
        activity.getAssets().open("policy_cn.html").close();

        popup.getContentView().findViewById(R.id.agree_btn).performClick();
        assertFalse(PrivacyPolicy.isShowing());
        // At 2999 ms the delayed step has not run, so no permission alert exists yet; the last
        // millisecond brings it, since this activity has no permission granted.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(activity.findViewById(R.id.permission_single));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNotNull(activity.findViewById(R.id.permission_single));
    }

    @Test
    public void linkReopensThePopup() {
        // startBanner with no rations runs the flow past the agree click, so the popup is already
        // closed before the link is clicked.
        Activity activity = FilterMgrTest.startBanner();
        // This activity sets no content of its own, so the banner layout from start is child 0 and
        // the link is expected at child 1.
        TextView link = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        assertEquals("隐私政策", link.getText().toString());
        link.performClick();
        assertTrue(PrivacyPolicy.isShowing());
        View agree = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.agree_btn);
        agree.performClick();
        assertFalse(PrivacyPolicy.isShowing());
    }
}
