// Stand-in for the ad kit's interstitial status listener: told when the ad is shown and clicked.
package com.huawei.openalliance.ad.ppskit.inter.listeners;

public interface AdStatusListener {
    void onAdShown();

    void onAdClicked();
}
