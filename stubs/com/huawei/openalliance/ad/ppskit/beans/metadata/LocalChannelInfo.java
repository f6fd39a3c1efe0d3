// Stand-in for the ad kit's local channel info: holds what is set on it or parsed into it.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two JSON texts are kept as strings so the bean stays plain for Gson. Each is parsed once,
 * and the same JSONObject is handed out afterwards, so changes a caller makes to it stay on this
 * info.
 */
public class LocalChannelInfo {
    private String channelInfo;
    private String extraInfo;
    private String personalSetting;
    private String installTime;
    private String udid;
    private int readCount;
    private transient JSONObject channelJson;
    private transient JSONObject extraJson;

    /**
     * Returns null when the channel info is missing or is not a JSON object.
     */
    public JSONObject getChannelJson() {
        if (channelJson == null) {
            channelJson = parse(channelInfo);
        }
        return channelJson;
    }

    /**
     * Returns null when the extra info is missing or is not a JSON object.
     */
    public JSONObject getExtraJson() {
        if (extraJson == null) {
            extraJson = parse(extraInfo);
        }
        return extraJson;
    }

    private static JSONObject parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public String getChannelInfo() {
        return channelInfo;
    }

    public String getPersonalSetting() {
        return personalSetting;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getUdid() {
        return udid;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }
}
