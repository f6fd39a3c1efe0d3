// Stand-in for the ad kit's device info helper: the host app's package and version, the build id and the night mode.
package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

public final class DeviceInfoHelper {
    private DeviceInfoHelper() {
    }

    public static String getAppPackage(Context context) {
        return context.getPackageName();
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The id of the system build the device runs.
     */
    public static String getContentId(Context context) {
        return Build.ID;
    }

    /**
     * True when the system dark (night) theme is on.
     */
    public static boolean isEmui9DarkMode(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
