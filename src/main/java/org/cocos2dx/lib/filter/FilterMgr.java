/*
 * Runs the ad-and-consent flow for one activity, a step at a time: the privacy policy link and
 * popup first; after the popup's agree, the permission check and, when some are missing, the
 * permission alert; after that, the banner rations in turn. Each banner ration is handed to the
 * adapter that AdRegistry holds for its network type, and a failed one moves on to the next
 * ration until none is left.
 */
package org.cocos2dx.lib.filter;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import org.cocos2dx.lib.adapters.AdBannerAdapter;

public class FilterMgr {
    private static final int STEP_POLICY = 0;
    private static final int STEP_PERMISSION = 1;
    private static final int STEP_BANNER = 2;

    private static FilterMgr mInstance = null;

    private Activity activity;
    private ViewGroup bannerLayout;
    private List<Ration> bannerRations;
    private int bannerIndex;
    private int step;

    public static FilterMgr getInstance() {
        if (mInstance == null) {
            mInstance = new FilterMgr();
        }
        return mInstance;
    }

    public static void logInfo(String msg) {
        System.out.println(msg);
    }

    public static boolean isScreenLandScape() {
        return getInstance().activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getBannerLayout() {
        return bannerLayout;
    }

    /**
     * Shows the policy link and, once the activity's window is attached, the policy popup.
     */
    public void start(final Activity activity, List<Ration> bannerRations) {
        this.activity = activity;
        this.bannerRations = bannerRations;
        bannerIndex = 0;
        step = STEP_POLICY;

        bannerLayout = new LinearLayout(activity);
        activity.addContentView(bannerLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        PrivacyPolicy.showPrivacyPolicyButton(activity);
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                PrivacyPolicy.showPrivacyPolicyText(activity, activity.getWindow().getDecorView(), "blue");
            }
        });
    }

    public void moveToNextDelay(int seconds) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                moveToNext();
            }
        }, seconds * 1000L);
    }

    private void moveToNext() {
        step++;
        if (step == STEP_PERMISSION) {
            String[] lackedPermission = Permission.checkPermissionGranted(activity);
            if (lackedPermission == null) {
                moveToNext();
            } else {
                Permission.showNeedPermissions(activity, lackedPermission);
            }
        } else if (step == STEP_BANNER) {
            rotateBanner();
        }
    }

    /**
     * The activity hands its permission results here; the flow goes on whatever was granted.
     */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode == 1024) {
            logInfo("all permissions granted: " + Permission.hasAllPermissionsGranted(grantResults));
            moveToNext();
        }
    }

    private void rotateBanner() {
        if (bannerIndex >= bannerRations.size()) {
            logInfo("no banner ration left");
            return;
        }
        Ration ration = bannerRations.get(bannerIndex);
        Class<? extends AdBannerAdapter> bannerClass = AdRegistry.getInstance().getBannerClass(ration.getType());
        if (bannerClass == null) {
            failBannerAd("no banner adapter for network type " + ration.getType());
            return;
        }
        try {
            bannerClass.getDeclaredConstructor().newInstance().rotateBanner(ration);
        } catch (ReflectiveOperationException e) {
            failBannerAd("banner adapter fail, reason: " + e);
        }
    }

    public void failBannerAd(String reason) {
        logInfo(reason);
        bannerIndex++;
        rotateBanner();
    }
}
