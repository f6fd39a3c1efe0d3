// Stand-in for the ad kit's app info manager: reads signing info and versions from the PackageManager.
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Pair;

import java.security.MessageDigest;

public final class AppInfoManager {
    private static final String TAG = "AppInfoManager";
    private static final AppInfoManager INSTANCE = new AppInfoManager();

    private AppInfoManager() {
    }

    public static AppInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the SHA-256 (hex) of the package's first signing certificate and whether it has one,
     * or null when the package is unknown.
     */
    public Pair<String, Boolean> getSignatureInfo(Context context, String pkg) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES);
            Signature[] signatures = null == info.signingInfo ? null : info.signingInfo.getApkContentsSigners();
            if (null == signatures || signatures.length == 0) {
                return new Pair<>("", Boolean.FALSE);
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return new Pair<>(sb.toString(), Boolean.TRUE);
        } catch (Exception e) {
            AdLogger.warn(TAG, "getSignatureInfo: %s", e.getClass().getSimpleName());
            return null;
        }
    }

    /**
     * Returns the package's version name and version code, or null when the package is unknown.
     */
    public Pair<String, Integer> getAppVersion(Context context, String pkg) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
            return new Pair<>(info.versionName, Integer.valueOf((int) info.getLongVersionCode()));
        } catch (PackageManager.NameNotFoundException e) {
            AdLogger.warn(TAG, "getAppVersion: package not found");
            return null;
        }
    }
}
