// Stand-in for the ad kit's version helper: the kit's own version and versions read from the PackageManager.
package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class VersionUtils {
    /**
     * Version of the embedded ad kit, as the load-ad report gives it.
     */
    private static final String SDK_VERSION = "13.4.29.300";

    private VersionUtils() {
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    /**
     * The target SDK level of the app.
     */
    public static String getSdkVersion(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }

    /**
     * The host app's version code.
     */
    public static String getHostVersion(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        return null == info ? null : String.valueOf(info.getLongVersionCode());
    }

    /**
     * Version name of the app store that installed the host app, or null when there is none.
     */
    public static String getAgVersionName(Context context) {
        PackageInfo info = getInstallerInfo(context);
        return null == info ? null : info.versionName;
    }

    /**
     * Version code of the app store that installed the host app, or null when there is none.
     */
    public static String getAgVersionCode(Context context) {
        PackageInfo info = getInstallerInfo(context);
        return null == info ? null : String.valueOf(info.getLongVersionCode());
    }

    private static PackageInfo getInstallerInfo(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return null == installer ? null : getPackageInfo(context, installer);
    }

    private static PackageInfo getPackageInfo(Context context, String pkg) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
