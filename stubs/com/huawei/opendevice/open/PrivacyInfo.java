// Stand-in for the ad kit's privacy statement info: the values parsed into it.
package com.huawei.opendevice.open;

public class PrivacyInfo {
    private String type;
    private String version;
    private Long timestamp;
    private long duration;
    private String language;
    private String region;

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public long getDuration() {
        return duration;
    }

    public String getLanguage() {
        return language;
    }

    public String getRegion() {
        return region;
    }
}
