// Stand-in for the ad kit's app status handler: asks the PackageManager whether a package is installed.
package com.huawei.openalliance.ad.ppskit.handlers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class AppStatusHandler {
    private static AppStatusHandler instance;
    private final Context context;

    private AppStatusHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppStatusHandler getInstance(Context context) {
        // A new instance is made when the application changes (e.g. between Robolectric tests).
        if (null == instance || instance.context != context.getApplicationContext()) {
            instance = new AppStatusHandler(context);
        }
        return instance;
    }

    public boolean isAppInstalled(String pkg) {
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
}
