// Stand-in for the ad kit's app info: holds what is parsed into it.
package com.huawei.openalliance.ad.ppskit.inter.data;

public class AppInfo {
    private String packageName;
    private String appName;
    private String intentUri;
    private int versionCode;
    private String versionName;

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getIntentUri() {
        return intentUri;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
