/*
 * Reporter for OAID, advertising-id and channel-info events, which also implements the analysis
 * event listener callbacks. Each report builds a base AnalysisInfo, sets an event code and event
 * fields, adds the OAID unless it is disabled, and sends the result through an
 * AnalysisEventSender. Setting and request events keep an OaidRecord per key through
 * OaidRecordHandler. Each call raises its count. When ConfigSpHandler.shouldReport allows a send,
 * the count is reported, the time is stamped, the count is reset, and the record is saved. Every
 * report path except onAdIdStatusReport catches Throwable and logs only its class name.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.ppskit.AdLogger;
import com.huawei.openalliance.ad.ppskit.AnalysisEventListener;
import com.huawei.openalliance.ad.ppskit.AnalysisEventSender;
import com.huawei.openalliance.ad.ppskit.ReportChannelFactory;
import com.huawei.openalliance.ad.ppskit.ReportConfigProvider;
import com.huawei.openalliance.ad.ppskit.beans.metadata.AdditionalInfo;
import com.huawei.openalliance.ad.ppskit.beans.metadata.LocalChannelInfo;
import com.huawei.openalliance.ad.ppskit.beans.metadata.OaidRecord;
import com.huawei.openalliance.ad.ppskit.handlers.ChannelInfoHandler;
import com.huawei.openalliance.ad.ppskit.handlers.ConfigSpHandler;
import com.huawei.openalliance.ad.ppskit.handlers.OaidRecordHandler;
import com.huawei.openalliance.ad.ppskit.utils.DateFormatUtil;
import com.huawei.openalliance.ad.ppskit.utils.DeviceUtil;
import com.huawei.openalliance.ad.ppskit.utils.EncodeUtil;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;
import com.huawei.opendevice.open.OaidException;
import com.huawei.opendevice.open.OaidHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * oaid-related report
 */
public class OaidAnalysisReport extends AnalysisReporter implements AnalysisEventListener {

    private static final String OAID_TAG = "OaidAnalysisReport";

    public OaidAnalysisReport(Context context) {
        super(context);
    }

    @Override
    public void onRecommendationSettingReport(String name, boolean enabled) {
        try {
            String pkgName = context.getPackageName();
            // buildAnalysisInfo filters on the analysis switch, so with analysis disabled nothing
            // is sent. Passing false also skips the signature fields.
            AnalysisInfo baseAnalysisInfo = buildAnalysisInfo(false, pkgName);
            if (baseAnalysisInfo == null) {
                return;
            }
            baseAnalysisInfo.setEventCode(name);
            fillOaid(baseAnalysisInfo);
            new AnalysisEventSender(context,
                    ReportChannelFactory.create(context, -1))
                    .report(pkgName, baseAnalysisInfo, false, true);
        } catch (Throwable th) {
            AdLogger.warn(OAID_TAG, "onRecommdationSettingReport:"
                    + th.getClass().getSimpleName());
        }
    }

    /**
     * fill oaid in baseAnalysisInfo
     *
     * @param baseAnalysisInfo   baseAnalysisInfo.
     */
    protected void fillOaid(AnalysisInfo baseAnalysisInfo) {
        try {
            // The event name is left untouched while the OAID is disabled. If reading it fails,
            // that is logged and the report goes on without it.
            if (!OaidHelper.isOaidDisabled(context)) {
                baseAnalysisInfo.setEventName(OaidHelper.getOaid(context));
            }
        } catch (OaidException e) {
            AdLogger.warn(OAID_TAG, "get oaid error");
        }
    }

    /**
     * fill custom value in baseAnalysisInfo
     *
     * @param baseAnalysisInfo baseAnalysisInfo
     * @param perDatasourceUsageOpen  custom value
     */
    protected void fillCustomValue(AnalysisInfo baseAnalysisInfo, String perDatasourceUsageOpen) {
        // The value goes into the IP address field only while the OAID is enabled.
        if (!OaidHelper.isOaidDisabled(context)) {
            baseAnalysisInfo.setIpAddress(perDatasourceUsageOpen);
        }
    }

    @Override
    public void onAdIdStatusReport(String name, boolean enabled) {
        String pkgName = context.getPackageName();
        AnalysisInfo baseAnalysisInfo = buildAnalysisInfo(false, pkgName);
        if (baseAnalysisInfo == null) {
            return;
        }
        baseAnalysisInfo.setEventCode(name);
        baseAnalysisInfo.setEventTime(System.currentTimeMillis());
        // For event "53" a persisted counter is raised by one, reported and saved, so a stored
        // count of 4 reports and stores 5.
        if ("53".equals(name)) {
            long settingCount = ConfigSpHandler.getInstance(context).getAdIdSettingCount() + 1;
            baseAnalysisInfo.setReadCount(String.valueOf(settingCount));
            ConfigSpHandler.getInstance(context).setAdIdSettingCount(settingCount);
        }
        baseAnalysisInfo.setAdIdStatus(enabled ? "1" : "0");
        fillOaid(baseAnalysisInfo);
        // The UDID is attached only when the advertising id is reported as disabled.
        if (!enabled) {
            baseAnalysisInfo.setUdid(DeviceUtil.getUdid(context));
        }
        new AnalysisEventSender(context,
                ReportChannelFactory.create(context, -1))
                .report(pkgName, baseAnalysisInfo, false, true);
    }

    @Override
    public void onOaidSettingReport(String name, String perDataSetting) {
        // These two setting values also send a separate consent report, apart from the throttled
        // event below.
        if ("limit_oaid_close".equalsIgnoreCase(perDataSetting)
                || "limit_oaid_open".equalsIgnoreCase(perDataSetting)) {
            reportConsentConfirm(perDataSetting);
        }
        try {
            // The record is keyed by the setting value. Unlike in onOaidRequest, a new record here
            // gets no report time before shouldReport checks it.
            OaidRecord oaidRecord = OaidRecordHandler.getInstance(context).getRecord(perDataSetting);
            if (oaidRecord == null) {
                oaidRecord = new OaidRecord();
            }
            // The count grows on each call and is saved even when nothing is sent, so it adds up
            // between reports. Three calls ending in a send report a count of 3 and then reset it
            // to 0.
            oaidRecord.increaseCount();
            boolean enable = ConfigSpHandler.getInstance(context).shouldReport(oaidRecord.getLastReportTime());
            if (enable) {
                AdLogger.info(OAID_TAG, "report oaid setting event");
                String pkgName = context.getPackageName();
                AnalysisInfo baseAnalysisInfo = buildAnalysisInfo(false, pkgName);
                if (baseAnalysisInfo == null) {
                    // Returning here skips saveRecord, so the raised count is not stored when
                    // analysis is disabled.
                    return;
                }
                fillOaid(baseAnalysisInfo);
                baseAnalysisInfo.setEventCode(name);
                JSONObject ext = new JSONObject();
                // The count, and the UDID when the OAID is enabled, travel as an encoded JSON in
                // the screen size field.
                ext.put("count", oaidRecord.getCount());
                putUdid(ext);
                baseAnalysisInfo.setScreenSize(EncodeUtil.encode(ext.toString()));
                new AnalysisEventSender(context, ReportChannelFactory.create(context,
                        -1))
                        .report(pkgName, baseAnalysisInfo, false, true);
                // These are set only after report returns. If sending throws, the catch skips both
                // the reset and the save.
                oaidRecord.setLastReportTime(System.currentTimeMillis());
                oaidRecord.setCount(0);
            }
            OaidRecordHandler.getInstance(context).saveRecord(perDataSetting, oaidRecord);
        } catch (Throwable th) {
            AdLogger.warn(OAID_TAG, "onOaidSettingReport:" + th.getClass().getSimpleName());
        }
    }

    /**
     * put udid into extraJson
     *
     * @param ext extraJson
     */
    protected void putUdid(JSONObject ext) {
        if (!OaidHelper.isOaidDisabled(context)) {
            try {
                ext.put("udid", DeviceUtil.getUdid(context));
            } catch (JSONException e) {
                AdLogger.error(OAID_TAG, "setUdid JSONException");
            }
        }
    }

    /**
     * report consent is confirmed
     *
     * @param eventType eventType
     */
    private void reportConsentConfirm(String eventType) {
        // Restricted contexts send no consent report.
        if (DateFormatUtil.isRestricted(context)) {
            return;
        }
        try {
            String pkgName = context.getPackageName();
            // createBaseInfo also fills signature info, but the source name it sets is overwritten
            // below: "limit_oaid_open" gives "0" and any other value gives "1".
            AnalysisInfo baseAnalysisInfo = createBaseInfo(pkgName);
            if (baseAnalysisInfo == null) {
                return;
            }
            AdLogger.info(OAID_TAG, "onConsentConfirm");
            baseAnalysisInfo.setEventCode("66");
            baseAnalysisInfo.setSourceName("limit_oaid_open"
                    .equalsIgnoreCase(eventType) ? "0" : "1");
            AnalysisEventSender analysisEventSender = new AnalysisEventSender(
                    context, ReportChannelFactory.create(context, -1));
            analysisEventSender.report(pkgName, baseAnalysisInfo, true, true);
        } catch (Throwable th) {
            AdLogger.warn(OAID_TAG, "onFatConsentConfirm:"
                    + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onOaidRequest(String appPackage, int appVersion) {
        // Requests without a package are ignored.
        if (TextUtils.isEmpty(appPackage)) {
            return;
        }
        try {
            OaidRecord oaidRecord = OaidRecordHandler.getInstance(context).getRecord(appPackage);
            if (oaidRecord == null) {
                oaidRecord = new OaidRecord();
                // The first request for a package is stamped with the current time, so
                // shouldReport is given the time of that first request.
                oaidRecord.setLastReportTime(System.currentTimeMillis());
            }
            oaidRecord.increaseCount();
            boolean enable = ConfigSpHandler.getInstance(context).shouldReport(oaidRecord.getLastReportTime());
            if (enable) {
                AdLogger.info(OAID_TAG, "try to report oaid event");
                // Stored channel info is reused when present. Its read count is replaced by the
                // count built up here before the "25" report.
                LocalChannelInfo channelInfo = ChannelInfoHandler.getInstance(context).getChannelInfo(appPackage);
                if (channelInfo == null) {
                    channelInfo = new LocalChannelInfo();
                }
                channelInfo.setReadCount(oaidRecord.getCount());
                // The app version is passed as the extra code that goes into the extra JSON.
                reportChannelInfoRequested("25",
                        appPackage, channelInfo, appVersion);
                oaidRecord.setLastReportTime(System.currentTimeMillis());
                oaidRecord.setCount(0);
            }
            OaidRecordHandler.getInstance(context).saveRecord(appPackage, oaidRecord);
        } catch (Throwable th) {
            AdLogger.error(OAID_TAG, "onOaidRequest:" + th.getClass().getSimpleName());
        }
    }

    /**
     * report oaid-related event
     *
     * @param eventCode eventCode
     * @param channel channel
     * @param info info
     * @param extraCode extraCode
     */
    protected void reportChannelInfoRequested(final String eventCode, final String channel,
            final LocalChannelInfo info, final Integer extraCode) {
        try {
            // A missing info or event code is logged and nothing is sent.
            if (info == null || TextUtils.isEmpty(eventCode)) {
                AdLogger.warn(OAID_TAG, "onChannelInfoRequested, param is null");
                return;
            }
            String pkgForDevice = channel;
            boolean reportHiAd = true;
            // For event "13" the base info is built from the host package instead of the channel,
            // and the fourth flag passed to reportEvent becomes false.
            if ("13".equals(eventCode)) {
                pkgForDevice = null;
                reportHiAd = false;
            }
            AnalysisInfo baseAnalysisInfo = buildAnalysisInfo(false, pkgForDevice);
            if (baseAnalysisInfo == null) {
                return;
            }
            baseAnalysisInfo.setEventCode(eventCode);
            fillCustomValue(baseAnalysisInfo, info.getPersonalSetting());
            JSONObject extra = info.getExtraJson();
            // Event "25" always takes the JSON path, even without stored extra JSON. Other events
            // without it fall back to encoding an AdditionalInfo for the channel.
            if (extra == null && "25".equals(eventCode)) {
                extra = new JSONObject();
            }
            if (extra != null) {
                // Missing keys give empty strings for slot and content id and -1 for ad type.
                baseAnalysisInfo.setConnectionType(extra.optString("slotId"));
                baseAnalysisInfo.setCarrier(extra.optString("contentId"));
                baseAnalysisInfo.setAdType(extra.optInt("adType", -1));
                // Install time and read count go into the base info for every event except "25".
                if (!"25".equals(eventCode)) {
                    baseAnalysisInfo.setEventTime(info.getInstallTime());
                    baseAnalysisInfo.setReadCount(String.valueOf(info.getReadCount()));
                }
                baseAnalysisInfo.setUdid(info.getUdid());
                fillOaid(baseAnalysisInfo);
                // Events "25" and "12" get the UDID in the JSON when the OAID is enabled, and all
                // other events get the install time instead.
                if ("25".equals(eventCode)
                        || "12".equals(eventCode)) {
                    putUdid(extra);
                } else {
                    extra.put("installTime", info.getInstallTime());
                }
                // The read count goes into the JSON for every event on this path, and event "13"
                // also records the channel as the uninstalled app.
                extra.put("readCount", info.getReadCount());
                if ("13".equals(eventCode)) {
                    extra.put("uninstalledApp", channel);
                }
                // The JSON and extraCode pass through buildExtraJson, and the encoded result is
                // stored in the screen size field.
                String result = EncodeUtil.encode(buildExtraJson(extra, extraCode));
                baseAnalysisInfo.setScreenSize(result);
            } else {
                String additionalInfo = EncodeUtil.encode(JsonUtils.toJson(new AdditionalInfo(
                        context, channel, info.getChannelInfo())));
                baseAnalysisInfo.setScreenSize(additionalInfo);
            }

            // Only event "25" carries the device manufacturer.
            if ("25".equals(eventCode)) {
                baseAnalysisInfo.setManufacturer(DeviceUtil.getManufacturer(context));
            }
            // Unlike the other reports in this class, this one sends through a
            // ReportConfigProvider and reportEvent, not through a ReportChannelFactory channel.
            new AnalysisEventSender(context, new ReportConfigProvider(context))
                    .reportEvent(channel, baseAnalysisInfo, true, reportHiAd, false);
        } catch (Throwable th) {
            AdLogger.warn(OAID_TAG, "onAdResDownloadFailed:" + th.getClass().getSimpleName());
        }
    }
}
