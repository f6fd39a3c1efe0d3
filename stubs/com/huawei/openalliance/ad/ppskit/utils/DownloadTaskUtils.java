// Stand-in for the ad kit's download task helper: whether a task goes through an app store.
package com.huawei.openalliance.ad.ppskit.utils;

import com.huawei.openalliance.ad.ppskit.download.app.AppDownloadTask;

public final class DownloadTaskUtils {
    private DownloadTaskUtils() {
    }

    /**
     * A task goes through an app store when its download source is a "market" link.
     */
    public static boolean isAgTask(AppDownloadTask task) {
        String source = null == task ? null : task.getDownloadSource();
        return null != source && source.startsWith("market");
    }
}
