// Stand-in for the ad kit's report channel factory: makes the report configuration for an ad type.
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;

public final class ReportChannelFactory {
    private ReportChannelFactory() {
    }

    public static ReportConfigProvider create(Context context, int adType) {
        return new ReportConfigProvider(context, adType);
    }
}
