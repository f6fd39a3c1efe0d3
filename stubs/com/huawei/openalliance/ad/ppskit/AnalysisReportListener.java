// Stand-in for the ad kit's analysis report listener: the analysis events the reporter handles.
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;

import com.huawei.ads.adsrec.bean.EventContent;
import com.huawei.openalliance.ad.ppskit.analysis.AnalysisParams;
import com.huawei.openalliance.ad.ppskit.beans.client.ApiStatisticsReq;
import com.huawei.openalliance.ad.ppskit.beans.metadata.DelayInfo;
import com.huawei.openalliance.ad.ppskit.beans.metadata.LocalChannelInfo;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.download.app.AppDownloadTask;
import com.huawei.openalliance.ad.ppskit.sourcefetch.SourceParam;

import java.util.List;
import java.util.Map;

public interface AnalysisReportListener {
    void onNoAdOfInterval(int lastFailReason, long windowSize, long intervalCount);
    void onImageLoadFailedEvent(int errorCode, String msg, ContentRecord contentRecord,
            boolean isExSplash, String position);
    void onQueryIntentReport(long interval, int queryTimes, int exceptionCode, int applicationFlag,
            String intentActions);
    void onStartTvAdFailed(long renderWindow, int startCount, String failReason, int userIntent,
            String renderRes, int notInSleepType);
    void onReceiveTvAdStartEvent(long d, long adTimeout, int index);
    void onEventProcessCallBackFromRecEngine(EventContent eventContent);
    void onLandingPageBlocked(ContentRecord contentRecord);
    void onOnlinePlayInCacheMode(ContentRecord data, int type);
    void onContentOrientationError(ContentRecord contentRecord, int realWidth, int realHeight,
            String position, boolean isExSplash);
    void onRewardAdPopUpReport(ContentRecord contentRecord, long timeOffset, int duration);
    void onVideoPlayException(ContentRecord data, long waitingTime, long playedTime, int endType);
    void onPlacementAdDiscarded(ContentRecord contentRecord, String discardedReason);
    void onAppInstalled(ContentRecord contentRecord, String source, AppDownloadTask task);
    void onNetHandlerDownloadSourceFail(SourceParam sourceParam);
    void onInvalidClickReport(MaterialClickEvent materialClickEvent, ContentRecord contentRecord);
    void onSysIntegrityReport(Integer errorCode);
    void onExSplashEndWithDismiss(String slotId);
    void onSetExSplashMaxTime(String slotId, int maxTime);
    void onUpdateDatabase(String dbName, int oldDbVer, int newDbVer, int phase, String exType);
    void onUpdateUiEngine(String packageName, int result, Integer oldVersion, Integer newVersion);
    void onExSplashRemovedOnHomeOrBack(String slotId, int action, boolean isExSplash,
            ContentRecord data);
    void onDbSizeReport(String dbDetail, long dbSize);
    void onAgDownloadStartDuration(String packageName, long duration, int status,
            ContentRecord contentRecord);
    void reportAnalysis(String packageName, Context ctx, ContentRecord contentRecord, String type);
    void onStartActivityException(String packageName, ActivityStartErrorInfo info, String errorMsg);
    void onRecordSpareAdFailed(String packageName, SpareAdInfo spareAdInfo, int errorCode,
            boolean isExSplash, String failReason, String noAdReason);
    void onAutoOpen(String packageName, AnalysisParams analysisParams);
    void onLandInterceptionUrl(String intentUri, ContentRecord contentRecord);
    void onAdRequestSuccess(String slotId, ContentRecord contentRecord, int num);
    void onStartSpareSplashAd(String slotId, ContentRecord contentRecord, int startType,
            boolean isExSplash);
    void onVideoStartTimeCost(String packageName, ContentRecord contentRecord, long duration,
            long bufferingDuration);
    void onAgNotAgreeProtocol(String packageName, ContentRecord contentRecord,
            String permissionList);
    void onFullScreenNotifyAction(String slotId, ContentRecord contentRecord, String screenAction,
            SpareAdInfo spareAdInfo);
    void onAdEventAddToCache(String eventType, ContentRecord contentRecord, boolean result);
    void onAdEventMonitor(String eventType, Integer adType, String eventContent,
            ContentRecord contentRecord, boolean result);
    void onRewardAdPopUpReport(String packageName, String result);
    void onExLinkedShow(String linkedType, String slotId, int adType);
    void onPlacementPlayError(String packageName, String info, int what, int extra,
            ContentRecord contentRecord);
    void onAppActive(String transId, String totalCost, int adsReqCnt, int tries, String encodedChannelInfo);
    void onAdRequestSuccess(String transId, String broadcastType, int adType, String cacheCount,
            int action, boolean result, boolean isNearExpire);
    void onUploadAdEvent(String processId, String eventType, int adType, String requestId,
            String tagId, String contentId, boolean isQuantumAd);
    void onAidlCalledResult(String processName, String type, long timeStart2Connected,
            String errorCode, String errorMsg, int apiLevel);
    void onApiStatisticsReport(String appPackage, String appId,
            ApiStatisticsReq apiStatisticsPayload);
    void onInstallDialogAction(String packageName, String actionType, LocalChannelInfo channelInfo);
    void onAgApiCalled(String packageName, String extraStr3, ContentRecord contentRecord,
            String apiName, int statusCode, String additionInfo, String extraStr5,
            String extraStr4);
    void onAgDownload(String packageName, String extraStr3, ContentRecord contentRecord,
            String apiName, String extraStr5, String extraStr4);
    void onAidlConnectDuration(String packageName, String type, String durations);
    void onUploadThirdPartyEventSuccess(String httpCode, String trackEventNotifyUrl,
            String tryRequestCnt, long costTimeInMs, ContentRecord contentRecord);
    void onExLinkedEvent(String slotId, String linkedType, String source, long duration,
            ContentRecord contentRecord, String eventType);
    void onLandPageOpenFail(String landpageUrl, String downloadUrl, String exceptionType,
            ContentRecord contentRecord);
    void onUpdateDslResult(String checkResultCode, String localVerCode, String remoteVerCode,
            String cause);
    void onUploadThirdPartyEventFail(String httpCode, String trackEventNotifyUrl, String errorMsg,
            String tryRequestCnt, long costTime, ContentRecord contentRecord);
    void reportApiStatistics(String procName, String appId, String apiName, String additionInfo,
            DelayInfo delay, int adType, int resultCode);
    void onTagReport(String slotId, List<String> orientations, List<String> failedTags, Map<String,
            String> times, String errorMsg);
    void onAnalysis(Throwable th);
    void onRecallContentReport(List<ContentRecord> records);
    void onNotInSleepAllowList(boolean inNotternal, String pkgName, int notInSleepType);
    void onQueryCALocReport(long interval, int queryTimes, int exceptionCode, int applicationFlag,
            String packageName);
    void onLandingUrlOverride(ContentRecord contentRecord);
    void onWechatAppOpen(ContentRecord data, String exceptionType);
    void onUserDetect(String procName, int userResult);
    void onAgResolutionRequired(String packageName, ContentRecord contentRecord);
    void onAgOpenedPage(String packageName, ContentRecord contentRecord, String landingPageUrl);
    void loadInterstitialTemplate(String pkg, String type, String dynamicVersion,
            ContentRecord data);
    void onVideoNotDownloadInNonWifi(ContentRecord contentRecord);
    void onRecallReport(ContentRecord data, String extra);
    void onExSplashNotEnd(String slotId, ContentRecord contentRecord);
    void onPraise(String processName, ContentRecord contentRecord, String extra);
    void onImageNotPreDownloadInNonWifi(ContentRecord contentRecord);
    void onExSplashEndWithMaxTime(String slotId, ContentRecord contentRecord);
    void onArContentFormatFailed(String slotId, ContentRecord contentRecord, String errorCode);
    void onNotifyReward(ContentRecord data);
    void onArLandingPageAction(String slotId, ContentRecord contentRecord, String errorCode);
    void onArLandingPageResult(String slotId, ContentRecord contentRecord, String errorCode);
    void reportFastAppActivation(String uri, ContentRecord data, String routePkgName);
}
