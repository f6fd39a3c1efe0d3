// Stand-in for the ad kit's API statistics request: holds what is set on it or parsed into it.
package com.huawei.openalliance.ad.ppskit.beans.client;

import com.huawei.openalliance.ad.ppskit.beans.metadata.DelayInfo;

public class ApiStatisticsReq {
    private String apiName;
    private String reportType;
    private int resultCode;
    private int stage;
    private long duration;
    private int adType;
    private String adTypeName;
    private String additionInfo;
    private String caller;
    private String sourceInfo;
    private String requestId;
    private String contentId;
    private String extraStr1;
    private long callTime;
    private String responseData;
    private String params;
    private String sdkVersion;
    private String appVersion;
    private String packageName;
    private DelayInfo delayInfo;

    public String getApiName() {
        return apiName;
    }

    public int getResultCode() {
        return resultCode;
    }

    public long getDuration() {
        return duration;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public String getAdditionInfo() {
        return additionInfo;
    }

    public String getCaller() {
        return caller;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getExtraStr1() {
        return extraStr1;
    }

    public long getCallTime() {
        return callTime;
    }

    public String getResponseData() {
        return responseData;
    }

    public String getParams() {
        return params;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public DelayInfo getDelayInfo() {
        return delayInfo;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdditionInfo(String additionInfo) {
        this.additionInfo = additionInfo;
    }

    public void setDelayInfo(DelayInfo delayInfo) {
        this.delayInfo = delayInfo;
    }
}
