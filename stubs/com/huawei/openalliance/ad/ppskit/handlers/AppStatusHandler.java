// Stand-in for the ad kit's app status handler: whether a package is installed, through PackageUtil.
package com.huawei.openalliance.ad.ppskit.handlers;

import android.content.Context;

import com.huawei.openalliance.ad.ppskit.utils.PackageUtil;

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
        return PackageUtil.isAppInstalled(context, pkg);
    }
}
