// Stand-in for the ad kit's content record: holds what is parsed into it.
package com.huawei.openalliance.ad.ppskit.db.bean;

import com.huawei.openalliance.ad.ppskit.beans.metadata.ImageInfo;
import com.huawei.openalliance.ad.ppskit.beans.metadata.VideoInfo;
import com.huawei.openalliance.ad.ppskit.inter.data.AppInfo;

public class ContentRecord {
    private String contentId;
    private String slotId;
    private String requestId;
    private String taskId;
    private String showId;
    private String uniqueId;
    private String templateId;
    private int adType;
    private String analysisType;
    private int apiVer;
    private String appId;
    private String appPkgName;
    private String packageName;
    private AppInfo appInfo;
    private String appointmentInfo;
    private String clickUrl;
    private String intentUrl;
    private String ipAddress;
    private String metaInfo;
    private int creativeType;
    private String customData;
    private String extraInfo;
    private String fileSize;
    private int orientation;
    private long startTime;
    private long endTime;
    private long updateTime;
    private int frequency;
    private int minInterval;
    private int resultCode;
    private int retryCount;
    private int source;
    private String tagId;
    private String reportSource;
    private String trackVersion;
    private ImageInfo imageInfo;
    private VideoInfo videoInfo;
    private String wechatAppId;
    private String wechatOriginId;
    private String wechatPath;
    private String openType;

    /**
     * openType "link" means the content opens through its link, "service" through a service;
     * anything else, null included, means neither.
     */
    public boolean needOpenByLink() {
        return "link".equals(openType);
    }

    public boolean needOpenByService() {
        return "service".equals(openType);
    }

    public String getContentId() {
        return contentId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getShowId() {
        return showId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public int getAdType() {
        return adType;
    }

    public String getAnalysisType() {
        return analysisType;
    }

    public int getApiVer() {
        return apiVer;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppPkgName() {
        return appPkgName;
    }

    public String getPackageName() {
        return packageName;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getAppointmentInfo() {
        return appointmentInfo;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getIntentUrl() {
        return intentUrl;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMetaInfo() {
        return metaInfo;
    }

    public int getCreativeType() {
        return creativeType;
    }

    public String getCustomData() {
        return customData;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getFileSize() {
        return fileSize;
    }

    public int getOrientation() {
        return orientation;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getMinInterval() {
        return minInterval;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getSource() {
        return source;
    }

    public String getTagId() {
        return tagId;
    }

    public String getReportSource() {
        return reportSource;
    }

    public String getTrackVersion() {
        return trackVersion;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatOriginId() {
        return wechatOriginId;
    }

    public String getWechatPath() {
        return wechatPath;
    }
}
