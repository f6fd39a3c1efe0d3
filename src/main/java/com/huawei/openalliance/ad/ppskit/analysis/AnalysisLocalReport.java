/*
 * Sends ad analytics events as named remote calls through ApiCallClient, each with a JSON payload.
 * Most public methods build an AnalysisEventReport, fill it from a ContentRecord via buildReport
 * or buildEventReport or from their own arguments, and serialise it with JsonUtils.toJson. They
 * pass that string to ApiCallClient.call with a fixed method name and null for both trailing
 * arguments. buildEventReport also attaches AdContentData built from the context and record, which
 * the video and no-cache reports carry. The class keeps no state and every member is static.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import android.content.Context;

import com.huawei.openalliance.ad.ppskit.AdLogger;
import com.huawei.openalliance.ad.ppskit.ApiCallClient;
import com.huawei.openalliance.ad.ppskit.SpareAdInfo;
import com.huawei.openalliance.ad.ppskit.beans.inner.AdContentData;
import com.huawei.openalliance.ad.ppskit.beans.inner.AnalysisEventReport;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;

import org.json.JSONObject;

public class AnalysisLocalReport {
    private static final String TAG = "AnalysisLocalReport";

    /**
     * Copies six identifiers from the record. A null record yields an empty report instead of
     * failing, so callers may pass null.
     */
    private static AnalysisEventReport buildReport(ContentRecord record) {
        AnalysisEventReport report = new AnalysisEventReport();
        if (record != null) {
            report.setContentId(record.getContentId());
            report.setRequestId(record.getRequestId());
            report.setTemplateId(record.getTemplateId());
            report.setShowId(record.getShowId());
            report.setSlotId(record.getSlotId());
            report.setExtraInfo(record.getExtraInfo());
        }
        return report;
    }

    private static AnalysisEventReport buildEventReport(Context context, ContentRecord record) {
        AnalysisEventReport report = new AnalysisEventReport();
        if (record != null) {
            report.setContentId(record.getContentId());
            report.setRequestId(record.getRequestId());
            report.setTemplateId(record.getTemplateId());
            report.setShowId(record.getShowId());
            report.setSlotId(record.getSlotId());
            report.setExtraInfo(record.getExtraInfo());
            // Only this builder attaches ad data, which is why it needs a Context. The unique id
            // is logged so a sent report can be matched to its ad.
            AdContentData data = AdContentData.create(context, record);
            AdLogger.info(TAG, "AnalysisEventReport.adData.uniqueId: %s", data.getUniqueId());
            report.setAdData(data);
        }
        return report;
    }

    /**
     * Places the two numbers into startTime and costTime of a plain buildReport result, without ad
     * data.
     */
    private static AnalysisEventReport buildTimedReport(ContentRecord record, long duration, long extra) {
        AnalysisEventReport report = buildReport(record);
        report.setStartTime(duration);
        report.setCostTime(extra);
        return report;
    }

    /**
     * Same mapping as buildTimedReport, but on a report that also carries AdContentData.
     */
    private static AnalysisEventReport buildVideoReport(final Context context, final ContentRecord record, long duration, long extra) {
        AnalysisEventReport report = buildEventReport(context, record);
        report.setStartTime(duration);
        report.setCostTime(extra);
        return report;
    }

    /**
     * Uses no ContentRecord. The duration argument goes into resultCode, mode into extraInfo, and
     * extra and extra2 into extraParam and extraValue.
     */
    public static void reportPendingIntent(Context context, int duration, String mode, String extra, String extra2) {
        AnalysisEventReport report = new AnalysisEventReport();
        report.setResultCode(duration);
        report.setExtraInfo(mode);
        report.setExtraParam(extra);
        report.setExtraValue(extra2);
        ApiCallClient.getInstance(context).call("rptReqAgPendingIntent", JsonUtils.toJson(report), null, null);
    }

    public static void reportNoCachePlay(Context context, ContentRecord record, int field) {
        AnalysisEventReport report = buildEventReport(context, record);
        report.setResultCode(field);
        ApiCallClient.getInstance(context).call("reportNoCachePlayInCacheMode", JsonUtils.toJson(report), null, null);
    }

    public static void reportVideoStartCost(Context context, ContentRecord record, long startTime, long costTime) {
        AnalysisEventReport report = buildVideoReport(context, record, startTime, costTime);
        ApiCallClient.getInstance(context).call("rptVideoStartCostTime", JsonUtils.toJson(report), null, null);
    }

    /**
     * cacheTime lands in the start-time field and delayTime in the cost-time field. field is
     * stored as decimal text in extraInfo, so 3 becomes "3".
     */
    public static void reportVideoPlayException(Context context, ContentRecord record, long cacheTime, long delayTime, int field) {
        AnalysisEventReport report = buildVideoReport(context, record, cacheTime, delayTime);
        report.setExtraInfo(String.valueOf(field));
        ApiCallClient.getInstance(context).call("reportVideoPlayException", JsonUtils.toJson(report), null, null);
    }

    /**
     * Sends a plain JSONObject instead of an AnalysisEventReport. The info and record are
     * serialised to JSON strings and nested as string values next to the two boolean flags.
     */
    @Deprecated
    public static void reportCommonException(Context context, ContentRecord record, AnalysisInfo info, boolean flag1, boolean flag2) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("analysis_content", JsonUtils.toJson(info));
            obj.put("analysis_is_discard", flag1);
            obj.put("analysis_report_now", flag2);
            obj.put("contentRecord", JsonUtils.toJson(record));
            ApiCallClient.getInstance(context).call("reportCommonException", obj.toString(), null, null);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "reportCommonException ex: %s", th.getClass().getSimpleName());
        }
    }

    public static void reportFullScreenNotify(Context context, ContentRecord record, String value, SpareAdInfo info) {
        AnalysisEventReport report = buildReport(record);
        report.setExtraInfo(value);
        // A null info leaves extraParam and extraValue unset, so only the record identifiers and
        // value are sent.
        if (info != null) {
            report.setExtraParam(info.getParam());
            report.setExtraValue(info.getValue());
        }
        ApiCallClient.getInstance(context).call("reportEventFullScreenNotify", JsonUtils.toJson(report), null, null);
    }
}
