// Stand-in for the ad kit's confirm-result request: the API statistics entries parsed into it.
package com.huawei.openalliance.ad.ppskit.beans.client;

import java.util.List;

public class ConfirmResultReq {
    private List<ApiStatisticsReq> apiStatisticsList;

    public List<ApiStatisticsReq> getApiStatisticsList() {
        return apiStatisticsList;
    }
}
