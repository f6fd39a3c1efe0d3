/*
 * Mutable holder for the inputs of one app-open analysis report. It takes a status at
 * construction, and the caller may set a content record, download task, app info, package name and
 * completion flag. The getters return the same values under other names: getType returns the
 * status and isOpenAppResult returns the completion flag. No field is checked or copied, so
 * readers see whatever was last set, and references never set stay null.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.download.app.AppDownloadTask;
import com.huawei.openalliance.ad.ppskit.inter.data.AppInfo;

public class AnalysisParams {

    /**
     * The auto-open types: for TYPE_ONE the report carries the app's info, for TYPE_TWO its
     * download task.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    private int status;
    private ContentRecord contentRecord;
    private AppDownloadTask downloadTask;
    private AppInfo appInfo;
    private String packageName;
    /**
     * Stays false until setCompleted is called.
     */
    private boolean completed;

    public AnalysisParams(int status) {
        this.status = status;
    }

    public int getType() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setContentRecord(ContentRecord contentRecord) {
        this.contentRecord = contentRecord;
    }

    public void setDownloadTask(AppDownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getPackageName() {
        return packageName;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public ContentRecord getContentRecord() {
        return contentRecord;
    }

    public AppDownloadTask getAppDownloadTask() {
        return downloadTask;
    }

    public boolean isOpenAppResult() {
        return completed;
    }
}
