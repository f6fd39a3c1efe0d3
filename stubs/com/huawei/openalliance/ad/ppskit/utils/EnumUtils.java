// Stand-in for the ad kit's enum helper: the analysis type of this kit and ad types given as text.
package com.huawei.openalliance.ad.ppskit.utils;

public final class EnumUtils {
    /**
     * The kit runs embedded in the host app, as an SDK.
     */
    private static final String ANALYSIS_TYPE_SDK = "sdk";

    private EnumUtils() {
    }

    public static String getAnalysisType() {
        return ANALYSIS_TYPE_SDK;
    }

    /**
     * The ad type written as a number, or -1 (no ad type) when it is not one.
     */
    public static int toAdType(String adTypeName) {
        return EncodeUtil.parseInt(adTypeName, -1);
    }
}
