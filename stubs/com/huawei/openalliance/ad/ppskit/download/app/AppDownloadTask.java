// Stand-in for the ad kit's app download task: the app and install options it carries.
package com.huawei.openalliance.ad.ppskit.download.app;

import com.huawei.openalliance.ad.ppskit.download.DownloadTask;
import com.huawei.openalliance.ad.ppskit.inter.data.AppInfo;

public class AppDownloadTask extends DownloadTask {
    private AppInfo appInfo;
    private String downloadSource;
    private String tagId;
    private boolean autoOpen;
    private boolean silentInstall;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getDownloadSource() {
        return downloadSource;
    }

    public String getTagId() {
        return tagId;
    }

    public boolean isAutoOpen() {
        return autoOpen;
    }

    public boolean isSilentInstall() {
        return silentInstall;
    }
}
