// Stand-in for the ad kit's remote creator factory: hands out creators backed by a local template engine.
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;

public final class RemoteCreatorFactory {
    private static volatile String lastSlotId;

    private RemoteCreatorFactory() {
    }

    public static RemoteCreator createRemoteCreator(Context context, String slotId) {
        lastSlotId = slotId;
        return new RemoteCreator(slotId);
    }

    /**
     * Extra info for template reports: which engine built the view and for which slot.
     */
    public static String getReportExtInfo() {
        return "engine=local;slotId=" + lastSlotId;
    }
}
