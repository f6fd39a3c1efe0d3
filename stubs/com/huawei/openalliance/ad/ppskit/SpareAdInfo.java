// Stand-in for the ad kit's spare ad info: the values parsed into it.
package com.huawei.openalliance.ad.ppskit;

public class SpareAdInfo {
    private int adType;
    private String requestId;
    private String slotId;
    private String contentId;
    private String param;
    private String value;
    private String extraStr2;
    private String extraStr3;

    public int getAdType() {
        return adType;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getParam() {
        return param;
    }

    public String getValue() {
        return value;
    }

    public String getExtraStr2() {
        return extraStr2;
    }

    public String getExtraStr3() {
        return extraStr3;
    }
}
