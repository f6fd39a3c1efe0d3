// Stand-in for the ad kit's load delay info: holds what is set on it or parsed into it.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

import java.util.List;
import java.util.Map;

public class DelayInfo {
    private String requestId;
    private List<String> contentIds;
    private int source;
    private Integer resultCode;
    private int loadType;
    private int errorCode;
    private long totalDuration;
    private Integer statusCode;
    private int responseCode;
    private String errorField;
    private int subErrorCode;
    private long duration;
    private long extraLong1;
    private long extraLong2;
    private long extraLong3;
    private long extraLong4;
    private long extraLong5;
    private long extraLong6;
    private long extraLong7;
    private long extraLong8;
    private long extraLong9;
    private long extraLong10;
    private long extraLong11;
    private String extraStr1;
    private String extraStr2;
    private String extraStr5;
    private String extraStr6;
    private String extraStr8;
    private String extraStr9;
    private List<String> thirdPartFileUrls;
    private List<String> thirdPartIds;
    private Integer policy;
    private Map<String, Long> delayDetail;
    private int adType;
    private String delayExtra;
    private Integer requestType;

    public int getErrorCode() {
        return errorCode;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getErrorField() {
        return errorField;
    }

    public int getSubErrorCode() {
        return subErrorCode;
    }

    public long getDuration() {
        return duration;
    }

    public long getExtraLong1() {
        return extraLong1;
    }

    public long getExtraLong2() {
        return extraLong2;
    }

    public long getExtraLong3() {
        return extraLong3;
    }

    public long getExtraLong4() {
        return extraLong4;
    }

    public long getExtraLong5() {
        return extraLong5;
    }

    public long getExtraLong6() {
        return extraLong6;
    }

    public long getExtraLong7() {
        return extraLong7;
    }

    public long getExtraLong8() {
        return extraLong8;
    }

    public long getExtraLong9() {
        return extraLong9;
    }

    public long getExtraLong10() {
        return extraLong10;
    }

    public long getExtraLong11() {
        return extraLong11;
    }

    public String getExtraStr1() {
        return extraStr1;
    }

    public String getExtraStr2() {
        return extraStr2;
    }

    public String getExtraStr5() {
        return extraStr5;
    }

    public String getExtraStr6() {
        return extraStr6;
    }

    public String getExtraStr8() {
        return extraStr8;
    }

    public String getExtraStr9() {
        return extraStr9;
    }

    public List<String> getThirdPartFileUrls() {
        return thirdPartFileUrls;
    }

    public List<String> getThirdPartIds() {
        return thirdPartIds;
    }

    public Integer getPolicy() {
        return policy;
    }

    public Map<String, Long> getDelayDetail() {
        return delayDetail;
    }

    public int getAdType() {
        return adType;
    }

    public String getDelayExtra() {
        return delayExtra;
    }

    public Integer getRequestType() {
        return requestType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setContentIds(List<String> contentIds) {
        this.contentIds = contentIds;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
