// Stand-in for the ad kit's report configuration: the report channel, keyed by ad type (-1 for none).
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;

public class ReportConfigProvider {
    private final int adType;

    public ReportConfigProvider(Context context) {
        this(context, -1);
    }

    public ReportConfigProvider(Context context, int adType) {
        this.adType = adType;
    }

    public int getAdType() {
        return adType;
    }
}
