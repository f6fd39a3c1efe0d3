// Stand-in for the ad kit's package helper: asks the PackageManager about packages and opens apps.
package com.huawei.openalliance.ad.ppskit.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.openalliance.ad.ppskit.ActivityStartErrorInfo;
import com.huawei.openalliance.ad.ppskit.AdLogger;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class PackageUtil {
    private static final String TAG = "PackageUtil";

    private PackageUtil() {
    }

    public static boolean isAppInstalled(Context context, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(Context context, String pkg) {
        return isAppInstalled(context, pkg);
    }

    /**
     * A package that is not installed always stops an app launch.
     */
    public static boolean needCheckInstall() {
        return true;
    }

    /**
     * A name-based UUID of the package and its first install time, or null when it is not installed.
     */
    public static String getUniqueId(Context context, String pkg) {
        try {
            long installTime = context.getPackageManager().getPackageInfo(pkg, 0).firstInstallTime;
            return UUID.nameUUIDFromBytes((pkg + ":" + installTime).getBytes(StandardCharsets.UTF_8)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Starts the intent URI, or the package's launch intent when there is none, within the package.
     * Returns false when nothing in the package handles it or the start throws.
     */
    public static boolean openApp(Context context, String pkg, String intentUri, ActivityStartErrorInfo errorInfo) {
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = TextUtils.isEmpty(intentUri)
                    ? pm.getLaunchIntentForPackage(pkg) : Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME);
            if (null == intent) {
                AdLogger.info(TAG, "no launch intent for %s", pkg);
                return false;
            }
            intent.setPackage(pkg);
            ComponentName component = intent.getComponent();
            if (null != component && !component.getPackageName().equals(pkg)) {
                AdLogger.info(TAG, "intent component is outside %s", pkg);
                return false;
            }
            if (null == intent.resolveActivity(pm)) {
                AdLogger.info(TAG, "no activity in %s handles the intent", pkg);
                return false;
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            AdLogger.warn(TAG, "openApp failed: %s", e.getClass().getSimpleName());
            return false;
        }
    }
}
