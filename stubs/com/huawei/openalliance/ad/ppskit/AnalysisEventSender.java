// Stand-in for the ad kit's analysis event sender: sends nothing and logs each report it is handed.
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;

import com.huawei.openalliance.ad.ppskit.analysis.AnalysisInfo;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;

import java.util.List;

public class AnalysisEventSender {
    private static final String TAG = "AnalysisEventSender";
    private final ReportConfigProvider config;
    private ContentRecord contentRecord;

    public AnalysisEventSender(Context context, ReportConfigProvider config) {
        this(context, config, null);
    }

    public AnalysisEventSender(Context context, ReportConfigProvider config, ContentRecord contentRecord) {
        this.config = config;
        this.contentRecord = contentRecord;
    }

    public void setContentRecord(ContentRecord contentRecord) {
        this.contentRecord = contentRecord;
    }

    public void report(String pkg, AnalysisInfo info, boolean reportNow, boolean checkDiscard) {
        log("report", pkg, info);
    }

    public void report(String pkg, AnalysisInfo info, boolean reportNow, boolean checkDiscard, boolean extraFlag) {
        log("report", pkg, info);
    }

    public void reportEvent(String pkg, AnalysisInfo info, boolean reportNow, boolean checkDiscard) {
        log("reportEvent", pkg, info);
    }

    public void reportEvent(String pkg, AnalysisInfo info, boolean reportNow, boolean checkDiscard, boolean extraFlag) {
        log("reportEvent", pkg, info);
    }

    public void reportThirdParty(String pkg, AnalysisInfo info, boolean reportNow, boolean checkDiscard) {
        log("reportThirdParty", pkg, info);
    }

    public void reportEvents(String slotId, List<AnalysisInfo> infos, ApiCallback callback) {
        for (AnalysisInfo info : infos) {
            log("reportEvents", slotId, info);
        }
    }

    public void reportEvent(String eventName, int resultCode, String extra) {
        AdLogger.info(TAG, "reportEvent %s, result: %s, content: %s, extra: %s", eventName, resultCode,
                contentRecord == null ? null : contentRecord.getContentId(), extra);
    }

    public void reportMaterialClick(MaterialClickEvent event) {
        AdLogger.info(TAG, "reportMaterialClick %s", JsonUtils.toJson(event));
    }

    private void log(String method, String pkg, AnalysisInfo info) {
        if (info == null) {
            return;
        }
        AdLogger.info(TAG, "%s %s, adType: %s, eventCode: %s, info: %s", method, pkg,
                config == null ? null : config.getAdType(), info.getEventCode(), info.toReportString());
    }
}
