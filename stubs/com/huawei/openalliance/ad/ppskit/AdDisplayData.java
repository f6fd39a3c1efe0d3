// Stand-in for the ad kit's display data: holds the ad label text to show.
package com.huawei.openalliance.ad.ppskit;

public class AdDisplayData {
    private final String adLabel;

    public AdDisplayData(String adLabel) {
        this.adLabel = adLabel;
    }

    public String getAdLabel() {
        return adLabel;
    }
}
