/*
 * Base for analysis reporters. It builds an AnalysisInfo with device, app, network and settings
 * fields, then can add signature, advertising-id and content-record data. createAnalysisInfo does
 * the shared work and returns null in three cases: analysis is switched off while filtering, the
 * package manager is missing, or any step throws. The fill helpers accept that null and pass it
 * on. buildAnalysisInfo always filters, and createBaseInfo and the record builders are built on
 * it, so callers must check for null. All builders share the stored application context and the
 * reportSource string.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.openalliance.ad.ppskit.AdLogger;
import com.huawei.openalliance.ad.ppskit.AdSettingsProvider;
import com.huawei.openalliance.ad.ppskit.AppInfoManager;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.handlers.ConfigSpHandler;
import com.huawei.openalliance.ad.ppskit.utils.AdIdHelper;
import com.huawei.openalliance.ad.ppskit.utils.DeviceInfoHelper;
import com.huawei.openalliance.ad.ppskit.utils.DeviceUtil;
import com.huawei.openalliance.ad.ppskit.utils.EnumUtils;
import com.huawei.openalliance.ad.ppskit.utils.NetworkUtil;
import com.huawei.openalliance.ad.ppskit.utils.PackageUtil;
import com.huawei.openalliance.ad.ppskit.utils.TrackVersionProvider;
import com.huawei.openalliance.ad.ppskit.utils.VersionUtils;

public abstract class BaseAnalysisReport {

    protected static final String TAG = "AnalysisReport";
    protected static final String FAST_APP_PACKAGE = "com.huawei.fastapp";
    protected Context context;
    /**
     * Empty until setReportSource is called, and copied into each AnalysisInfo built here as its
     * session id.
     */
    protected String reportSource = "";

    public BaseAnalysisReport(Context context) {
        // Only the application context of the argument is kept. A null argument throws here.
        this.context = context.getApplicationContext();
    }

    /**
     * fill application signature into analysis params.
     *
     * @param context   context
     * @param params    analysis params
     */
    protected static void fillSignatureInfo(Context context, AnalysisInfo params) {
        if (params == null) {
            return;
        }
        // When the pair's second value is true the source name is "0", otherwise "1", and its
        // first value becomes the event name. A null pair leaves both fields unset.
        Pair<String, Boolean> res = AppInfoManager.getInstance().getSignatureInfo(context, context.getPackageName());
        if (res != null) {
            params.setSourceName(res.second ? "0" : "1");
            params.setEventName(res.first);
        }
    }

    /**
     * fill adid information into analysis params.
     *
     * @param context   context
     * @param params    analysis params
     */
    protected static void fillAdIdInfo(Context context, AnalysisInfo params) {
        if (params == null) {
            return;
        }
        // Nothing is filled unless the advertising id is available. The id goes into the model
        // name field, and a limited id sets locale "0", otherwise "1".
        if (AdIdHelper.isAdIdAvailable(context)) {
            AdIdHelper.AdIdInfo info = AdIdHelper.getAdIdInfo(context);
            if (info != null) {
                params.setModelName(info.getId());
                params.setLocale(info.isLimited() ? "0" : "1");
            }
        }
    }

    /**
     * fill content record information into analysis params.
     *
     * @param analysisInfo   analysis params
     * @param record content record
     * @return analysis params
     */
    protected AnalysisInfo fillContentRecord(AnalysisInfo analysisInfo,
            ContentRecord record) {
        // If either argument is null, analysisInfo is returned unchanged, so a null from
        // createBaseInfo passes straight through.
        if (record != null && analysisInfo != null) {
            analysisInfo.setConnectionType(record.getSlotId());
            analysisInfo.setCarrier(record.getContentId());
            analysisInfo.setAnalysisType(record.getAnalysisType());
            analysisInfo.setClickUrl(record.getClickUrl());
            analysisInfo.setResultCode(record.getResultCode());
            analysisInfo.setRetryCount(record.getRetryCount());
            analysisInfo.setIpAddress(record.getIpAddress());
            String version = record.getTrackVersion();
            // A record without its own track version falls back to the provider's current one,
            // which may itself be null.
            if (version == null) {
                version = TrackVersionProvider.getInstance(context).getTrackVersion();
            }
            analysisInfo.setTrackVersion(version);
            // This replaces the slot id value that createAnalysisInfo set to the OS release with
            // the record's meta info.
            analysisInfo.setSlotId(record.getMetaInfo());
        }
        return analysisInfo;
    }

    /**
     * Create analysis fields, would decide what fields should report to AnalysisServer
     *
     * @param pkg    application package
     * @param filter  whether to return null when analysis is disabled
     * @return analysis params
     */
    protected AnalysisInfo createAnalysisInfo(String pkg, boolean filter) {
        try {
            // Both settings are read before the filter check, and with filter false the info is
            // built even when analysis is disabled.
            boolean switchOpen = ConfigSpHandler.getInstance(context).isAnalysisEnabled();
            String title = AdSettingsProvider.getInstance(context).getTitle();
            AdLogger.info(TAG, "createAnalysisInfo enable: " + switchOpen);
            if (filter && !switchOpen) {
                return null;
            }
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                AdLogger.warn(TAG, "createAnalysisInfo - manager is null");
                return null;
            }
            // 固定上报字段
            AnalysisInfo analysisInfo = new AnalysisInfo();
            analysisInfo.setAnalysisType(EnumUtils.getAnalysisType());
            String trackVersion = TrackVersionProvider.getInstance(context).getTrackVersion();
            if (trackVersion != null) {
                analysisInfo.setTrackVersion(trackVersion);
                AdLogger.debug(TAG, "createAnalysisInfo trackVersion is : " + trackVersion);
            }
            analysisInfo.setContentType("3.4.78.301");
            // An empty or null package falls back to the host app's own package name.
            if (TextUtils.isEmpty(pkg)) {
                pkg = context.getPackageName();
            }
            analysisInfo.setAdId(pkg);
            analysisInfo.setHostVersion(VersionUtils.getHostVersion(context));
            analysisInfo.setSessionId(reportSource);
            // The version name and unique id are set only for an installed package. If
            // getPackageInfo throws, the catch below makes the whole result null.
            if (PackageUtil.isInstalled(context, pkg)) {
                analysisInfo.setOsVersion(pm.getPackageInfo(pkg, 16384).versionName);
                String uniqueId = PackageUtil.getUniqueId(context, pkg);
                analysisInfo.setDeviceId(uniqueId);
            }
            analysisInfo.setRequestId("android");
            analysisInfo.setSdkVersion(VersionUtils.getSdkVersion());
            analysisInfo.setSlotId(Build.VERSION.RELEASE);
            analysisInfo.setDeviceVersion(DeviceUtil.getDeviceVersion());
            analysisInfo.setAppPackage(DeviceInfoHelper.getAppPackage(context));
            analysisInfo.setTitle(
                    TextUtils.isEmpty(title) ? AdSettingsProvider.getInstance(context).getDefaultTitle() : title);
            analysisInfo.setContentId(DeviceInfoHelper.getContentId(context));
            analysisInfo.setAppVersion(DeviceInfoHelper.getAppVersion(context));
            // The network type number is stored as a string in the brand field.
            analysisInfo.setBrand(String.valueOf(NetworkUtil.getNetworkType(context)));
            Pair<String, Pair<String, String>> res = NetworkUtil.getCarrierInfo(context);
            // Only the inner pair is used, and its two values fill language and region. A missing
            // pair leaves both unset.
            if (res != null && res.second != null) {
                analysisInfo.setLanguage(res.second.first);
                analysisInfo.setRegion(res.second.second);
            }
            return analysisInfo;
        } catch (Throwable th) {
            // Any failure is logged by exception class name only and turned into a null result.
            AdLogger.warn(TAG, "createAnalysisInfo:" + th.getClass().getSimpleName());
            return null;
        }
    }

    /**
     * Same as the other overload with the arguments in reverse order.
     */
    protected AnalysisInfo createAnalysisInfo(boolean filter, String pkg) {
        return createAnalysisInfo(pkg, filter);
    }

    protected AnalysisInfo buildAnalysisInfo(boolean isCommon, String pkg) {
        // Always passes filter true, so a disabled analysis switch yields null. Signature info is
        // added only when isCommon is true, while advertising-id info is always attempted.
        AnalysisInfo analysisInfo = createAnalysisInfo(pkg, true);
        if (isCommon) {
            fillSignatureInfo(context, analysisInfo);
        }
        fillAdIdInfo(context, analysisInfo);
        return analysisInfo;
    }

    /**
     * set report source
     *
     * @param reportSource report source
     */
    public void setReportSource(String reportSource) {
        this.reportSource = reportSource;
    }

    protected AnalysisInfo createBaseInfo(String pkg) {
        return buildAnalysisInfo(true, pkg);
    }

    protected AnalysisInfo createBaseInfoWithValue(String pkg, int retryTimes) {
        AnalysisInfo params = buildAnalysisInfo(true, pkg);
        // The retry count is set only when a base info could be built.
        if (params != null) {
            params.setRetryTimes(retryTimes);
        }
        return params;
    }

    protected AnalysisInfo createRecordInfo(ContentRecord record) {
        // A null record uses an empty package, which createAnalysisInfo then replaces with the
        // host package.
        String pkg = record != null ? record.getPackageName() : "";
        return createRecordInfoForPackage(pkg, record);
    }

    protected AnalysisInfo createRecordInfoForPackage(String pkg, ContentRecord record) {
        AnalysisInfo params = createBaseInfo(pkg);
        return fillContentRecord(params, record);
    }
}
