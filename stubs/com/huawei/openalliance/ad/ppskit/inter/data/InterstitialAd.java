// Stand-in for the ad kit's interstitial ad: holds the content and the ids and flags it is built with.
package com.huawei.openalliance.ad.ppskit.inter.data;

import com.huawei.openalliance.ad.ppskit.beans.metadata.Content;

public class InterstitialAd {
    private final Content content;
    private final String contentId;
    private final String requestId;
    private final boolean mute;
    private final boolean alertSwitch;

    public InterstitialAd(Content content, String contentId, String requestId, boolean mute, boolean alertSwitch) {
        this.content = content;
        this.contentId = contentId;
        this.requestId = requestId;
        this.mute = mute;
        this.alertSwitch = alertSwitch;
    }

    public Content getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isAlertSwitch() {
        return alertSwitch;
    }
}
