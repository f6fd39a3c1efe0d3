// Stand-in for the ad kit's remote creator factory: hands out creators backed by a local template engine.
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;

public final class RemoteCreatorFactory {
    private RemoteCreatorFactory() {
    }

    public static RemoteCreator createRemoteCreator(Context context, String slotId) {
        return new RemoteCreator(slotId);
    }

    /**
     * Extra info for template reports: which engine built the view.
     */
    public static String getReportExtInfo() {
        return "engine=local";
    }
}
