/*
 * App facts that the ad SDKs are configured with.
 */
package org.cocos2dx.lib.filter;

import android.app.Activity;

public class AdConfig {
    /**
     * The application's label, as the manifest gives it.
     */
    public static String appName(Activity activity) {
        return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }
}
