// Stand-in for the ad kit's interstitial view proxy: passes the template view's show, click and close events to the listeners.
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;

import com.huawei.hms.ads.uiengine.common.IInterstitialView;
import com.huawei.openalliance.ad.ppskit.inter.data.InterstitialAd;
import com.huawei.openalliance.ad.ppskit.inter.listeners.AdStatusListener;
import com.huawei.openalliance.ad.ppskit.views.PPSInterstitialViewContainer;

public class InterstitialViewProxy {
    private static final String TAG = "InterstitialViewProxy";

    private final String slotId;
    private InterstitialAd interstitialAd;
    private AdStatusListener adStatusListener;
    private PPSInterstitialViewContainer.OnCloseListener onCloseListener;

    public InterstitialViewProxy(Context context, IInterstitialView view, String slotId) {
        this.slotId = slotId;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public void setAdStatusListener(AdStatusListener adStatusListener) {
        this.adStatusListener = adStatusListener;
    }

    public void setOnCloseListener(PPSInterstitialViewContainer.OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void onAdShown() {
        AdLogger.info(TAG, "shown %s in slot %s", getContentId(), slotId);
        if (null != adStatusListener) {
            adStatusListener.onAdShown();
        }
    }

    public void onAdClicked() {
        AdLogger.info(TAG, "clicked %s in slot %s", getContentId(), slotId);
        if (null != adStatusListener) {
            adStatusListener.onAdClicked();
        }
    }

    public void onClose() {
        AdLogger.info(TAG, "closed %s in slot %s", getContentId(), slotId);
        if (null != onCloseListener) {
            onCloseListener.onClose();
        }
    }

    /**
     * Drops the listeners, so later events from the view reach no one.
     */
    public void destroy() {
        adStatusListener = null;
        onCloseListener = null;
    }

    private String getContentId() {
        return null == interstitialAd ? null : interstitialAd.getContentId();
    }
}
