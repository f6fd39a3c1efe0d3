// Stand-in for the template engine's interstitial view interface: what the ad kit's container calls on its view.
package com.huawei.hms.ads.uiengine.common;

import com.huawei.openalliance.ad.ppskit.InterstitialViewProxy;

public interface IInterstitialView {
    void setProxy(InterstitialViewProxy proxy);

    void bindData(String data);

    void pauseView();

    void resumeVideoView();

    void destroyView();
}
