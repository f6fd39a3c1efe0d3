// Stand-in for the ad kit's analysis event listener: the settings and OAID events the OAID reporter handles.
package com.huawei.openalliance.ad.ppskit;

public interface AnalysisEventListener {
    void onRecommendationSettingReport(String name, boolean enabled);
    void onAdIdStatusReport(String name, boolean enabled);
    void onOaidSettingReport(String name, String perDataSetting);
    void onOaidRequest(String appPackage, int appVersion);
}
