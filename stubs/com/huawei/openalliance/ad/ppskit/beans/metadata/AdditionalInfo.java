// Stand-in for the ad kit's additional channel info: the host package, channel and raw channel info.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

import android.content.Context;

public class AdditionalInfo {
    private String hostPackage;
    private String channel;
    private String channelInfo;

    public AdditionalInfo(Context context, String channel, String channelInfo) {
        this.hostPackage = context.getPackageName();
        this.channel = channel;
        this.channelInfo = channelInfo;
    }
}
