// Stand-in for the ad kit's analysis info filler: copies fields of a caller's event onto the report.
package com.huawei.openalliance.ad.ppskit.utils;

import com.huawei.openalliance.ad.ppskit.analysis.AnalysisInfo;
import com.huawei.openalliance.ad.ppskit.analysis.BaseAnalysisInfo;

public final class AnalysisInfoFiller {
    private AnalysisInfoFiller() {
    }

    /**
     * Copies the event code and API name.
     */
    public static void fillCommonInfo(BaseAnalysisInfo source, AnalysisInfo target) {
        if (null == source || null == target) {
            return;
        }
        target.setEventCode(source.getEventCode());
        target.setApiName(source.getApiName());
    }

    /**
     * Copies the duration and the first extra number.
     */
    public static void fillExtraInfo(BaseAnalysisInfo source, AnalysisInfo target) {
        if (null == source || null == target) {
            return;
        }
        target.setDuration(source.getDuration());
        target.setExtraLong1(source.getExtraLong1());
    }
}
