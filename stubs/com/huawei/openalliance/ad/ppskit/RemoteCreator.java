// Stand-in for the ad kit's remote creator: builds the template interstitial view locally from the argument bundle.
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import com.huawei.hms.ads.dynamic.ObjectWrapper;
import com.huawei.openalliance.ad.ppskit.views.PPSInterstitialView;

public class RemoteCreator {
    private static final String TAG = "RemoteCreator";

    private final String slotId;

    public RemoteCreator(String slotId) {
        this.slotId = slotId;
    }

    /**
     * Builds the view in the context unwrapped from the "context" binder, showing the "content" JSON
     * until bindData replaces it. Its events go to the proxy that is set on it.
     */
    public IBinder createInterstitialView(Bundle args) {
        Context context = (Context) ObjectWrapper.unwrap(args.getBinder("context"));
        AdLogger.info(TAG, "create interstitial view for slot %s, sdkVersion %d", slotId, args.getInt("sdkVersion"));
        PPSInterstitialView view = new PPSInterstitialView(context, 3);
        view.bindData(args.getString("content"));
        return ObjectWrapper.wrap(view);
    }
}
