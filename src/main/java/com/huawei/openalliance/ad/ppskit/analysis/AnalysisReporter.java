/*
 * Turns ad, download, system and error callbacks into AnalysisInfo records and passes each one to
 * an AnalysisEventSender for upload. Nearly every handler follows the same steps. It builds a base
 * record with an inherited factory (createBaseInfo, createAnalysisInfo, createRecordInfo or
 * createRecordInfoForPackage), sets an event code and the event-specific fields, then picks a
 * route. The route is either ReportChannelFactory keyed by an ad type or a plain
 * ReportConfigProvider, and the record is sent with two boolean flags. The private fill helpers
 * copy grouped data into the shared extra slots, and several events reuse the same slot for
 * different meanings. Most handlers catch Throwable, so a failure while building or sending only
 * produces a warning log; reportAnalysisInfo and onInstallDialogAction have no such guard and let
 * exceptions reach their caller.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.ads.adsrec.bean.EventContent;
import com.huawei.openalliance.ad.ppskit.ActivityStartErrorInfo;
import com.huawei.openalliance.ad.ppskit.AdLogger;
import com.huawei.openalliance.ad.ppskit.AnalysisEventSender;
import com.huawei.openalliance.ad.ppskit.AnalysisReportListener;
import com.huawei.openalliance.ad.ppskit.FileSizeProvider;
import com.huawei.openalliance.ad.ppskit.MaterialClickEvent;
import com.huawei.openalliance.ad.ppskit.ReportChannelFactory;
import com.huawei.openalliance.ad.ppskit.ReportConfigProvider;
import com.huawei.openalliance.ad.ppskit.SpareAdInfo;
import com.huawei.openalliance.ad.ppskit.beans.client.ApiStatisticsReq;
import com.huawei.openalliance.ad.ppskit.beans.metadata.Content;
import com.huawei.openalliance.ad.ppskit.beans.metadata.DelayInfo;
import com.huawei.openalliance.ad.ppskit.beans.metadata.LocalChannelInfo;
import com.huawei.openalliance.ad.ppskit.beans.metadata.VideoInfo;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.download.DownloadTask;
import com.huawei.openalliance.ad.ppskit.download.app.AppDownloadTask;
import com.huawei.openalliance.ad.ppskit.handlers.AppStatusHandler;
import com.huawei.openalliance.ad.ppskit.handlers.ClientInfoHandler;
import com.huawei.openalliance.ad.ppskit.handlers.ConfigSpHandler;
import com.huawei.openalliance.ad.ppskit.inter.data.AppInfo;
import com.huawei.openalliance.ad.ppskit.inter.data.MaterialClickInfo;
import com.huawei.openalliance.ad.ppskit.sourcefetch.SourceParam;
import com.huawei.openalliance.ad.ppskit.utils.AnalysisInfoFiller;
import com.huawei.openalliance.ad.ppskit.utils.BytesUtils;
import com.huawei.openalliance.ad.ppskit.utils.CollectionUtils;
import com.huawei.openalliance.ad.ppskit.utils.DateFormatUtil;
import com.huawei.openalliance.ad.ppskit.utils.DeviceUtil;
import com.huawei.openalliance.ad.ppskit.utils.DownloadTaskUtils;
import com.huawei.openalliance.ad.ppskit.utils.EncodeUtil;
import com.huawei.openalliance.ad.ppskit.utils.EnumUtils;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;
import com.huawei.openalliance.ad.ppskit.utils.VersionUtils;

import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the AnalysisReportListener callbacks on top of BaseAnalysisReport, which supplies the
 * context, TAG, the info factories and the signature and ad-id fillers. Event codes are passed as
 * strings and kept exactly as written. Where a handler reads reportNow and checkDiscard from
 * extraInfo, those two values go into the third and fourth positions of report. The other handlers
 * pass literals in those same positions.
 */
public class AnalysisReporter extends BaseAnalysisReport implements AnalysisReportListener {

    /**
     * The context is handed to the base class and read back as this.context by every handler,
     * including to build each sender and channel.
     */
    public AnalysisReporter(Context context) {
        super(context);
    }

    /**
     * Copies a DelayInfo onto an existing record and does nothing if either argument is null. It
     * writes over fields the caller may already have set, including duration, ad type, slot id,
     * content id and extraStr1. Callers that set those first therefore lose their values whenever
     * delay info is present.
     */
    private void fillDelayInfo(AnalysisInfo info, DelayInfo delayInfo) {
        if (info == null || delayInfo == null) {
            return;
        }
        info.setExtraStr1(delayInfo.getExtraStr1());
        info.setExtraStr2(delayInfo.getExtraStr2());
        info.setDuration(delayInfo.getDuration());
        info.setExtraLong1(delayInfo.getExtraLong1());
        info.setExtraLong2(delayInfo.getExtraLong2());
        info.setExtraLong3(delayInfo.getExtraLong3());
        info.setExtraLong4(delayInfo.getExtraLong4());
        info.setExtraLong5(delayInfo.getExtraLong5());
        info.setExtraLong6(delayInfo.getExtraLong6());
        info.setExtraLong7(delayInfo.getExtraLong7());
        info.setExtraLong8(delayInfo.getExtraLong8());
        info.setExtraLong9(delayInfo.getExtraLong9());
        info.setExtraLong10(delayInfo.getExtraLong10());
        info.setExtraLong11(delayInfo.getExtraLong11());
        // A non-empty URL list is stored in printed form in the slot id, with its size in
        // extraStr3. For example, two URLs u1 and u2 give a slot id of "[u1, u2]" and an extraStr3
        // of "2". An empty or null list leaves both fields untouched.
        List<String> thirdPartFileUrls = delayInfo.getThirdPartFileUrls();
        if (!CollectionUtils.isEmpty(thirdPartFileUrls)) {
            info.setSlotId(thirdPartFileUrls.toString());
            info.setExtraStr3(String.valueOf(thirdPartFileUrls.size()));
        }
        // The id list follows the same rule, written into the content id with its count in
        // extraStr4.
        List<String> thirdPartIds = delayInfo.getThirdPartIds();
        if (!CollectionUtils.isEmpty(thirdPartIds)) {
            info.setContentId(thirdPartIds.toString());
            info.setExtraStr4(String.valueOf(thirdPartIds.size()));
        }
        // String.valueOf is used without a null check, so any getter here that returns a null
        // reference is sent as the four-letter text null rather than being left empty.
        info.setExtraStr5(String.valueOf(delayInfo.getExtraStr5()));
        info.setExtraStr6(String.valueOf(delayInfo.getExtraStr6()));
        info.setExtraStr8(String.valueOf(delayInfo.getExtraStr8()));
        info.setExtraStr9(String.valueOf(delayInfo.getExtraStr9()));
        // Policy is the one numeric extra that is guarded, so a missing policy leaves extraStr10
        // as it was instead of writing the text null.
        Integer policy = delayInfo.getPolicy();
        if (policy != null) {
            info.setExtraStr10(String.valueOf(policy));
        }
        info.setDelayDetail(JsonUtils.toJson(delayInfo.getDelayDetail()));
        info.setAdType(delayInfo.getAdType());
        info.setDelayExtra(delayInfo.getDelayExtra());
        // The request type is overwritten only when delay info carries one, so a request type set
        // earlier survives a null here.
        if (delayInfo.getRequestType() != null) {
            info.setRequestType(delayInfo.getRequestType());
        }
    }

    /**
     * Fills the extras used by automatic-open reports of type one. extraStr2 gets the app name and
     * extraStr3 the version name, both only when appInfo exists. The installed flag in extraStr5
     * is written as "1" or "0" even when appInfo is null, because it depends only on packageName.
     */
    private void fillAppInfo(String packageName, AppInfo appInfo, AnalysisInfo info) {
        if (appInfo != null) {
            info.setExtraStr2(appInfo.getAppName());
            info.setExtraStr3(appInfo.getVersionName());
        }
        boolean isAppInstalled = AppStatusHandler.getInstance(this.context).isAppInstalled(packageName);
        info.setExtraStr5(isAppInstalled ? "1" : "0");
    }

    /**
     * Fills the extras used by app installation and automatic-open reports of type two. Here
     * extraStr2 holds the numeric version code, not the app name that fillAppInfo puts there, so
     * readers must know which path produced a record.
     */
    private void fillDownloadTaskInfo(String packageName, AppInfo appInfo, AppDownloadTask appDownloadTask,
            AnalysisInfo info, ContentRecord contentRecord) {
        // Unlike fillAppInfo, the installed flag is written only when appInfo is present, so a
        // null appInfo leaves extraStr5 unset.
        if (appInfo != null) {
            info.setExtraStr2(String.valueOf(appInfo.getVersionCode()));
            boolean isAppInstalled = AppStatusHandler.getInstance(this.context).isAppInstalled(packageName);
            info.setExtraStr5(isAppInstalled ? "1" : "0");
        }

        if (appDownloadTask != null) {
            info.setExtraStr3(appDownloadTask.isSilentInstall() ? "1" : "0");
            info.setExtraStr4(appDownloadTask.isAutoOpen() ? "1" : "0");
            // The task's own tag id takes priority, and the content record's tag id is used only
            // when the task has none. If both are null, extraStr6 is set to null.
            String tagId = appDownloadTask.getTagId();
            if (tagId == null && (contentRecord != null)){
                tagId = contentRecord.getTagId();
            }
            info.setExtraStr6(tagId);
            info.setExtraStr7(appDownloadTask.getDownloadSource());
            // Every boolean from the task is encoded as "1" or "0" text, which matches the other
            // flag fields in this class.
            info.setExtraStr8(DownloadTaskUtils.isAgTask(appDownloadTask) ? "1" : "0");
        }
    }

    /**
     * Builds the shared base for the three AR events. contentRecord must be non-null because it is
     * dereferenced without a check, and each caller returns early when it is null. The caller's
     * error code goes into additionInfo rather than resultCode.
     */
    private AnalysisInfo createArAnalysisInfo(String analysisPackage, ContentRecord contentRecord, String errorCode) {
        AnalysisInfo analysisInfo = createBaseInfo(analysisPackage);
        if (analysisInfo == null) {
            return null;
        }

        analysisInfo.setAdType(contentRecord.getAdType());
        analysisInfo.setSlotId(contentRecord.getSlotId());
        analysisInfo.setContentId(contentRecord.getContentId());
        analysisInfo.setTaskId(contentRecord.getTaskId());
        analysisInfo.setAdditionInfo(errorCode);
        return analysisInfo;
    }

    /**
     * Turns leftover channel JSON into a string for additionInfo. It removes, from the object it
     * is given, the keys that already have their own fields or that should not be repeated. An
     * empty or null object returns "" without adding accessType, because the length check runs
     * before the put. With {"slotId":"s","k":1} and a null accessType, the result is {"k":1}. If
     * only removed keys were present and accessType is null, the result is "".
     */
    protected String buildExtraJson(JSONObject extraJson, Integer accessType) {
        if (extraJson != null && extraJson.length() > 0) {
            extraJson.remove("contentId");
            extraJson.remove("slotId");
            extraJson.remove("reportCount");
            extraJson.remove("adType");
            extraJson.remove("deleteWhenUpdate");
            extraJson.remove("channelId");
            extraJson.remove("clickTimestamp");
            extraJson.remove("installTimestamp");
            // accessType is added only after the removals, so it is never stripped. A failure to
            // add it is logged, and the rest of the JSON is still returned.
            if (accessType != null) {
                try {
                    extraJson.put("accessType", accessType);
                } catch (Throwable e) {
                    AdLogger.error(TAG, "set access type error," + e.getClass().getSimpleName());
                }
            }
            // Checked again after the removals, because an object made up only of removed keys
            // would otherwise be sent as {}.
            if (extraJson.length() > 0) {
                return extraJson.toString();
            }
        }
        return "";
    }

    /**
     * Reports event 118 under a fixed package name, with ad type 16 used both on the record and to
     * pick the channel. The last failure reason is sent as the result code, while the window size
     * and interval count go into the first two long extras.
     */
    @Override
    public void onNoAdOfInterval(int lastFailReason, long windowSize, long intervalCount) {
        try {
            final AnalysisInfo analysisInfo = createAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (analysisInfo != null) {
                analysisInfo.setEventCode("118");
                analysisInfo.setAdType(16);
                analysisInfo.setResultCode(lastFailReason);
                analysisInfo.setExtraLong1(windowSize);
                analysisInfo.setExtraLong2(intervalCount);
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, 16))
                        .report("com.huawei.wisdomscreen", analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onNoAdOfInterval:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onImageLoadFailedEvent(int errorCode, String msg, ContentRecord contentRecord, boolean isExSplash, String position) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onImageLoadFailedEvent, contentRecord is null.");
                return;
            }
            final AnalysisInfo analysisInfo = createRecordInfoForPackage(contentRecord.getAppPkgName(), contentRecord);
            // The signature and ad-id fillers run before the null check on analysisInfo, so they
            // receive whatever the factory returned.
            fillSignatureInfo(this.context, analysisInfo);
            fillAdIdInfo(this.context, analysisInfo);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("104");
                analysisInfo.setExtraInfo(contentRecord.getExtraInfo());
                analysisInfo.setResultCode(errorCode);
                analysisInfo.setExtraStr1(msg);
                // Both this handler and the other splash-related ones encode the isExSplash flag
                // as the text exsplash or normal.
                analysisInfo.setExtraStr2(isExSplash ? "exsplash" : "normal");
                analysisInfo.setExtraStr3(position);
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, contentRecord.getAdType()))
                        .report(contentRecord.getAppPkgName(), analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onImageLoadFailedEvent:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100005 with an empty package, so the record's model value becomes the report
     * key. There is no ad type here, so routing goes through ReportConfigProvider instead of an
     * ad-type channel. The numeric arguments are sent as decimal text in extraStr1 to extraStr5.
     */
    @Override
    public void onQueryIntentReport(long interval, int queryTimes, int exceptionCode, int applicationFlag, String intentActions) {
        try {
            AnalysisInfo analysisInfo = this.createBaseInfo("");
            analysisInfo.setEventCode("2100005");
            analysisInfo.setExtraStr1(String.valueOf(interval));
            analysisInfo.setExtraStr2(String.valueOf(queryTimes));
            analysisInfo.setExtraStr3(String.valueOf(exceptionCode));
            analysisInfo.setExtraStr4(String.valueOf(applicationFlag));
            analysisInfo.setExtraStr5(intentActions);
            new AnalysisEventSender(this.context, new ReportConfigProvider(this.context)).report(analysisInfo.getModel(), analysisInfo, false, false);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onQueryIntentReport ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 111 under the fixed package with ad type 16. The fail reason is placed in the
     * slot id field, and notInSleepType is placed in the result code.
     */
    @Override
    public void onStartTvAdFailed(long renderWindow, int startCount, String failReason, int userIntent, String renderRes, int notInSleepType) {
        try {
            final AnalysisInfo analysisInfo = createAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (analysisInfo != null) {
                analysisInfo.setEventCode("111");
                analysisInfo.setAdType(16);
                // The slot id field carries the fail reason here, not a slot, so a reader
                // filtering on slot id for this event is reading fail reasons.
                analysisInfo.setSlotId(failReason);
                analysisInfo.setExtraLong1(renderWindow);
                analysisInfo.setExtraStr1(String.valueOf(startCount));
                analysisInfo.setExtraStr2(String.valueOf(userIntent));
                analysisInfo.setExtraStr3(renderRes);
                analysisInfo.setResultCode(notInSleepType);
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, 16))
                        .report("com.huawei.wisdomscreen", analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onStartTvAdFailed:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 110 under the fixed package with ad type 16. d and adTimeout fill the first
     * two long extras, and index becomes the result code.
     */
    @Override
    public void onReceiveTvAdStartEvent(long d, long adTimeout, int index) {
        try {
            final AnalysisInfo analysisInfo = createAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (analysisInfo != null) {
                analysisInfo.setEventCode("110");
                analysisInfo.setAdType(16);
                analysisInfo.setExtraLong1(d);
                analysisInfo.setExtraLong2(adTimeout);
                analysisInfo.setResultCode(index);
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, 16))
                        .report("com.huawei.wisdomscreen", analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onReceiveTvAdStartEvent:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports a content-filter event whose event code is supplied by the caller as exType. A null
     * ctx returns at once. A null record is still passed to createRecordInfo, and the report then
     * goes out under an empty package name. The sender is built from the ctx argument rather than
     * this.context.
     */
    public void reportContentFilter(Context ctx, ContentRecord contentRecord, String filterType,
            String filterReason, String filterErrorMsg, String exType) {
        if (ctx == null) {
            return;
        }
        try {
            String pkgName = "";
            if (contentRecord != null) {
                pkgName = contentRecord.getAppPkgName();
            }
            AnalysisInfo info = createRecordInfo(contentRecord);
            info.setEventCode(exType);
            info.setExtraStr1(filterType);
            info.setExtraStr2(filterReason);
            info.setExtraStr3(filterErrorMsg);
            new AnalysisEventSender(ctx, new ReportConfigProvider(ctx)).report(pkgName, info, false, false);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onContentFilterException ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100031 under the calling context's own package name. ctx is dereferenced
     * inside the try, so a null ctx ends in the warning log and nothing is sent. The package name
     * as received, still encoded, is stored unchanged in extraStr6.
     */
    public void reportIntentError(Context ctx, String slotId, String encodePkgName,
                                            String method, int errorCode) {
        try {
            String realPackageName = ctx.getPackageName();
            final AnalysisInfo info = createAnalysisInfo(false, realPackageName);
            if (info != null) {
                info.setEventCode("2100031");
                info.setExtraStr2(method);
                info.setExtraStr3(slotId);
                info.setExtraStr5(String.valueOf(errorCode));
                info.setExtraStr6(encodePkgName);
                new AnalysisEventSender(ctx, new ReportConfigProvider(ctx)).report(realPackageName, info, false, false);
                AdLogger.info(TAG, "ExceptionType is %s, reportVerifyFailedReason, failReason is %s.", "2100031", method);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "reportVerifyFailedReason ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Forwards an event produced elsewhere. The event code comes from eventContent's exception
     * type, and all ten extra strings, the request type and the ad type are copied one-to-one. A
     * null eventContent is ignored.
     */
    @Override
    public void onEventProcessCallBackFromRecEngine(EventContent eventContent) {
        if (eventContent == null) {
            return;
        }
        try {
            final AnalysisInfo info = createBaseInfo(eventContent.getPkgName());
            info.setEventCode(eventContent.getExceptionType());
            info.setExtraStr1(eventContent.getExtraStr1());
            info.setExtraStr2(eventContent.getExtraStr2());
            info.setExtraStr3(eventContent.getExtraStr3());
            info.setExtraStr4(eventContent.getExtraStr4());
            info.setExtraStr5(eventContent.getExtraStr5());
            info.setExtraStr6(eventContent.getExtraStr6());
            info.setExtraStr7(eventContent.getExtraStr7());
            info.setExtraStr8(eventContent.getExtraStr8());
            info.setExtraStr9(eventContent.getExtraStr9());
            info.setExtraStr10(eventContent.getExtraStr10());
            info.setRequestType(eventContent.getRequestType());
            info.setAdType(eventContent.getAdType());
            new AnalysisEventSender(this.context, new ReportConfigProvider(this.context)).report(info.getModel(), info, false, false);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onEventProcessCallBackFromRecEngine ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 34 for a blocked landing page. The channel is chosen from the record's ad type
     * and the fourth report flag is true, the position reportAnalysisInfo fills from checkDiscard.
     */
    @Override
    public void onLandingPageBlocked(ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onLandingPageBlocked, data is null");
                return;
            }
            final AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("34");
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()))
                        .report(contentRecord.getAppPkgName(), analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onLandingPageBlocked: " + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 175 when online play happens in cache mode, with the type as decimal text in
     * extraStr1. The channel uses the ad type that createRecordInfo put on info. The record is
     * also handed to the sender constructor.
     */
    @Override
    public void onOnlinePlayInCacheMode(ContentRecord data, int type) {
        if (data == null) {
            return;
        }
        try {
            final AnalysisInfo info = createRecordInfo(data);
            if (info != null) {
                info.setEventCode("175");
                info.setExtraStr1(String.valueOf(type));
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, info.getAdType()), data)
                        .report(info.getModel(), info, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "OnlinePlayInCacheMode ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 108 when the shown content's orientation does not match its real size. The
     * width goes into extraStr1, the record's orientation into extraStr2 and the height into
     * extraStr3, with the position in the request id field.
     */
    @Override
    public void onContentOrientationError(ContentRecord contentRecord, int realWidth, int realHeight, String position, boolean isExSplash) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onContentOrentationError, contentRecord is null");
                return;
            }
            // The ad type is read once before building info, and that value is what chooses the
            // channel below.
            final int adTypeForChannel = contentRecord.getAdType();
            final AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("108");
                analysisInfo.setRequestId(position);
                analysisInfo.setExtraStr1(String.valueOf(realWidth));
                analysisInfo.setExtraStr2(String.valueOf(contentRecord.getOrientation()));
                analysisInfo.setExtraStr3(String.valueOf(realHeight));
                analysisInfo.setExtraStr4(isExSplash ? "exsplash" : "normal");
                // Because && binds tighter than ||, this reads as video info present with no
                // ratio, or image info present with a zero width or height. For example, an image
                // sized 0 by 720 sets the result code to 1. Any other case keeps whatever result
                // code the factory set.
                if (contentRecord.getVideoInfo() != null && contentRecord.getVideoInfo().getVideoRatio() == null
                        || contentRecord.getImageInfo() != null && (contentRecord.getImageInfo().getWidth() == 0
                        || contentRecord.getImageInfo().getHeight() == 0)) {
                    analysisInfo.setResultCode(1);
                }
                AnalysisEventSender sender = new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, adTypeForChannel));
                // Here the record is attached through the setter instead of the three-argument
                // constructor. The record is set before report runs.
                sender.setContentRecord(contentRecord);
                sender.report(contentRecord.getAppPkgName(), analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onContentOrrentationError:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 142 for a reward ad pop-up. timeOffset goes into extraLong1 first. When the
     * record has video info, extraLong1 is replaced by the video duration and extraLong2 by the
     * cached file size looked up by the video URL, so timeOffset is only kept for records without
     * video.
     */
    @Override
    public void onRewardAdPopUpReport(ContentRecord contentRecord, long timeOffset, int duration) {
        try {
            AnalysisInfo info = createRecordInfo(contentRecord);
            if (info != null) {
                info.setEventCode("142");
                info.setExtraLong1(timeOffset);
                VideoInfo videoInfo = contentRecord.getVideoInfo();
                if (videoInfo != null) {
                    long fileSize = FileSizeProvider.getInstance().getFileSize(videoInfo.getVideoUrl());
                    info.setExtraLong1((long) videoInfo.getVideoDuration());
                    info.setExtraLong2(fileSize);
                }
                // The duration goes through EncodeUtil.valueToString rather than String.valueOf,
                // so its text form is whatever that helper produces.
                info.setExtraStr1(EncodeUtil.valueToString(duration));

                AdLogger.info(TAG, "adType is " + info.getAdType());
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, info.getAdType()), contentRecord)
                        .report(info.getModel(), info, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onRewardAdPopUpReport:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 160 for a video play exception. The waiting time goes into duration, the
     * played time into extraLong1 and the end type as text into extraStr1. A null record is
     * ignored before the try.
     */
    @Override
    public void onVideoPlayException(ContentRecord data, long waitingTime, long playedTime, int endType) {
        if (data == null) {
            return;
        }
        try {
            AnalysisInfo info = createRecordInfo(data);
            if (info != null) {
                AdLogger.info(TAG, "onVideoPlayEx, contentId: %s", data.getContentId());
                // The timing values are formatted only when debug logging is on. The content id is
                // always logged at info level.
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "onVideoPlayEx, waitingTime: %s, playedTime: %s",
                            waitingTime, playedTime);
                }
                info.setEventCode("160");
                info.setDuration(waitingTime);
                info.setExtraLong1(playedTime);
                info.setExtraStr1(String.valueOf(endType));
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, info.getAdType()), data)
                        .report(info.getModel(), info, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onVideoPlayException ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100035 for a discarded placement ad. The reason is logged before the null
     * check, so it appears even when nothing is sent. The reason goes into failReason, and the
     * record's app id is copied into appId.
     */
    @Override
    public void onPlacementAdDiscarded(ContentRecord contentRecord, String discardedReason) {
        try {
            AdLogger.info(TAG, "onPlacementAdDiscarded: %s", discardedReason);
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onPlacementAdDiscarded, contentRecord is null");
                return;
            }
            String pkgName = contentRecord.getAppPkgName();
            final AnalysisInfo info = createRecordInfo(contentRecord);
            if (info != null) {
                info.setEventCode("2100035");
                info.setAppId(contentRecord.getAppId());
                info.setFailReason(discardedReason);
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, info.getAdType()), contentRecord)
                        .report(pkgName, info, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onPlacementAdDiscarded:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 50 when an app is installed. The current process id is written into
     * additionInfo.
     */
    @Override
    public void onAppInstalled(ContentRecord contentRecord, String source, AppDownloadTask task) {
        if (contentRecord == null) {
            AdLogger.warn(TAG, "onAppInstalled, contentRecord is null ");
            return;
        }
        try {
            AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("50");
                analysisInfo.setAdditionInfo(String.valueOf(android.os.Process.myPid()));
                // The source goes into extraStr1 only when it is non-empty, so an empty source
                // leaves whatever the factory put there.
                if (!TextUtils.isEmpty(source)) {
                    analysisInfo.setExtraStr1(source);
                }
                // Download-task extras are filled only when both the task and its app info exist.
                // The package checked for installation is the one from the task's app info, not
                // the record's package.
                if (task != null) {
                    AppInfo appInfo = task.getAppInfo();
                    if (appInfo != null) {
                        String pkgName = appInfo.getPackageName();
                        fillDownloadTaskInfo(pkgName, appInfo, task, analysisInfo, contentRecord);
                    }
                }
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()), contentRecord)
                        .report(contentRecord.getAppPkgName(), analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAppInstalled:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 158 with the referrer of a finished download. It does nothing for a null task.
     * The signature, ad id and device info are added before sending.
     */
    public void reportAgDownloadReferrer(DownloadTask downloadTask) {
        if (downloadTask != null) {
            try {
                ContentRecord contentRecord = downloadTask.getContentRecord();
                AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
                if (analysisInfo != null) {
                    analysisInfo.setEventCode("158");
                    fillSignatureInfo(context, analysisInfo);
                    fillAdIdInfo(context, analysisInfo);
                    analysisInfo.setDeviceInfo(DeviceUtil.getDeviceInfo(this.context));
                    // An empty referrer is only logged, and the event is still sent without
                    // additionInfo.
                    if (!TextUtils.isEmpty(downloadTask.getReferrer())) {
                        analysisInfo.setAdditionInfo(downloadTask.getReferrer());
                    } else {
                        AdLogger.info(TAG, "AG download referrer is empty");
                    }
                    if (AdLogger.isDebugEnable()) {
                        AdLogger.debug(TAG, "ExceptionType is %s, TrackVersion is %s", analysisInfo.getEventCode(), analysisInfo.getTrackVersion());
                    }
                    new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, analysisInfo.getAdType()), contentRecord)
                            .report(analysisInfo.getModel(), analysisInfo, false, false);
                }
            } catch (Throwable th) {
                AdLogger.warn(TAG, "onAgDownloadReferrer Exception:" + th.getClass().getSimpleName());
            }
        }
    }

    /**
     * Reports event 2100030 when a network handler fails to download a source. The params and
     * their content record must both be present.
     */
    @Override
    public void onNetHandlerDownloadSourceFail(SourceParam sourceParam) {
        try {
            if (sourceParam == null || sourceParam.getContentRecord() == null) {
                AdLogger.info(TAG, "reportNetHandlerDownloadSourceFail, params invalid");
                return;
            }

            ContentRecord contentRecord = sourceParam.getContentRecord();
            AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("2100030");
                AdLogger.info(TAG, "fail to download Source, failReason: %s", sourceParam.getFailReason());
                // The error code is unboxed, so a null code throws inside the try and the event is
                // dropped with a warning.
                analysisInfo.setResultCode(sourceParam.getErrorCode().intValue());
                analysisInfo.setFailReason(sourceParam.getFailReason());
                analysisInfo.setExtraStr1(sourceParam.getUrl());
                analysisInfo.setExtraStr2(sourceParam.getFilePath());
                // extraLong1 records the time of this report in epoch milliseconds, not the time
                // of the failure.
                analysisInfo.setExtraLong1(System.currentTimeMillis());
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, contentRecord.getAdType()), contentRecord)
                        .report(analysisInfo.getModel(), analysisInfo, false, false);
            } else {
                AdLogger.info(TAG, "reportNetHandlerDownloadSourceFail, AnalysisInfo is null");
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "reportNetHandlerDownloadSourceFail err: %s.", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100004 for an invalid click. The click type goes into extraStr1 and the whole
     * click event, serialised as JSON, into extraStr2. A null materialClickEvent throws inside the
     * try, so nothing is sent.
     */
    @Override
    public void onInvalidClickReport(MaterialClickEvent materialClickEvent, ContentRecord contentRecord) {
        if (contentRecord == null) {
            return;
        }
        try {
            final AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("2100004");
                analysisInfo.setExtraStr1(materialClickEvent.getClickType());
                String jsonMaterialClickEvent = JsonUtils.toJson(materialClickEvent);
                analysisInfo.setExtraStr2(jsonMaterialClickEvent);
                MaterialClickInfo materialClickInfo = materialClickEvent.getMaterialClickInfo();
                if (materialClickInfo != null) {
                    // The press duration is up time minus down time, and only when both are
                    // present. A down time of 1000 and an up time of 1180 give a duration of 180.
                    // If either is missing, duration keeps the factory value.
                    Long upEvent = materialClickInfo.getUpTime();
                    Long downEvent = materialClickInfo.getDownTime();
                    if (upEvent != null && downEvent != null) {
                        analysisInfo.setDuration(upEvent - downEvent);
                    }
                }
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, analysisInfo.getAdType()), contentRecord)
                        .report(analysisInfo.getModel(), analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onInvlidClickReport ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 67 with the integrity error code as text in extraStr2. A null code returns
     * early. The channel is created with ad type -1 and the record is keyed by its model value.
     */
    @Override
    public void onSysIntegrityReport(Integer errorCode) {
        try {
            if (errorCode == null) {
                AdLogger.warn(TAG, "onSysIntegrityReport, result is null ");
                return;
            }
            final AnalysisInfo analysisInfo = this.createBaseInfo("");
            if (analysisInfo != null) {
                analysisInfo.setEventCode("67");
                analysisInfo.setExtraStr2(String.valueOf(errorCode));
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, -1))
                        .report(analysisInfo.getModel(), analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onSysIntegrityReport:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 90. The slot id serves both as the package argument to createAnalysisInfo and
     * as the report key, with the channel created for ad type 1.
     */
    @Override
    public void onExSplashEndWithDismiss(String slotId) {
        try {
            final AnalysisInfo analysisInfo = this.createAnalysisInfo(true, slotId);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("90");
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, 1))
                        .report(slotId, analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onExSplashEndWithDismiss:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 89 with the configured maximum time as text in extraStr1. It uses the same
     * slot-keyed routing with ad type 1 as the dismissal event.
     */
    @Override
    public void onSetExSplashMaxTime(String slotId, int maxTime) {
        try {
            final AnalysisInfo analysisInfo = this.createAnalysisInfo(true, slotId);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("89");
                analysisInfo.setExtraStr1(String.valueOf(maxTime));
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, 1))
                        .report(slotId, analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onSetExSplashMaxTime:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports a database upgrade step under this app's own package, with the event code supplied
     * by the caller. A null dbName is sent as the text null. The two versions and the phase are
     * sent as decimal text.
     */
    @Override
    public void onUpdateDatabase(String dbName, int oldDbVer, int newDbVer, int phase, String exType) {
        try {
            AnalysisInfo analysisInfo = this.createBaseInfo(this.context.getPackageName());
            if (analysisInfo != null) {
                analysisInfo.setEventCode(exType);
                analysisInfo.setExtraStr1(String.valueOf(dbName));
                analysisInfo.setExtraStr2(String.valueOf(oldDbVer));
                analysisInfo.setExtraStr3(String.valueOf(newDbVer));
                analysisInfo.setExtraStr4(String.valueOf(phase));
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "update database name is %s, exception type is %s, oldVersion is %s, newVersion is %s, upgradeFlag is %s",
                            dbName, exType, oldDbVer, newDbVer, phase);
                }
                new AnalysisEventSender(this.context, new ReportConfigProvider(this.context))
                        .report(analysisInfo.getModel(), analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "update database exception: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100008 for a UI engine update. The boxed versions are written through
     * String.valueOf, so a missing version arrives as the text null. extraLong1 records the report
     * time.
     */
    @Override
    public void onUpdateUiEngine(String packageName, int result, Integer oldVersion, Integer newVersion) {
        try {
            AnalysisInfo analysisInfo = this.createBaseInfo(packageName);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("2100008");
                analysisInfo.setExtraStr1(String.valueOf(result));
                analysisInfo.setExtraStr2(String.valueOf(oldVersion));
                analysisInfo.setExtraStr3(String.valueOf(newVersion));
                analysisInfo.setExtraLong1(System.currentTimeMillis());
                new AnalysisEventSender(this.context, new ReportConfigProvider(this.context))
                        .report(analysisInfo.getModel(), analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "report update uiengine error: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 102 when isExSplash is true and 103 otherwise, with the home or back action as
     * the result code. Ad type is forced to 1.
     */
    @Override
    public void onExSplashRemovedOnHomeOrBack(String slotId, int action, boolean isExSplash, ContentRecord data) {
        try {
            final AnalysisInfo analysisInfo = this.createAnalysisInfo(true, slotId);
            if (analysisInfo != null) {
                analysisInfo.setEventCode(isExSplash ? "102" : "103");
                analysisInfo.setAdType(1);
                analysisInfo.setResultCode(action);
                // When the record is present, its ids replace the slot-based values. The slot id
                // field ends up as the record's slot rather than the slotId argument, which is
                // still used as the package and report key.
                if (data != null) {
                    analysisInfo.setContentId(data.getContentId());
                    analysisInfo.setTaskId(data.getTaskId());
                    analysisInfo.setRequestId(data.getRequestId());
                    analysisInfo.setSlotId(data.getSlotId());
                }
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, 1))
                        .report(slotId, analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onExSplashRemovedOnHomeOrBack:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 143 with the database size as text in extraStr1 and the detail in extraStr3.
     * extraStr2 is left unset.
     */
    @Override
    public void onDbSizeReport(String dbDetail, long dbSize) {
        try {
            final AnalysisInfo info = createAnalysisInfo(true, "");
            if (info != null) {
                info.setEventCode("143");
                info.setExtraStr1(String.valueOf(dbSize));
                info.setExtraStr3(dbDetail);
                new AnalysisEventSender(this.context, new ReportConfigProvider(this.context))
                        .report(info.getModel(), info, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onDbSizeReport ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 57 with the start duration in extraLong1. The third report flag is true here,
     * the position reportAnalysisInfo fills from reportNow. The info is built for packageName, but
     * the report is keyed by the record's own package.
     */
    @Override
    public void onAgDownloadStartDuration(String packageName, long duration, int status, ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onAgDownloadStartDuration, contentRecord is null");
                return;
            }
            AnalysisInfo analysisInfo = createRecordInfoForPackage(packageName, contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("57");
                analysisInfo.setExtraLong1(duration);
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "ExceptionType is %s, TrackVersion is %s", analysisInfo.getEventCode(), analysisInfo.getTrackVersion());
                }
                AnalysisEventSender sender = new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()));
                sender.setContentRecord(contentRecord);
                sender.report(contentRecord.getAppPkgName(), analysisInfo, true, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAgDownloadStartDuration:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports an event whose code is the type argument, copying only the task, slot and content
     * ids from the record. A null record sends nothing. Both the sender and the channel are built
     * from the ctx argument, not this.context.
     */
    @Override
    public void reportAnalysis(String packageName, Context ctx, ContentRecord contentRecord, String type) {
        if (contentRecord != null) {
            try {
                AnalysisInfo analysisInfo = createBaseInfo(packageName);
                analysisInfo.setTaskId(contentRecord.getTaskId());
                analysisInfo.setSlotId(contentRecord.getSlotId());
                analysisInfo.setContentId(contentRecord.getContentId());
                analysisInfo.setEventCode(type);
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "ExceptionType is %s, ContentId is %s, SlotId is %s, TaskId is %s", type, contentRecord.getContentId(), contentRecord.getSlotId(), contentRecord.getTaskId());
                }
                new AnalysisEventSender(ctx, ReportChannelFactory.create(ctx, contentRecord.getAdType()))
                        .report(packageName, analysisInfo, false, false);
            } catch (Throwable th) {
                AdLogger.warn(TAG, "report onAnalysis error, type: %s, reportPlayable: %s", type, th.getClass().getSimpleName());
            }
        }
    }

    /**
     * Reports event 180 for an activity that failed to start. The model is overwritten with
     * packageName, and the caller's error message goes into extraStr3. A null info throws inside
     * the try and nothing is sent.
     */
    @Override
    public void onStartActivityException(String packageName, ActivityStartErrorInfo info, String errorMsg) {
        try {
            AnalysisInfo analysisInfo = createBaseInfo(packageName);
            analysisInfo.setEventCode("180");
            analysisInfo.setModel(packageName);
            analysisInfo.setAdType(info.getAdType());
            analysisInfo.setTaskId(info.getTaskId());
            analysisInfo.setContentId(info.getContentId());
            analysisInfo.setExtraStr1(info.getExtraStr1());
            analysisInfo.setExtraStr2(info.getExtraStr2());
            analysisInfo.setExtraStr3(errorMsg);
            AdLogger.warn(TAG, "start activity error %s", errorMsg);
            new AnalysisEventSender(this.context, new ReportConfigProvider(this.context)).report(
                    packageName, analysisInfo, false, false
            );
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onStartActivityException ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 107 when a spare ad fails to record. Nothing is sent when spareAdInfo is null.
     * Both the record's ad type and the channel come from spareAdInfo, and the error code becomes
     * the result code.
     */
    @Override
    public void onRecordSpareAdFailed(String packageName, SpareAdInfo spareAdInfo, int errorCode, boolean isExSplash,
            String failReason, String noAdReason) {
        try {
            // error code 101 is only reported when analysis is enabled
            if (!ConfigSpHandler.getInstance(context).isAnalysisEnabled() && 101 == errorCode) {
                return;
            }
            AnalysisInfo info = createBaseInfo(packageName);
            if (info != null && spareAdInfo != null) {
                info.setEventCode("107");
                info.setAdType(spareAdInfo.getAdType());
                info.setRequestId(spareAdInfo.getRequestId());
                info.setSlotId(spareAdInfo.getSlotId());
                info.setContentId(spareAdInfo.getContentId());
                info.setResultCode(errorCode);
                info.setExtraStr1(failReason);
                info.setExtraStr2(noAdReason);
                info.setExtraStr3(isExSplash ? "exsplash" : "normal");
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, spareAdInfo.getAdType()))
                        .report(packageName, info, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onRecordSpareAdFailed:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Builds a report from an already-prepared BaseAnalysisInfo. The common fields are applied
     * before the extra fields, so the extra filler can overwrite common ones. There is no try
     * here, so extraInfo must be non-null, because its flags are read even when contentRecord is
     * present.
     */
    public void reportAnalysisInfo(String processName, BaseAnalysisInfo baseAnalysisInfo, ContentRecord contentRecord, JSONObject extraInfo) {
        AnalysisInfo analysisInfo = createRecordInfoForPackage(processName, contentRecord);
        if (analysisInfo == null) {
            return;
        }
        AnalysisInfoFiller.fillCommonInfo(baseAnalysisInfo, analysisInfo);
        AnalysisInfoFiller.fillExtraInfo(baseAnalysisInfo, analysisInfo);
        AdLogger.info(TAG, "analysisType: %s", analysisInfo.getEventCode());
        // Without a record, the ad type and slot come from the JSON, and the key for the slot is
        // lowercase slotid. For example, {"adType":3,"reportNow":true} with a null record gives ad
        // type 3, a null slot and an immediate send.
        if (contentRecord == null) {
            AdLogger.info(TAG, "contentRecord is null");
            int adTypeForChannel = extraInfo.optInt("adType", -1);
            String slotId = extraInfo.optString("slotid", null);
            analysisInfo.setAdType(adTypeForChannel);
            analysisInfo.setSlotId(slotId);
        }
        AdLogger.debug(TAG, "analysis info: %s", JsonUtils.toJson(analysisInfo));
        // Both flags default to false when absent from the JSON, and they are passed through in
        // the report call's third and fourth positions.
        boolean reportNow = extraInfo.optBoolean("reportNow", false);
        boolean checkDiscard = extraInfo.optBoolean("checkDiscard", false);
        AnalysisEventSender sender = new AnalysisEventSender(this.context,
                ReportChannelFactory.create(this.context, analysisInfo.getAdType()));
        sender.setContentRecord(contentRecord);
        sender.report(analysisInfo.getModel(), analysisInfo, reportNow, checkDiscard);
    }

    /**
     * Reports event 2100033 for an automatic app open. The open type is stored as text in
     * extraStr1. Type one adds app extras, type two adds the open result in extraStr9 plus
     * download-task extras, and any other type sends only the base fields.
     */
    @Override
    public void onAutoOpen(String packageName, AnalysisParams analysisParams) {
        if (analysisParams == null) {
            AdLogger.debug(TAG, "AutoOpenAnalysisData is null");
            return;
        }

        try {
            ContentRecord contentRecord = analysisParams.getContentRecord();
            AnalysisInfo analysisInfo = createRecordInfoForPackage(packageName, contentRecord);
            analysisInfo.setEventCode("2100033");
            analysisInfo.setExtraStr1(String.valueOf(analysisParams.getType()));
            AppInfo appInfo = analysisParams.getAppInfo();
            int type = analysisParams.getType();
            if (type == AnalysisParams.TYPE_ONE) {
                fillAppInfo(packageName, appInfo, analysisInfo);
            } else if (type == AnalysisParams.TYPE_TWO) {
                AppDownloadTask appDownloadTask = analysisParams.getAppDownloadTask();
                boolean isOpenAppResult = analysisParams.isOpenAppResult();
                analysisInfo.setExtraStr9(isOpenAppResult ? "1" : "0");
                fillDownloadTaskInfo(packageName, appInfo, appDownloadTask, analysisInfo, contentRecord);
            }
            // The channel reads the record's ad type, so a params object without a content record
            // throws here and nothing is sent.
            new AnalysisEventSender(context, ReportChannelFactory.create(context, contentRecord.getAdType()))
                    .report(packageName, analysisInfo, false, true);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAutoOpen:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100010 for filtered content. The screen type is stored as the ad type, and
     * the support type goes as text into extraStr1. Routing goes through ReportConfigProvider
     * instead of the screen-type channel.
     */
    public void reportContentFilterContent(String processName, Content contentFilter, int supportType, int screenType) {
        try {
            final AnalysisInfo info = createBaseInfo(processName);
            info.setEventCode("2100010");
            info.setTaskId(contentFilter.getTaskId());
            info.setAdType(screenType);
            info.setContentId(contentFilter.getContentId());
            info.setExtraStr1(String.valueOf(supportType));
            new AnalysisEventSender(context, new ReportConfigProvider(context))
                    .report(processName, info, false, false);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onContentFilterException ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100047 when a landing URL is intercepted. The URI goes into extraStr2, and
     * the call returns early on an empty URI or a missing record.
     */
    @Override
    public void onLandInterceptionUrl(String intentUri, ContentRecord contentRecord) {
        if (EncodeUtil.isEmpty(intentUri) || contentRecord == null) {
            return;
        }
        try {
            final AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("2100047");
                analysisInfo.setExtraStr2(intentUri);
                AdLogger.debug(TAG, "onLandInterceptionUrl onAnalysis, infoPackageName: %s", intentUri);
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, contentRecord.getAdType()))
                        .report(contentRecord.getAppPkgName(), analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onLandInterceptionUrl:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 136 with the returned ad count as the result code. The slot id is used both as
     * the package argument and as the report key, and the channel comes from the record's ad type.
     */
    @Override
    public void onAdRequestSuccess(String slotId, ContentRecord contentRecord, int num) {
        try {
            AnalysisInfo analysisInfo = createRecordInfoForPackage(slotId, contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("136");
                analysisInfo.setResultCode(num);
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, contentRecord.getAdType()))
                        .report(slotId, analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAdRequestSuccess:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 105 when a spare splash ad starts. The record's ids, ad type and orientation
     * text are copied explicitly because the base comes from createBaseInfo. The start type
     * becomes the result code.
     */
    @Override
    public void onStartSpareSplashAd(String slotId, ContentRecord contentRecord, int startType, boolean isExSplash) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onStartSpareSplashAd, contentRecord is null.");
                return;
            }
            final AnalysisInfo analysisInfo = createBaseInfo(slotId);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("105");
                analysisInfo.setRequestId(contentRecord.getRequestId());
                analysisInfo.setAdType(contentRecord.getAdType());
                analysisInfo.setSlotId(contentRecord.getSlotId());
                analysisInfo.setContentId(contentRecord.getContentId());
                analysisInfo.setTaskId(contentRecord.getTaskId());
                analysisInfo.setSlotId(contentRecord.getSlotId());
                analysisInfo.setExtraStr1(String.valueOf(contentRecord.getOrientation()));
                analysisInfo.setResultCode(startType);
                analysisInfo.setExtraStr2(isExSplash ? "exsplash" : "normal");
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, contentRecord.getAdType()))
                        .report(slotId, analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onStartSpareSplashAd:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 86 with the time until video start in duration and the buffering time in
     * extraLong1. The file size goes into extraStr1 only when a record exists. Routing uses info's
     * ad type.
     */
    @Override
    public void onVideoStartTimeCost(String packageName, ContentRecord contentRecord, long duration, long bufferingDuration) {
        try {
            AnalysisInfo analysisInfo = createRecordInfoForPackage(packageName, contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("86");
                analysisInfo.setDuration(duration);
                analysisInfo.setExtraLong1(bufferingDuration);
                if (contentRecord != null) {
                    analysisInfo.setExtraStr1(contentRecord.getFileSize());
                }
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "onVideoStartTimeCost duration: %s, bufferingDuration: %s, contentId: %s, fileSize:%s",
                            analysisInfo.getDuration(), analysisInfo.getExtraLong1(), analysisInfo.getContentId(), analysisInfo.getFileSize());
                }
                AnalysisEventSender sender = new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, analysisInfo.getAdType()));
                sender.setContentRecord(contentRecord);
                sender.report(packageName, analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onVideoStartTimeCost:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 59 when the download protocol is not agreed. The permission list goes into
     * additionInfo, and the version name and code reported by VersionUtils fill extraStr1 and
     * extraStr2. The report is sent immediately and keyed by the record's package.
     */
    @Override
    public void onAgNotAgreeProtocol(String packageName, ContentRecord contentRecord, String permissionList) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onAgNotAgreeProtocol, contentRecord is null");
                return;
            }
            AnalysisInfo analysisInfo = createRecordInfoForPackage(packageName, contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("59");
                analysisInfo.setAdditionInfo(permissionList);
                analysisInfo.setExtraStr1(VersionUtils.getAgVersionName(this.context));
                analysisInfo.setExtraStr2(VersionUtils.getAgVersionCode(this.context));
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "ExceptionType is %s, TrackVersion is %s", analysisInfo.getEventCode(), analysisInfo.getTrackVersion());
                }
                AnalysisEventSender sender = new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()));
                sender.setContentRecord(contentRecord);
                sender.report(contentRecord.getAppPkgName(), analysisInfo, true, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAgNotAgreeProtocol:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 126 for a full-screen notify action. The spare ad's two extras are copied
     * first, then the action text goes into extraStr1 along with the record's ids and ad type.
     */
    @Override
    public void onFullScreenNotifyAction(String slotId, ContentRecord contentRecord, String screenAction, SpareAdInfo spareAdInfo) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onFullScreenNotifyAction, contentRecord is null.");
                return;
            }
            final AnalysisInfo analysisInfo = createBaseInfo(slotId);
            if (analysisInfo != null) {
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "onFullScreenNotifyAction, extraStr1: %s", screenAction);
                }
                if (spareAdInfo != null) {
                    if (AdLogger.isDebugEnable()) {
                        AdLogger.debug(TAG, "onFullScreenNotifyAction, extraStr2: %s, extraStr3: %s",
                                spareAdInfo.getExtraStr2(), spareAdInfo.getExtraStr3());
                    }
                    analysisInfo.setExtraStr2(spareAdInfo.getExtraStr2());
                    analysisInfo.setExtraStr3(spareAdInfo.getExtraStr3());
                }
                analysisInfo.setEventCode("126");
                analysisInfo.setExtraStr1(screenAction);
                analysisInfo.setAdType(contentRecord.getAdType());
                analysisInfo.setSlotId(contentRecord.getSlotId());
                analysisInfo.setContentId(contentRecord.getContentId());
                analysisInfo.setTaskId(contentRecord.getTaskId());
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, contentRecord.getAdType()))
                        .report(slotId, analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onFullScreenNotifyAction:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 100 for an ad event being added to the cache, but only while analysis is
     * enabled in the config store. The update time goes into extraLong1 and the tag id into
     * extraStr4. Success maps to FLAG_YES and failure to FLAG_NO.
     */
    @Override
    public void onAdEventAddToCache(String eventType, ContentRecord contentRecord, boolean result) {
        try {
            if (!ConfigSpHandler.getInstance(this.context).isAnalysisEnabled()) {
                return;
            }
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onAdEventAddToCache, contentRecord is null.");
                return;
            }
            AnalysisInfo info = createAnalysisInfo(true, contentRecord.getAppPkgName());
            if (info != null) {
                info.setEventCode("100");
                int adType = contentRecord.getAdType();
                info.setAdType(adType);
                info.setContentId(contentRecord.getContentId());
                info.setRequestId(contentRecord.getRequestId());
                info.setExtraLong1(contentRecord.getUpdateTime());
                info.setExtraStr1(eventType);
                info.setExtraStr4(contentRecord.getTagId());
                info.setResult(result ? AnalysisInfo.FLAG_YES : AnalysisInfo.FLAG_NO);
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "cacheEvent, eventType: %s, result: %s", eventType, info.getResult());
                }
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, adType))
                        .report(contentRecord.getAppPkgName(), info, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAdEventAddToCache:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 99 for a monitored ad event, sent only while analysis is enabled. Two ad types
     * appear here. The record's ad type is used on the record and picks the channel, while the
     * adType argument is only sent as text in extraStr2 and is skipped when null.
     */
    @Override
    public void onAdEventMonitor(String eventType, Integer adType, String eventContent, ContentRecord contentRecord, boolean result) {
        try {
            if (!ConfigSpHandler.getInstance(this.context).isAnalysisEnabled()) {
                return;
            }
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onAdEventMonitor, contentRecord is null.");
                return;
            }
            AnalysisInfo info = createAnalysisInfo(true, contentRecord.getAppPkgName());
            if (info != null) {
                info.setEventCode("99");
                int adTypeForChannel = contentRecord.getAdType();
                info.setAdType(adTypeForChannel);
                info.setContentId(contentRecord.getContentId());
                info.setRequestId(contentRecord.getRequestId());
                info.setExtraLong1(contentRecord.getUpdateTime());
                info.setExtraStr1(eventType);
                if (adType != null) {
                    info.setExtraStr2(adType.toString());
                }
                info.setExtraStr3(eventContent);
                info.setExtraStr4(contentRecord.getTagId());
                info.setResult(result ? AnalysisInfo.FLAG_YES : AnalysisInfo.FLAG_NO);
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "filterEvent eventType: %s, result: %s", eventType, info.getResult());
                }
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, adTypeForChannel))
                        .report(contentRecord.getAppPkgName(), info, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAdEventMonitor:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 131 with the pop-up result in additionInfo. This overload carries no content
     * record, so routing uses ReportConfigProvider and the model value is the report key.
     */
    @Override
    public void onRewardAdPopUpReport(String packageName, String result) {
        try {
            final AnalysisInfo info = createBaseInfo(packageName);
            if (info != null) {
                info.setEventCode("131");
                info.setAdditionInfo(result);
                new AnalysisEventSender(this.context, new ReportConfigProvider(this.context))
                        .report(info.getModel(), info, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onRewardAdPopUpReport:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 85 for a linked show. The linked type is used as the package argument and as
     * the report key. The ad type argument goes onto the record and also picks the channel.
     */
    @Override
    public void onExLinkedShow(String linkedType, String slotId, int adType) {
        try {
            final AnalysisInfo info = createBaseInfo(linkedType);
            if (info != null) {
                info.setAdType(adType);
                info.setEventCode("85");
                info.setSlotId(slotId);
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, adType))
                        .report(linkedType, info, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onExLinkedShow:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 11 for a placement play error. The media error pair is formatted into
     * additionInfo, so what 1 and extra -1004 give "errorcode:1, extra:-1004", while the info text
     * goes into extraInfo.
     */
    @Override
    public void onPlacementPlayError(String packageName, String info, int what, int extra, ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onPlacementPlayError, contentRecord is null");
                return;
            }
            AnalysisInfo analysisInfo = createRecordInfoForPackage(packageName, contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("11");
                analysisInfo.setExtraInfo(info);
                analysisInfo.setAdditionInfo("errorcode:" + what + ", extra:" + extra);
                AnalysisEventSender sender = new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()));
                sender.setContentRecord(contentRecord);
                sender.report(packageName, analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onPlacementPlayError:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 58 when the app becomes active. The request count and total cost fill
     * extraStr1 and extraStr2, the try count is written as text into failReason, and the report is
     * sent immediately.
     */
    @Override
    public void onAppActive(String transId, String totalCost, int adsReqCnt, int tries, String encodedChannelInfo) {
        try {
            AnalysisInfo analysisInfo = createBaseInfo(transId);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("58");
                analysisInfo.setExtraLong1(DateFormatUtil.getCurrentTime());
                analysisInfo.setExtraStr1(String.valueOf(adsReqCnt));
                analysisInfo.setExtraStr2(totalCost);
                analysisInfo.setFailReason(String.valueOf(tries));
                JSONObject channelInfo = null;
                // If the decoded channel info is not valid JSON, the raw decoded text is kept in
                // additionInfo. If it parses, additionInfo instead becomes its channelId.
                if (!TextUtils.isEmpty(encodedChannelInfo)) {
                    try {
                        channelInfo = new JSONObject(EncodeUtil.decode(encodedChannelInfo));
                    } catch (JSONException e) {
                        AdLogger.warn(TAG, "onAppActive transfer channel info to json error");
                        analysisInfo.setAdditionInfo(EncodeUtil.decode(encodedChannelInfo));
                    }
                }
                // optString returns an empty string for a missing key, and a missing adType falls
                // back to -1, so partial channel JSON still produces a report.
                if (null != channelInfo) {
                    analysisInfo.setSlotId(channelInfo.optString("slotId"));
                    analysisInfo.setContentId(channelInfo.optString("contentId"));
                    analysisInfo.setAdType(channelInfo.optInt("adType", -1));
                    analysisInfo.setAdditionInfo(channelInfo.optString("channelId"));
                }
                new AnalysisEventSender(this.context, new ReportConfigProvider(this.context))
                        .report(analysisInfo.getModel(), analysisInfo, true, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAppActive:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 135 for a request answered from a broadcast. The cache count is placed in the
     * slot id field and the broadcast type in the request id field. The two booleans are encoded
     * as "1" or "0" in extraStr1 and extraStr2.
     */
    @Override
    public void onAdRequestSuccess(String transId, String broadcastType, int adType, String cacheCount, int action,
                                   boolean result, boolean isNearExpire) {
        try {
            final AnalysisInfo info = createBaseInfo(transId);
            if (info != null) {
                info.setEventCode("135");
                info.setSlotId(cacheCount);
                info.setRequestId(broadcastType);
                info.setAdType(adType);
                info.setResultCode(action);
                if (isNearExpire) {
                    info.setExtraStr1("1");
                } else {
                    info.setExtraStr1("0");
                }
                if (result) {
                    info.setExtraStr2("1");
                } else {
                    info.setExtraStr2("0");
                }
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, adType))
                        .report(transId, info, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAdRequestSuccess:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 101 for an uploaded ad event, only while analysis is enabled. The quantum flag
     * is sent as the result flag, and the tag id goes into extraStr4.
     */
    @Override
    public void onUploadAdEvent(String processId, String eventType, int adType, String requestId, String tagId,
            String contentId, boolean isQuantumAd) {
        try {
            if (ConfigSpHandler.getInstance(this.context).isAnalysisEnabled()) {
                final AnalysisInfo analysisInfo = createAnalysisInfo(true, processId);
                if (analysisInfo != null) {
                    analysisInfo.setEventCode("101");
                    analysisInfo.setAdType(adType);
                    analysisInfo.setContentId(contentId);
                    analysisInfo.setExtraStr1(eventType);
                    analysisInfo.setRequestId(requestId);
                    analysisInfo.setExtraStr4(tagId);
                    analysisInfo.setResult(isQuantumAd ? AnalysisInfo.FLAG_YES : AnalysisInfo.FLAG_NO);
                    if (AdLogger.isDebugEnable()) {
                        AdLogger.debug(TAG, "rptEvent, eventType: %s, result: %s",
                                eventType, analysisInfo.getResult());
                    }
                    new AnalysisEventSender(
                            this.context, ReportChannelFactory.create(this.context, adType))
                            .report(processId, analysisInfo, false, true);
                }
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onUploadAdEvent:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports the outcome of an AIDL call, with the type used directly as the event code. An empty
     * type returns before any record is built. The connect time goes into duration, the API level
     * into the ad type field, and the error code and message into failReason and additionInfo.
     */
    @Override
    public void onAidlCalledResult(String processName,
                                   String type,
                                   long timeStart2Connected,
                                   String errorCode,
                                   String errorMsg,
                                   int apiLevel) {
        try {
            AdLogger.info(TAG, "onAidlCalledResult:" + type);
            if (TextUtils.isEmpty(type)) {
                AdLogger.warn(TAG, "onAidlCalledResult, exceptionType is null");
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfo(
                    false, "");
            if (analysisInfo != null) {
                // Only type 43 carries the extra AIDL info from DeviceUtil.
                if ("43".equals(type)) {
                    analysisInfo.setAidlInfo(DeviceUtil.getAidlInfo(this.context));
                }
                analysisInfo.setEventCode(type);
                analysisInfo.setDuration(timeStart2Connected);
                analysisInfo.setFailReason(errorCode);
                analysisInfo.setAdditionInfo(errorMsg);
                analysisInfo.setSdkVersion(VersionUtils.getSdkVersion(this.context));
                analysisInfo.setAdType(apiLevel);
                AnalysisEventSender analysisEventSender = new AnalysisEventSender(
                        this.context, new ReportConfigProvider(this.context));
                // By the negated condition, the report is skipped only when the type is 43 and
                // DeviceUtil says AIDL reports are skipped. Every other type is always sent.
                if (!DeviceUtil.isAidlReportSkipped(this.context) || !"43".equals(type)) {
                    analysisEventSender.report(processName, analysisInfo, false, true);
                }
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAidlCalledResult:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 65 with API call statistics. It fills the payload fields, then delay info,
     * signature, ad id, device and client info. A null payload throws inside the try and nothing
     * is sent.
     */
    @Override
    public void onApiStatisticsReport(String appPackage,
                                      String appId,
                                      ApiStatisticsReq apiStatisticsPayload) {
        try {
            AnalysisInfo analysisInfo = createBaseInfo(appPackage);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("65");
                // This ad type from the ad type name is replaced a few steps later by the
                // payload's numeric ad type. Delay info can replace it again. The channel always
                // uses the numeric local value.
                analysisInfo.setAdType(EnumUtils.toAdType(apiStatisticsPayload.getAdTypeName()));
                analysisInfo.setAdditionInfo(EncodeUtil.encode(apiStatisticsPayload.getAdditionInfo()));
                analysisInfo.setAppId(appId);
                analysisInfo.setCaller(apiStatisticsPayload.getCaller());
                analysisInfo.setApiName(apiStatisticsPayload.getApiName());
                analysisInfo.setSourceInfo(apiStatisticsPayload.getSourceInfo());
                analysisInfo.setDuration(apiStatisticsPayload.getDuration());
                analysisInfo.setRequestId(apiStatisticsPayload.getRequestId());
                analysisInfo.setExtraStr1(apiStatisticsPayload.getExtraStr1());
                analysisInfo.setContentId(apiStatisticsPayload.getContentId());
                int adType = apiStatisticsPayload.getAdType();
                analysisInfo.setAdType(adType);
                analysisInfo.setResultCode(apiStatisticsPayload.getResultCode());
                // Delay info is applied after the payload fields. When present, its duration, ad
                // type and request type win, and its non-empty lists replace the slot and content
                // ids set above.
                fillDelayInfo(analysisInfo, apiStatisticsPayload.getDelayInfo());
                fillSignatureInfo(context, analysisInfo);
                fillAdIdInfo(context, analysisInfo);
                analysisInfo.setDeviceInfo(DeviceUtil.getDeviceInfo(this.context));
                analysisInfo.setClientInfo(ClientInfoHandler.getInstance(this.context).getClientInfo());
                // Only the requestConsentUpdate API is sent immediately. All other API statistics
                // use the non-immediate path.
                boolean reportNow = "requestConsentUpdate".equals(apiStatisticsPayload.getApiName());
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "onApiStatisticsReport apiName: %s requestId: %s  adType: %s resultCode: %s e2e: %s",
                            analysisInfo.getApiName(), analysisInfo.getRequestId(), analysisInfo.getAdType(),
                            analysisInfo.getResultCode(), analysisInfo.getE2eTime());
                    AdLogger.debug(TAG, "rec engine cost time: %s", analysisInfo.getRecCostTime());
                }
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, adType))
                        .report(appPackage, analysisInfo, reportNow, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onApiStatisticsReport:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports an install dialog action, with the action type used directly as the event code.
     * There is no try here. A null channel info or base record returns quietly, and a channel info
     * without JSON sends only the base fields.
     */
    @Override
    public void onInstallDialogAction(String packageName, String actionType, LocalChannelInfo channelInfo) {
        if (channelInfo == null) {
            AdLogger.warn(TAG, "onInstallDialogAction, channelInfo is null");
            return;
        }
        final AnalysisInfo info = this.createBaseInfo(packageName);
        if (info == null) {
            return;
        }

        info.setEventCode(actionType);
        JSONObject extraJson = channelInfo.getChannelJson();
        if (null != extraJson) {
            info.setSlotId(extraJson.optString("slotId"));
            info.setContentId(extraJson.optString("contentId"));
            info.setAdType(extraJson.optInt("adType", -1));
            // buildExtraJson removes the slot, content and ad type keys that were just copied into
            // their own fields. The remainder is encoded into additionInfo, which becomes an
            // encoded empty string when nothing remains.
            String extra = buildExtraJson(extraJson, null);
            info.setAdditionInfo(EncodeUtil.encode(extra));
        }

        new AnalysisEventSender(this.context, new ReportConfigProvider(this.context))
                .report(info.getModel(), info, true, true, false);
    }

    /**
     * Reports event 88 for a call to the download API. The status code becomes the result code,
     * and the version name and code reported by VersionUtils fill extraStr1 and extraStr2. The
     * caller's three extras go into extraStr3 to extraStr5.
     */
    @Override
    public void onAgApiCalled(String packageName, String extraStr3, ContentRecord contentRecord,
            String apiName, int statusCode, String additionInfo, String extraStr5, String extraStr4) {
        try {
            AnalysisInfo analysisInfo = createRecordInfoForPackage(packageName, contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("88");
                analysisInfo.setApiName(apiName);
                analysisInfo.setAdditionInfo(additionInfo);
                analysisInfo.setResultCode(statusCode);
                analysisInfo.setExtraStr1(VersionUtils.getAgVersionName(this.context));
                analysisInfo.setExtraStr2(VersionUtils.getAgVersionCode(this.context));
                analysisInfo.setExtraStr3(extraStr3);
                analysisInfo.setExtraStr4(extraStr4);
                analysisInfo.setExtraStr5(extraStr5);
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "onAgApiCalled additionInfo: %s apiName: %s, statusCode: %s, exception: %s, trackVersion: %s",
                            additionInfo, apiName, statusCode, "88", analysisInfo.getTrackVersion());
                }
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, analysisInfo.getAdType()), contentRecord)
                        .report(packageName, analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAgApiCalled:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 114 for a download made through the same path. The fields match onAgApiCalled,
     * but there is no status code or addition info.
     */
    @Override
    public void onAgDownload(String packageName, String extraStr3, ContentRecord contentRecord,
            String apiName, String extraStr5, String extraStr4) {
        try {
            AnalysisInfo analysisInfo = createRecordInfoForPackage(packageName, contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("114");
                analysisInfo.setApiName(apiName);
                analysisInfo.setExtraStr1(VersionUtils.getAgVersionName(this.context));
                analysisInfo.setExtraStr2(VersionUtils.getAgVersionCode(this.context));
                analysisInfo.setExtraStr3(extraStr3);
                analysisInfo.setExtraStr4(extraStr4);
                analysisInfo.setExtraStr5(extraStr5);
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "onAgDownload apiName: %s, ExceptionType is %s, TrackVersion is %s", apiName, analysisInfo.getEventCode(), analysisInfo.getTrackVersion());
                }
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, analysisInfo.getAdType()), contentRecord)
                        .report(packageName, analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAgDownload:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 47 with an AIDL connect duration, only while analysis is enabled. A durations
     * string that EncodeUtil.parseLong cannot turn into a number returns without sending. The type
     * is stored in the appId field.
     */
    @Override
    public void onAidlConnectDuration(String packageName, String type, String durations) {
        try {
            if (ConfigSpHandler.getInstance(this.context).isAnalysisEnabled()) {
                AnalysisInfo analysisInfo = createBaseInfo(packageName);
                if (analysisInfo != null) {
                    Long duration = EncodeUtil.parseLong(durations);
                    if (duration == null) {
                        AdLogger.warn(TAG, "exception had occur, when durations string to long. ");
                        return;
                    }
                    AdLogger.debug(TAG, "exception id=%s durations=%s", "47", durations);
                    analysisInfo.setEventCode("47");
                    analysisInfo.setDuration(duration);
                    analysisInfo.setAppId(type);
                    new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, -1))
                            .report(packageName, analysisInfo, false, false);
                }
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAidlConnectDuration Exception:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 19 for a successful third-party tracking upload through reportThirdParty. It
     * returns early when there is no record.
     */
    @Override
    public void onUploadThirdPartyEventSuccess(String httpCode, String trackEventNotifyUrl, String tryRequestCnt, long costTimeInMs, ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onUploadThirdPartyEventSuccess, contentRecord is null");
                return;
            }
            // reportSource is an inherited field, so this app id stays on the reporter after the
            // call and is shared with any later report that reads it.
            reportSource = contentRecord.getAppId();
            AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
            if (analysisInfo != null) {
                int adType = contentRecord.getAdType();
                analysisInfo.setEventCode("19");
                // Only the host of the tracking URL is kept, so the path and query are not sent. A
                // malformed URL throws inside the try and the event is dropped.
                analysisInfo.setHost(new URL(trackEventNotifyUrl).getHost());
                analysisInfo.setDuration(costTimeInMs);
                analysisInfo.setRequestId(tryRequestCnt);
                analysisInfo.setExtraStr1(httpCode);
                analysisInfo.setContentId(contentRecord.getContentId());
                analysisInfo.setTaskId(contentRecord.getTaskId());
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, adType))
                        .reportThirdParty(contentRecord.getAppPkgName(), analysisInfo, true, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onUploadThirdPartyEventSuccess:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports a linked event whose code is supplied by the caller, with ad type 1 and the duration
     * in extraLong1. When the record is null, the linked type is placed in the content id field
     * and the source in the slot id field instead of real ids.
     */
    @Override
    public void onExLinkedEvent(String slotId, String linkedType, String source, long duration, ContentRecord contentRecord, String eventType) {
        try {
            final AnalysisInfo info = createAnalysisInfo(true, slotId);
            if (info != null) {
                info.setEventCode(eventType);
                info.setAdType(1);
                info.setExtraLong1(duration);
                if (contentRecord != null) {
                    info.setContentId(contentRecord.getContentId());
                    info.setTaskId(contentRecord.getTaskId());
                    info.setRequestId(contentRecord.getRequestId());
                    info.setSlotId(contentRecord.getSlotId());
                } else {
                    info.setContentId(linkedType);
                    info.setSlotId(source);
                }
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, 1))
                        .report(slotId, info, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onExLinkedEvent:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 22 when a landing page fails to open. The exception type goes into
     * additionInfo, the download URL into failReason and the landing URL into extraInfo.
     */
    @Override
    public void onLandPageOpenFail(String landpageUrl, String downloadUrl, String exceptionType, ContentRecord contentRecord) {
        if (contentRecord == null) {
            return;
        }
        try {
            AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("22");
                analysisInfo.setAdditionInfo(exceptionType);
                analysisInfo.setFailReason(downloadUrl);
                analysisInfo.setExtraInfo(landpageUrl);
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, contentRecord.getAdType()))
                        .report(contentRecord.getAppPkgName(), analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onLandPageOpenFail:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100046 with a DSL update check result and the local and remote version codes.
     * An empty result code returns without sending. The report is keyed by this app's own package.
     */
    @Override
    public void onUpdateDslResult(String checkResultCode, String localVerCode, String remoteVerCode, String cause) {
        if (TextUtils.isEmpty(checkResultCode)) {
            return;
        }
        try {
            AnalysisInfo analysisInfo = this.createBaseInfo(this.context.getPackageName());
            if (analysisInfo != null) {
                analysisInfo.setEventCode("2100046");
                analysisInfo.setExtraStr1(checkResultCode);
                analysisInfo.setExtraStr2(localVerCode);
                analysisInfo.setExtraStr3(remoteVerCode);
                analysisInfo.setExtraStr4(cause);
                AdLogger.debug(TAG, "onUpdateDslResult: %s", JsonUtils.toJson(analysisInfo));
                new AnalysisEventSender(this.context, new ReportConfigProvider(this.context))
                        .report(this.context.getPackageName(), analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onUpdateDslResult ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 9 for a failed third-party tracking upload. It follows the success path, with
     * the error message in failReason, but passes false in the fourth reportThirdParty position
     * instead of true.
     */
    @Override
    public void onUploadThirdPartyEventFail(String httpCode, String trackEventNotifyUrl,
            String errorMsg, String tryRequestCnt, long costTime, ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onUploadThirdPartyEventFail, contentRecord is null");
                return;
            }
            reportSource = contentRecord.getAppId();
            AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("9");
                analysisInfo.setFailReason(errorMsg);
                analysisInfo.setHost(new URL(trackEventNotifyUrl).getHost());
                analysisInfo.setDuration(costTime);
                analysisInfo.setRequestId(tryRequestCnt);
                analysisInfo.setExtraStr1(httpCode);
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, contentRecord.getAdType()))
                        .reportThirdParty(contentRecord.getAppPkgName(), analysisInfo, true, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onUploadThirdPartyEventFail:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Wraps loose arguments in an ApiStatisticsReq and sends them through onApiStatisticsReport.
     * Fields not set here, such as caller, request id and content id, are sent as whatever the new
     * payload holds by default. The ad type name is not set either.
     */
    @Override
    public void reportApiStatistics(String procName,
                            String appId,
                            String apiName,
                            String additionInfo,
                            DelayInfo delay,
                            int adType,
                            int resultCode) {
        ApiStatisticsReq payload = new ApiStatisticsReq();
        payload.setApiName(apiName);
        payload.setAdditionInfo(additionInfo);
        payload.setDelayInfo(delay);
        payload.setResultCode(resultCode);
        payload.setAdType(adType);
        onApiStatisticsReport(procName, appId, payload);
    }

    /**
     * Reports event 2100006 for tag results, with the error message placed in the request id
     * field. Orientations and failed tags are each joined with a comma, and the timing map is
     * serialised as JSON, encoded as UTF-8 and converted by BytesUtils.
     */
    @Override
    public void onTagReport(String slotId, List<String> orientations, List<String> failedTags, Map<String, String> times, String errorMsg) {
        try {
            final AnalysisInfo info = createAnalysisInfo(true, slotId);
            info.setEventCode("2100006");
            info.setRequestId(errorMsg);
            info.setExtraStr1(EncodeUtil.join(orientations, ","));
            info.setExtraStr2(EncodeUtil.join(failedTags, ","));
            info.setExtraStr3(BytesUtils.bytesToString(JsonUtils.toJson(times).getBytes("UTF-8")));
            new AnalysisEventSender(this.context, new ReportConfigProvider(this.context)).report(info.getModel(), info, false, false);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onTagReport ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 1 for a caught throwable. It builds one comma-separated line of the class
     * name, the message and every stack frame, each followed by a comma. An IllegalStateException
     * with message x and one frame f gives "IllegalStateException,x,f,", and a null message
     * appears as the text null.
     */
    @Override
    public void onAnalysis(Throwable th) {
        try {
            AnalysisInfo info = createBaseInfo("");
            if (info != null) {
                info.setEventCode("1");
                StringBuilder exceptionString = new StringBuilder();
                exceptionString.append(th.getClass().getSimpleName()).append(",");
                exceptionString.append(th.getMessage()).append(",");
                StackTraceElement[] stackTraceElements = th.getStackTrace();
                for (StackTraceElement element : stackTraceElements) {
                    exceptionString.append(element.toString()).append(",");
                }
                info.setAdditionInfo(exceptionString.toString());
                info.setAdType(-1);
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, -1))
                        .report(context.getPackageName(), info, false, true);
            }
        } catch (Throwable th1) {
            AdLogger.warn(TAG, "onAnalysis:" + th1.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 170 once per recalled record, tagging each with clientRecall. The try is
     * inside the loop, so one bad record is logged and skipped without stopping the rest.
     */
    @Override
    public void onRecallContentReport(List<ContentRecord> records) {
        if (CollectionUtils.isEmpty(records)) {
            AdLogger.debug(TAG, "recall records empty");
            return;
        }
        int size = records.size();
        AdLogger.info(TAG, "report client recall, size: %s", size);
        // The immediate flag depends on the position of the last record in the list. If that
        // record yields no info, no record from the batch is sent immediately.
        for (int i = 0; i < size; i++) {
            try {
                ContentRecord record = records.get(i);
                AnalysisInfo info = createRecordInfo(record);
                if (info != null) {
                    info.setEventCode("170");
                    info.setExtraStr1("clientRecall");
                    // only the last record of the batch is reported immediately
                    new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, info.getAdType()), record)
                            .report(info.getModel(), info, i == size - 1, false);
                }
            } catch (Throwable e) {
                AdLogger.warn(TAG, "onRecallContentReport ex: %s", e.getClass().getSimpleName());
            }
        }
    }

    /**
     * Reports event 112 under the fixed package with ad type 16. The boolean is written as the
     * text true or false, and the type is written as decimal text.
     */
    @Override
    public void onNotInSleepAllowList(boolean inNotternal, String pkgName, int notInSleepType) {
        try {
            final AnalysisInfo info = createAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (info != null) {
                info.setEventCode("112");
                info.setAdType(16);
                info.setExtraStr1(inNotternal ? "true" : "false");
                info.setExtraStr2(pkgName);
                info.setExtraStr3(String.valueOf(notInSleepType));
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, 16))
                        .report("com.huawei.wisdomscreen", info, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onNotInSleepAllowList:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100048 with an empty package, so the model value is the report key. extraStr4
     * is left unset, and the application flag goes into extraStr5 with the package name in
     * extraStr6.
     */
    @Override
    public void onQueryCALocReport(long interval, int queryTimes, int exceptionCode, int applicationFlag, String packageName) {
        try {
            AnalysisInfo analysisInfo = this.createBaseInfo("");
            analysisInfo.setEventCode("2100048");
            analysisInfo.setExtraStr1(String.valueOf(interval));
            analysisInfo.setExtraStr2(String.valueOf(queryTimes));
            analysisInfo.setExtraStr3(String.valueOf(exceptionCode));
            analysisInfo.setExtraStr5(String.valueOf(applicationFlag));
            analysisInfo.setExtraStr6(packageName);
            new AnalysisEventSender(this.context, new ReportConfigProvider(this.context))
                    .report(analysisInfo.getModel(), analysisInfo, false, false);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onQueryCALocReport ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 60 when a landing URL is overridden. The fields are only those
     * createRecordInfo fills from the record, and checkDiscard is set.
     */
    @Override
    public void onLandingUrlOverride(ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onLandingUrlOverride, data is null");
                return;
            }
            final AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("60");
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()))
                        .report(contentRecord.getAppPkgName(), analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onLandingUrlOverrideError:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports an app-open event whose code is supplied by the caller. For code 163 the app id
     * getter fills extraStr1, and every other code uses the origin id getter instead.
     */
    @Override
    public void onWechatAppOpen(ContentRecord data, String exceptionType) {
        if (data == null) {
            return;
        }
        try {
            AnalysisInfo info = createRecordInfo(data);
            if (info != null) {
                AdLogger.info(TAG, "onWechatAppOpen, contentId: %s", data.getContentId());
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "onWechatAppOpen, appId: %s, path: %s", data.getWechatAppId(), data.getWechatPath());
                }
                info.setEventCode(exceptionType);
                String originId = "163".equals(exceptionType)
                        ? data.getWechatAppId() : data.getWechatOriginId();
                info.setExtraStr1(originId);
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, info.getAdType()), data)
                        .report(info.getModel(), info, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onWechatAppOpen ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 125 with the user detection result as the result code, only while analysis is
     * enabled.
     */
    @Override
    public void onUserDetect(String procName, int userResult) {
        try {
            if (ConfigSpHandler.getInstance(this.context).isAnalysisEnabled()) {
                AnalysisInfo analysisInfo = createBaseInfo(procName);
                if (analysisInfo != null) {
                    analysisInfo.setEventCode("125");
                    analysisInfo.setResultCode(userResult);
                    new AnalysisEventSender(this.context, new ReportConfigProvider(this.context))
                            .report(procName, analysisInfo, false, true);
                }
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onUserDetect：%s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 87 when resolution is required, with the version name and code reported by
     * VersionUtils in extraStr1 and extraStr2. It is keyed by the record's package.
     */
    @Override
    public void onAgResolutionRequired(String packageName, ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onAgResolutionRequired, contentRecord is null");
                return;
            }
            AnalysisInfo analysisInfo = createRecordInfoForPackage(packageName, contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("87");
                analysisInfo.setExtraStr1(VersionUtils.getAgVersionName(this.context));
                analysisInfo.setExtraStr2(VersionUtils.getAgVersionCode(this.context));
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "ExceptionType is %s, TrackVersion is %s", analysisInfo.getEventCode(), analysisInfo.getTrackVersion());
                }
                AnalysisEventSender sender = new AnalysisEventSender(context,
                        ReportChannelFactory.create(context, contentRecord.getAdType()));
                sender.setContentRecord(contentRecord);
                sender.report(contentRecord.getAppPkgName(), analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAgResolutionRequired:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 68 when a page is opened through the download path. The landing URL goes into
     * additionInfo, and the report is sent immediately.
     */
    @Override
    public void onAgOpenedPage(String packageName, ContentRecord contentRecord, String landingPageUrl) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onAgOpenedPage, contentRecord is null");
                return;
            }
            AnalysisInfo analysisInfo = createRecordInfoForPackage(packageName, contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("68");
                analysisInfo.setAdditionInfo(landingPageUrl);
                analysisInfo.setExtraStr1(VersionUtils.getAgVersionName(this.context));
                analysisInfo.setExtraStr2(VersionUtils.getAgVersionCode(this.context));
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "ExceptionType is %s, TrackVersion is %s", analysisInfo.getEventCode(), analysisInfo.getTrackVersion());
                }
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, contentRecord.getAdType()), contentRecord)
                        .report(contentRecord.getAppPkgName(), analysisInfo, true, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAgOpenedPage:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100049 with a DSL zip hash check result, the DSL version and the failure
     * detail. The base record uses this app's own package, and the channel uses ad type -1.
     */
    public void reportDslZipSha256CheckResult(String checkResult, String dslVersion, String failDetail) {
        try {
            AnalysisInfo analysisInfo = this.createBaseInfo(this.context.getPackageName());
            if (analysisInfo != null) {
                analysisInfo.setEventCode("2100049");
                analysisInfo.setExtraStr1(checkResult);
                analysisInfo.setExtraStr2(dslVersion);
                analysisInfo.setExtraStr3(failDetail);
                AdLogger.debug(TAG, "reportDslZipSha256CheckResult onAnalysis, checkResult: %s, dslVersion: %s, failReason: %s", checkResult, dslVersion, failDetail);
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, -1))
                        .report(analysisInfo.getModel(), analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "reportDslZipSha256CheckResult: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100013 for an interstitial template load. The type, dynamic version and the
     * record's template id go into extraStr1 to extraStr3. It uses the five-argument report with
     * true first.
     */
    @Override
    public void loadInterstitialTemplate(String pkg, String type, String dynamicVersion, ContentRecord data) {
        if (data == null) {
            return;
        }
        try {
            final AnalysisInfo info = createRecordInfo(data);
            if (info != null) {
                info.setEventCode("2100013");
                info.setExtraStr1(type);
                info.setExtraStr2(dynamicVersion);
                info.setExtraStr3(data.getTemplateId());
                new AnalysisEventSender(this.context, new ReportConfigProvider(this.context))
                        .report(pkg, info, true, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "loadInterstitialTemplate err: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 121 when a video is not downloaded on a non-Wi-Fi network, copying the
     * record's app id into appId.
     */
    @Override
    public void onVideoNotDownloadInNonWifi(ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onVideoNotDownloadInNonWifi, contentRecord is null");
                return;
            }
            String pkgName = contentRecord.getAppPkgName();
            AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("121");
                analysisInfo.setAppId(contentRecord.getAppId());
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, analysisInfo.getAdType()), contentRecord)
                        .report(pkgName, analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onVideoNotDownloadInNonWifi:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 170, the same code used by onRecallContentReport, but with a caller-supplied
     * extra instead of the fixed clientRecall tag. It is never sent immediately.
     */
    @Override
    public void onRecallReport(ContentRecord data, String extra) {
        if (data == null) {
            return;
        }

        try {
            final AnalysisInfo info = createRecordInfo(data);
            if (info != null) {
                info.setEventCode("170");
                info.setExtraStr1(extra);
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, info.getAdType()), data)
                        .report(info.getModel(), info, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onRecallReport ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 91 keyed by slot with ad type 1. The record contributes only its content id,
     * and only when it is present.
     */
    @Override
    public void onExSplashNotEnd(String slotId, ContentRecord contentRecord) {
        try {
            final AnalysisInfo analysisInfo = createAnalysisInfo(true, slotId);
            if (analysisInfo != null) {
                if (contentRecord != null) {
                    analysisInfo.setContentId(contentRecord.getContentId());
                }
                analysisInfo.setEventCode("91");
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, 1))
                        .report(slotId, analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onExSplashNotEnd:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports the event code defined as AnalysisInfo.EVENT_CODE. When a record exists, the extra
     * text is parsed into the result code with -1 as the fallback. Without a record, the result
     * code keeps the factory value.
     */
    @Override
    public void onPraise(String processName, ContentRecord contentRecord, String extra) {
        try {
            AnalysisInfo analysisInfo = createRecordInfoForPackage(processName, contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode(AnalysisInfo.EVENT_CODE);
                if (contentRecord != null) {
                    analysisInfo.setResultCode(EncodeUtil.parseInt(extra, -1));
                }
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "onPraise contentId: %s,resultCode %s", analysisInfo.getContentId(), extra);
                }
                AnalysisEventSender sender = new AnalysisEventSender(context,
                        ReportChannelFactory.create(context, analysisInfo.getAdType()));
                sender.setContentRecord(contentRecord);
                sender.report(processName, analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onPraise:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100032 when an image is not pre-downloaded on a non-Wi-Fi network. It has the
     * same shape as the video variant.
     */
    @Override
    public void onImageNotPreDownloadInNonWifi(ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onImageNotPreDownloadInNonWifi, contentRecord is null");
                return;
            }
            String pkgName = contentRecord.getAppPkgName();
            AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("2100032");
                analysisInfo.setAppId(contentRecord.getAppId());
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, analysisInfo.getAdType()), contentRecord)
                        .report(pkgName, analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onImageNotPreDownloadInNonWifi:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 92 keyed by slot with ad type 1, adding the record's content id when present.
     * It is built the same way as event 91.
     */
    @Override
    public void onExSplashEndWithMaxTime(String slotId, ContentRecord contentRecord) {
        try {
            final AnalysisInfo analysisInfo = createAnalysisInfo(true, slotId);
            if (analysisInfo != null) {
                if (contentRecord != null) {
                    analysisInfo.setContentId(contentRecord.getContentId());
                }
                analysisInfo.setEventCode("92");
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, 1))
                        .report(slotId, analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onExSplashEndWithMaxTime:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 97 through the AR base record. A null record returns early, because
     * createArAnalysisInfo dereferences it.
     */
    @Override
    public void onArContentFormatFailed(String slotId, ContentRecord contentRecord, String errorCode) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onArContentFormatFailed, contentRecord is null.");
                return;
            }
            final AnalysisInfo analysisInfo = this.createArAnalysisInfo(slotId, contentRecord, errorCode);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("97");
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()))
                        .report(slotId, analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onArContentFormatFailed:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 166 for a reward notification and sends it immediately, without the discard
     * check.
     */
    @Override
    public void onNotifyReward(ContentRecord data) {
        if (data == null) {
            return;
        }
        try {
            final AnalysisInfo info = createRecordInfo(data);
            if (info != null) {
                info.setEventCode("166");
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, info.getAdType()), data)
                        .report(info.getModel(), info, true, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onNotifyReward ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100009 for a jump to a fast app. The URI goes into extraStr2, the target
     * package into extraStr3 when app info exists, and a fixed marker into extraStr5. The debug
     * line is written after sending, so it appears only when the report call did not throw.
     */
    public void reportJumpFastApp(String uri, ContentRecord data) {
        if (data == null) {
            return;
        }
        try {
            AnalysisInfo info = this.createRecordInfo(data);
            if (info != null) {
                info.setEventCode("2100009");
                info.setExtraStr2(uri);
                if (data.getAppInfo() != null) {
                    info.setExtraStr3(data.getAppInfo().getPackageName());
                }
                info.setExtraStr5("HMS");
                info.setContentId(data.getContentId());
                info.setTaskId(data.getTaskId());
                new AnalysisEventSender(this.context, new ReportConfigProvider(context))
                        .report(info.getModel(), info, false, true);
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "ExceptionType is %s, reportJumpFastApp, appName is %s.",
                            "2100009", uri);
                }
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "reportJumpFastApp:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 98 through the AR base record, with the caller's error code in additionInfo.
     */
    @Override
    public void onArLandingPageAction(String slotId, ContentRecord contentRecord, String errorCode) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onArLandingPageAction, contentRecord is null.");
                return;
            }
            final AnalysisInfo analysisInfo = this.createArAnalysisInfo(slotId, contentRecord, errorCode);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("98");
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()))
                        .report(slotId, analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onArLandingPageAction:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100036 for parsed API data. The app info and API version are converted by
     * EncodeUtil.valueToString. The intent URL goes into extraInfo and the app id into sourceInfo.
     * Its debug message names event 2100009, not the code it sends.
     */
    public void reportParsingApiData(String packageName, ContentRecord data) {
        if (data == null) {
            return;
        }
        try {
            AnalysisInfo info = this.createRecordInfo(data);
            if (info != null) {
                info.setEventCode("2100036");
                info.setExtraStr2(EncodeUtil.valueToString(data.getAppInfo()));
                info.setExtraStr3(packageName);
                info.setExtraStr5(EncodeUtil.valueToString(data.getApiVer()));
                info.setExtraStr6(data.getAppPkgName());
                info.setExtraStr7("ParsingApiData");
                info.setExtraInfo(data.getIntentUrl());
                info.setSourceInfo(data.getAppId());
                new AnalysisEventSender(this.context, new ReportConfigProvider(context))
                        .report(info.getModel(), info, false, true);
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "ExceptionType is %s, reportJumpFastApp, packageName is %s," +
                                    " appPkgName is %s, intentUrl is %s", "2100009",
                            packageName, data.getAppPkgName(), data.getIntentUrl());
                }
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "reportParsingApiData:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 106 through the AR base record, keyed by slot with the record's ad type as the
     * channel.
     */
    @Override
    public void onArLandingPageResult(String slotId, ContentRecord contentRecord, String errorCode) {
        try {
            if (contentRecord == null) {
                AdLogger.warn(TAG, "onArLandingPageResult, contentRecord is null.");
                return;
            }
            final AnalysisInfo analysisInfo = this.createArAnalysisInfo(slotId, contentRecord, errorCode);
            if (analysisInfo != null) {
                analysisInfo.setEventCode("106");
                new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()))
                        .report(slotId, analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onArLandingPageResult:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100009 for a fast app activation. It is based on the inherited
     * FAST_APP_PACKAGE, with a different fixed marker in extraStr5 than reportJumpFastApp. This
     * lets the two sources of the same code be told apart. A null record just leaves the content
     * and task ids unset.
     */
    @Override
    public void reportFastAppActivation(String uri, ContentRecord data, String routePkgName) {
        try {
            final AnalysisInfo info = this.createBaseInfo(FAST_APP_PACKAGE);
            if (info != null) {
                info.setEventCode("2100009");
                info.setExtraStr2(uri);
                info.setExtraStr3(routePkgName);
                info.setExtraStr5("PPSActivityByDp");
                if (data != null) {
                    info.setContentId(data.getContentId());
                    info.setTaskId(data.getTaskId());
                }
                new AnalysisEventSender(this.context, new ReportConfigProvider(context))
                        .report(info.getModel(), info, false, true);
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "ExceptionType is %s, reportFastAppIntentByHms, appName is %s," +
                                    " callerPackage is %s.", "2100009",
                            uri, routePkgName);
                }
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "reportFastAppIntentByHms:" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100050 through the shared record path, using the method name as the log
     * label.
     */
    public void reportShow(ContentRecord record) {
        reportRecordEvent(record, "2100050", "reportShow");
    }

    /**
     * Reports event 2100051 through the same record path as reportShow.
     */
    public void reportClose(ContentRecord record) {
        reportRecordEvent(record, "2100051", "reportClose");
    }

    /**
     * Shared body for reportShow and reportClose. A null record sends nothing. The content and
     * request ids are set again from the record, and the log label is the name passed by the
     * caller.
     */
    private void reportRecordEvent(ContentRecord record, String eventCode, String name) {
        if (record == null) {
            return;
        }
        try {
            AnalysisInfo info = createRecordInfo(record);
            if (info != null) {
                info.setEventCode(eventCode);
                info.setContentId(record.getContentId());
                info.setRequestId(record.getRequestId());
                new AnalysisEventSender(this.context, ReportChannelFactory.create(this.context, record.getAdType()),
                        record).report(record.getAppPkgName(), info, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, name + ":" + th.getClass().getSimpleName());
        }
    }

    /**
     * Reports event 2100052 for a template event with no content record. The content and request
     * ids come from the caller, and the report is keyed by this app's own package.
     */
    public void reportTemplateEvent(String contentId, String eventType, String extInfo, String requestId) {
        try {
            AnalysisInfo info = createBaseInfo("");
            if (info != null) {
                info.setEventCode("2100052");
                info.setContentId(contentId);
                info.setRequestId(requestId);
                info.setExtraStr1(eventType);
                info.setExtraStr2(extInfo);
                new AnalysisEventSender(this.context, new ReportConfigProvider(this.context))
                        .report(this.context.getPackageName(), info, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "reportTemplateEvent:" + th.getClass().getSimpleName());
        }
    }
}
