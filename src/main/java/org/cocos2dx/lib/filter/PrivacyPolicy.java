/*
 * Adds an underlined text link at the bottom of the activity that opens a popup showing the
 * bundled policy HTML page. The popup is built once per activity, kept in a static field and
 * shown again on later calls. Its agree button dismisses it and calls
 * FilterMgr.moveToNextDelay(3). isShowing lets other code check whether the popup is currently
 * visible.
 */
package org.cocos2dx.lib.filter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.cocos2dx.lib.adfilter.R;

public class PrivacyPolicy {
    private static PopupWindow policyWindow;

    public static boolean isShowing() {
        if (policyWindow == null) {
            return false;
        }
        return policyWindow.isShowing();
    }

    public static void showPrivacyPolicyButton(final Activity activity) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        final TextView tv = new TextView(activity);
        tv.setText("隐私政策");
        tv.setTextSize(16);
        tv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv.setTextColor(Color.BLUE);
        tv.setPadding(0, 0, 0, 35);
        activity.addContentView(tv, layoutParams);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivacyPolicyText(activity, tv, "blue");
            }
        });
    }

    /**
     * Returns at once if the popup is already visible. anchorView only gives the window for
     * showAtLocation, and policyMd5 is not read in this method.
     */
    public static void showPrivacyPolicyText(Activity activity, View anchorView, String policyMd5) {
        if (policyWindow != null && policyWindow.getContentView().getContext() != activity) {
            policyWindow.dismiss();
            policyWindow = null;
        }
        if (policyWindow != null && policyWindow.isShowing()) {
            return;
        }

        if (policyWindow == null) {
            View policyView = LinearLayout.inflate(activity, R.layout.privacy_policy, null);
            WebView viewer = policyView.findViewById(R.id.webview);
            viewer.loadUrl("file:///android_asset/policy_cn.html");
            Button agreeBtn = policyView.findViewById(R.id.agree_btn);
            agreeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    policyWindow.dismiss();
                    // Dismissal and the next FilterMgr step both depend on this button.
                    FilterMgr.getInstance().moveToNextDelay(3);
                }
            });

            int width = activity.getWindowManager().getDefaultDisplay().getWidth();
            int height = activity.getWindowManager().getDefaultDisplay().getHeight();
            // The size comes from the display when the popup is built; for example, 1080x1920
            // gives a 980x1620 popup.
            policyWindow = new PopupWindow(policyView, width - 100, height - 300);
            // With outside touches disabled, a tap beside the popup does not dismiss it; in this
            // code the agree button is the only dismissal path.
            policyWindow.setFocusable(false);
            policyWindow.setOutsideTouchable(false);
            policyWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        policyWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }
}
