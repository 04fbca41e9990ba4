/*
 * Checks three runtime permissions (phone state, storage, fine location), explains them in a
 * custom alert and requests the missing ones. checkPermissionGranted returns the missing
 * permissions or null. showNeedPermissions builds the alert from three parallel arrays, and its
 * agree button hides the alert and calls requestPermission. hasAllPermissionsGranted then judges
 * the grant results. The alert is kept in a static field that the click listener reads.
 */
package org.cocos2dx.lib.filter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.adfilter.R;

public class Permission {
    private static LinearLayout permissionAlert;

    /**
     * Parallel arrays: index i fills row i, and each needs at least three entries, ordered like
     * the checks in checkPermissionGranted.
     */
    private static int[] icons = new int[]{R.drawable.phone, R.drawable.store, R.drawable.location};
    private static String[] titles = new String[]{"手机状态", "存储空间", "位置信息"};
    private static String[] descs = new String[]{"完善适配个性功能，判别用户身份，预防恶意程序及安全运营所需",
            "存储应用所需的内容，但我们不会主动读取您的SD卡数据",
            "提供精彩的定位推荐，统计并预防恶意程序"};

    /**
     * Always shows the same three explanation rows, whichever permissions lackedPermission holds;
     * the array is only passed on to requestPermission when the user agrees. Each call inflates a
     * new alert and overwrites the static field.
     */
    public static void showNeedPermissions(final Activity activity, final String[] lackedPermission) {
        permissionAlert = (LinearLayout) LinearLayout.inflate(activity, R.layout.permission, null);
        LinearLayout.LayoutParams singleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        singleParams.bottomMargin = 15;
        LinearLayout permissionSingle = permissionAlert.findViewById(R.id.permission_single);

        LinearLayout single1 = (LinearLayout) LinearLayout.inflate(activity, R.layout.permission_single, null);
        permissionSingle.addView(single1, singleParams);

        LinearLayout single2 = (LinearLayout) LinearLayout.inflate(activity, R.layout.permission_single, null);
        permissionSingle.addView(single2, singleParams);

        LinearLayout single3 = (LinearLayout) LinearLayout.inflate(activity, R.layout.permission_single, null);
        permissionSingle.addView(single3, singleParams);

        LinearLayout[] singles = new LinearLayout[]{single1, single2, single3};
        for (int i = 0; i < singles.length; i++) {
            ImageView logo = singles[i].findViewById(R.id.logo);
            logo.setImageResource(icons[i]);

            TextView title = singles[i].findViewById(R.id.title);
            title.setText(titles[i]);

            TextView desc = singles[i].findViewById(R.id.desc);
            desc.setText(descs[i]);
        }

        Button agreeBtn = permissionAlert.findViewById(R.id.agree_btn);
        agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alert is hidden before the system request starts; permissionAlert refers to
                // the most recently built alert.
                permissionAlert.setVisibility(View.GONE);
                requestPermission(activity, lackedPermission);
            }
        });

        // Margins are raw pixels, so the alert's inset changes with screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 100;
        layoutParams.rightMargin = 100;
        layoutParams.topMargin = 300;
        permissionAlert.setGravity(Gravity.CENTER_VERTICAL);
        activity.addContentView(permissionAlert, layoutParams);
    }

    /**
     * Returns null when all three are granted, or on API levels below 23, where nothing is
     * checked. Otherwise the array keeps check order; for example, with only location missing it
     * is {ACCESS_FINE_LOCATION}.
     */
    public static String[] checkPermissionGranted(Activity activity) {
        String[] lackedPermission = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            System.out.println("lackedPermission   " + permissionList.size());
            if (permissionList.size() != 0) {
                lackedPermission = new String[permissionList.size()];
                permissionList.toArray(lackedPermission);
            }
        }
        return lackedPermission;
    }

    public static void requestPermission(Activity activity, String[] lackedPermission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 1024 is the request code the activity receives back with the results; below API 23
            // nothing is requested.
            activity.requestPermissions(lackedPermission, 1024);
        }
    }

    /**
     * An empty grantResults array returns true; any single PERMISSION_DENIED entry returns false.
     */
    public static boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
