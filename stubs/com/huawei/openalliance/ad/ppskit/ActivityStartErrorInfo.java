// Stand-in for the ad kit's activity start error info: the ids of a content record and the app to open.
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;

import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.inter.data.AppInfo;

/**
 * extraStr1 holds the package name and extraStr2 the intent URI of the app to open.
 */
public class ActivityStartErrorInfo {
    private int adType;
    private String taskId;
    private String contentId;
    private String extraStr1;
    private String extraStr2;

    public int getAdType() {
        return adType;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getExtraStr1() {
        return extraStr1;
    }

    public String getExtraStr2() {
        return extraStr2;
    }

    public static class Builder {
        private final ActivityStartErrorInfo info = new ActivityStartErrorInfo();

        /**
         * The context is not needed to copy the record's ids.
         */
        public Builder setContentRecord(ContentRecord record, Context context) {
            info.adType = record.getAdType();
            info.taskId = record.getTaskId();
            info.contentId = record.getContentId();
            return this;
        }

        public Builder setAppInfo(AppInfo appInfo) {
            info.extraStr1 = appInfo.getPackageName();
            info.extraStr2 = appInfo.getIntentUri();
            return this;
        }

        /**
         * Returns a copy, so later setter calls do not change an info already built.
         */
        public ActivityStartErrorInfo build() {
            ActivityStartErrorInfo copy = new ActivityStartErrorInfo();
            copy.adType = info.adType;
            copy.taskId = info.taskId;
            copy.contentId = info.contentId;
            copy.extraStr1 = info.extraStr1;
            copy.extraStr2 = info.extraStr2;
            return copy;
        }
    }
}
