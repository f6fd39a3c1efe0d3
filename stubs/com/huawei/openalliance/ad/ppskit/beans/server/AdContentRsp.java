// Stand-in for the ad kit's ad content response: the status parsed into it.
package com.huawei.openalliance.ad.ppskit.beans.server;

public class AdContentRsp {
    private int status;

    public int getStatus() {
        return status;
    }
}
