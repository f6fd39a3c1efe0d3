// Stand-in for the ad kit's device helper: reads Build, Settings and the system services.
package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static String getDeviceVersion() {
        return Build.DISPLAY;
    }

    public static String getManufacturer(Context context) {
        return Build.MANUFACTURER;
    }

    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
    }

    /**
     * The device id is the ANDROID_ID setting.
     */
    public static String getUdid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The Configuration UI mode type, e.g. UI_MODE_TYPE_NORMAL (1) or UI_MODE_TYPE_TELEVISION (4).
     */
    public static int getDeviceType(Context context) {
        return context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
    }

    /**
     * The uid and pid of the process that made the current binder call.
     */
    public static String getAidlInfo(Context context) {
        return Binder.getCallingUid() + "," + Binder.getCallingPid();
    }

    /**
     * Reports of AIDL calls are skipped while the device is in power save mode.
     */
    public static boolean isAidlReportSkipped(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return null != pm && pm.isPowerSaveMode();
    }
}
