// Stand-in for the ad kit's local analysis event report: holds what is set on it.
package com.huawei.openalliance.ad.ppskit.beans.inner;

public class AnalysisEventReport {
    private String contentId;
    private String requestId;
    private String templateId;
    private String showId;
    private String slotId;
    private String extraInfo;
    private String extraParam;
    private String extraValue;
    private int resultCode;
    private long startTime;
    private long costTime;
    private AdContentData adData;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public void setAdData(AdContentData adData) {
        this.adData = adData;
    }
}
