/*
 * Turns ad-related user and system actions into analysis events and sends them. Each listener
 * method checks its input, builds an AnalysisInfo through a base-class factory (createRecordInfo,
 * createRecordInfoForPackage, createBaseInfo or createAnalysisInfo), and stamps a fixed or
 * caller-supplied event code plus extra fields. It then hands the event to a fresh
 * AnalysisEventSender, whose channel usually comes from ReportChannelFactory keyed by the record's
 * ad type. Every reporting method either catches Throwable or delegates to one that does, and logs
 * only the exception's class name, so a reporting failure never reaches the caller. The inherited
 * reportSource field is the only state written here, and only by the dialog helper and the
 * download-click path.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.openalliance.ad.ppskit.AppInfoManager;
import com.huawei.openalliance.ad.ppskit.AnalysisEventListener2;
import com.huawei.openalliance.ad.ppskit.beans.client.ApiStatisticsReq;
import com.huawei.openalliance.ad.ppskit.beans.client.ConfirmResultReq;
import com.huawei.openalliance.ad.ppskit.beans.metadata.TouchPoint;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.handlers.ClientInfoHandler;
import com.huawei.openalliance.ad.ppskit.AdLogger;
import com.huawei.openalliance.ad.ppskit.utils.DeviceUtil;
import com.huawei.openalliance.ad.ppskit.utils.DateFormatUtil;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;
import com.huawei.openalliance.ad.ppskit.utils.EncodeUtil;
import com.huawei.openalliance.ad.ppskit.AnalysisEventSender;
import com.huawei.openalliance.ad.ppskit.ApiCallback;
import com.huawei.openalliance.ad.ppskit.ReportConfigProvider;
import com.huawei.openalliance.ad.ppskit.ReportChannelFactory;
import com.huawei.opendevice.open.PrivacyInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 事件上报
 */
public class AnalysisReporter2 extends BaseAnalysisReport implements AnalysisEventListener2 {

    /**
     * Only forwards the context to the base class; the this.context that every sender below is
     * built with is the inherited one.
     */
    public AnalysisReporter2(Context context) {
        super(context);
    }

    /**
     * 上报弹窗操作事件
     *
     * @param slotId  广告位ID
     * @param eventCode  事件码
     * @param contentRecord 广告数据
     * @param extraStr1 附加数据1
     */
    private void reportDialogAction(String slotId, String eventCode,
            ContentRecord contentRecord, String extraStr1) {
        // Shared body for onActionReport (code "18"), onLandPagePopUpShown ("17"), onAppTypeAction
        // ("64") and onLandingOpenAppReport (caller-chosen code); they differ only in slot id,
        // code and extraStr1.
        try {
            AdLogger.info(TAG, "report dialog action:" + eventCode);
            if (null == contentRecord) {
                AdLogger.warn(TAG, "reportDialogActionEvent, contentRecord is null");
                return;
            }
            // reportSource lives on the instance, so it is assigned from this record before the
            // info is built; methods that never assign it see whatever the last dialog or
            // download-click call left there.
            this.reportSource = contentRecord.getReportSource();
            // Uses the package-oriented factory with the given slot id; a null result ends the
            // call silently, with no warning logged.
            AnalysisInfo info = createRecordInfoForPackage(slotId, contentRecord);
            if (null == info) {
                return;
            }
            info.setEventCode(eventCode);
            // extraStr1 travels in the screen-size field and is written only when non-empty, so
            // null or "" leaves whatever value the factory set.
            if (!TextUtils.isEmpty(extraStr1)) {
                info.setScreenSize(extraStr1);
            }
            // The channel is picked by the record's ad type, and the record is also attached to
            // the sender before reporting.
            AnalysisEventSender sender = new AnalysisEventSender(this.context,
                    ReportChannelFactory.create(this.context, contentRecord.getAdType()));
            sender.setContentRecord(contentRecord);
            // Passes the flags false, true, the same pair used by the other record-based events in
            // this class.
            sender.reportEvent(slotId, info, false, true);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "reportDialogActionEvent:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onDownloadClick(int downX, int downY, ContentRecord record) {
        try {
            if (null == record) {
                AdLogger.warn(TAG, "onDownloadClick, contentRecord is null");
                return;
            }
            // Set before createRecordInfo for the same reason as in reportDialogAction: the
            // inherited field keeps its value across calls.
            this.reportSource = record.getReportSource();
            AnalysisInfo analysisInfo = createRecordInfo(record);
            if (null == analysisInfo) {
                return;
            }
            // A download click is always reported under code "14", whatever the ad type.
            analysisInfo.setEventCode("14");
            // The raw touch coordinates plus the record's show id form a TouchPoint. For example,
            // downX=120 and downY=340 are serialised by JsonUtils into a JSON string, which is
            // carried in the screen-size field.
            TouchPoint touchPoint = new TouchPoint(downX, downY, record.getShowId());
            analysisInfo.setScreenSize(JsonUtils.toJson(touchPoint));
            AnalysisEventSender sender = new AnalysisEventSender(this.context,
                    ReportChannelFactory.create(this.context, record.getAdType()));
            sender.setContentRecord(record);
            // The slot id comes from the record itself, not from a caller argument.
            sender.reportEvent(record.getSlotId(), analysisInfo, false, true);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onDownloadClick:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onActionReport(ContentRecord contentRecord) {
        // A null record yields a null slot id, and the helper then logs and returns before the
        // slot id is used.
        reportDialogAction(contentRecord == null ? null : contentRecord.getSlotId(), "18", contentRecord, null);
    }

    @Override
    public void onRewardAdPopUpReport(ContentRecord content, String eventCode) {
        // There is no null check on content here, so a null record goes straight into
        // createRecordInfo; any exception it causes is caught below.
        try {
            AnalysisInfo analysisInfo = createRecordInfo(content);
            if (null == analysisInfo) {
                return;
            }
            // Switching on a null eventCode throws a NullPointerException, which the catch below
            // logs, so nothing is sent.
            switch (eventCode) {
                case "127":
                    analysisInfo.setEventCode("127");
                    break;
                case "128":
                    analysisInfo.setEventCode("128");
                    break;
                case "129":
                    analysisInfo.setEventCode("129");
                    break;
                case "130":
                    analysisInfo.setEventCode("130");
                    break;
                // Only "127" to "130" overwrite the event code. Any other value, e.g. "131", is
                // sent with whatever code createRecordInfo put on the info.
                default:
                    break;
            }
            AdLogger.info(TAG, "adType is " + analysisInfo.getAdType());
            // The channel is chosen from the info's ad type rather than the record's, and the
            // record goes in through the three-argument constructor.
            AnalysisEventSender sender = new AnalysisEventSender(this.context,
                    ReportChannelFactory.create(this.context, analysisInfo.getAdType()), content);
            // The slot argument is the info's model value, not the record's slot id.
            sender.reportEvent(analysisInfo.getModel(), analysisInfo, false, true);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onRewardAdPopUpReport:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onLandPageOpen(ContentRecord record, boolean hiassistantDealed) {
        try {
            if (null == record) {
                AdLogger.warn(TAG, "onLandPageOpen, contentRecord is null");
                return;
            }
            // Builds from the base factory and copies each record field by hand. Unlike the other
            // callers of createBaseInfo, the result is not null-checked, so a null here throws in
            // setEventCode and is only logged.
            AnalysisInfo analysisInfo = createBaseInfo(record.getSlotId());
            analysisInfo.setEventCode("109");
            analysisInfo.setContentId(record.getContentId());
            analysisInfo.setTaskId(record.getTaskId());
            analysisInfo.setAdType(record.getAdType());
            analysisInfo.setShowId(record.getShowId());
            analysisInfo.setCreativeType(record.getCreativeType());
            analysisInfo.setCustomData(record.getCustomData());
            // The boolean is flattened to the string "1" or "0" for the event payload.
            analysisInfo.setHiassistantDealed(hiassistantDealed ? "1" : "0");

            AnalysisEventSender sender = new AnalysisEventSender(this.context,
                    ReportChannelFactory.create(this.context, record.getAdType()));
            // Flags false, false, as in the appointment and feedback events; no record is attached
            // to the sender.
            sender.reportEvent(record.getSlotId(), analysisInfo, false, false);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onLandPageOpen:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onPrivacyStatementOpen(PrivacyInfo privacyInfo) {
        try {
            if (null == privacyInfo) {
                AdLogger.warn(TAG, "onPrivacyStatementOpen, privacyInfo is null");
                return;
            }
            // The host app's package name stands in as the slot id, because a privacy statement is
            // not tied to an ad slot.
            AnalysisInfo analysisInfo = createBaseInfo(this.context.getPackageName());
            if (null != analysisInfo) {
                // The guard skips building the debug message when debug logging is off.
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "onPrivacyStatementOpen, type: %s",
                            privacyInfo.getType());
                }
                analysisInfo.setEventCode("120");
                analysisInfo.setPrivacyType(privacyInfo.getType());
                analysisInfo.setPrivacyVersion(privacyInfo.getVersion());
                // Timestamp and duration come from the PrivacyInfo, so the event carries when and
                // how long the statement was viewed, not the send time.
                analysisInfo.setTimestamp(privacyInfo.getTimestamp());
                analysisInfo.setDuration(privacyInfo.getDuration());
                analysisInfo.setPrivacyLanguage(privacyInfo.getLanguage());
                analysisInfo.setPrivacyRegion(privacyInfo.getRegion());
                // Uses a ReportConfigProvider directly instead of ReportChannelFactory, and calls
                // the five-argument reportEvent overload with three true flags.
                new AnalysisEventSender(this.context, new ReportConfigProvider(this.context))
                        .reportEvent(analysisInfo.getModel(), analysisInfo, true, true,
                                true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onPrivacyStatementOpen：%s", th.getClass().getSimpleName());
        }
    }

    @Override
    public void onActiveAppFromBackBtn(String btnKey) {
        try {
            AnalysisInfo analysisInfo = createBaseInfo("");
            if (null != analysisInfo) {
                analysisInfo.setEventCode("69");
                analysisInfo.setScreenSize(btnKey);
                // The sender is given a null channel, and the info's model value serves as the
                // slot argument.
                new AnalysisEventSender(this.context, null).reportEvent(analysisInfo.getModel(),
                        analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onActiveAppFromBackBtn:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onAppointSuccess(String slotId, ContentRecord contentRecord) {
        try {
            if (null == contentRecord) {
                AdLogger.warn(TAG, "onAppointFailed, contentRecord is null.");
                return;
            }
            // The four appointment methods share this shape. They differ only in code ("93"
            // success, "94" failure, "95" and "96" for cancellation) and in whether errorCode goes
            // into resultCode.
            AnalysisInfo analysisInfo = createBaseInfo(slotId);
            if (null != analysisInfo) {
                analysisInfo.setEventCode("93");
                analysisInfo.setAdType(contentRecord.getAdType());
                analysisInfo.setContentId(contentRecord.getContentId());
                analysisInfo.setTaskId(contentRecord.getTaskId());
                analysisInfo.setShowId(contentRecord.getShowId());
                // The record's appointment info is carried in extraStr1.
                analysisInfo.setExtraStr1(contentRecord.getAppointmentInfo());
                AnalysisEventSender sender = new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()));
                sender.reportEvent(slotId, analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAppointSuccess:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onAppointFailed(String slotId, ContentRecord contentRecord, int errorCode) {
        try {
            if (null == contentRecord) {
                AdLogger.warn(TAG, "onAppointFailed, contentRecord is null.");
                return;
            }
            AnalysisInfo analysisInfo = createBaseInfo(slotId);
            if (null != analysisInfo) {
                analysisInfo.setEventCode("94");
                analysisInfo.setAdType(contentRecord.getAdType());
                analysisInfo.setContentId(contentRecord.getContentId());
                analysisInfo.setTaskId(contentRecord.getTaskId());
                analysisInfo.setShowId(contentRecord.getShowId());
                // The caller's error code is stored as the event's result code; the success path
                // sets none.
                analysisInfo.setResultCode(errorCode);
                analysisInfo.setExtraStr1(contentRecord.getAppointmentInfo());
                AnalysisEventSender sender = new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()));
                sender.reportEvent(slotId, analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAppointSuccess:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onAppTypeAction(String slotId, ContentRecord contentRecord, String extraStr1) {
        reportDialogAction(slotId, "64", contentRecord, extraStr1);
    }

    @Override
    public void onApiStatisticsReport(String slotId, String contentId,
            ConfirmResultReq req, ApiCallback callback) {
        try {
            List<AnalysisInfo> eventList = new ArrayList<>();
            // A null req or a null statistics list throws here; the catch logs it, and the
            // callback is never passed to a sender.
            for (ApiStatisticsReq e : req.getApiStatisticsList()) {
                AnalysisInfo event = createAnalysisInfo(slotId, false);
                // A null event returns from the whole method, discarding events already built and
                // skipping reportEvents, so the batch is all or nothing.
                if (null == event) {
                    return;
                }
                event.setEventCode("66");
                // The call time is taken as epoch milliseconds by Date and formatted with
                // milliseconds and a numeric zone offset.
                event.setTimestamp(DateFormatUtil.getDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ")
                        .format(new Date(e.getCallTime())));
                // The API's response data is encoded with EncodeUtil and carried in the
                // screen-size field.
                event.setScreenSize(EncodeUtil.encode(e.getResponseData()));
                event.setApiContentId(contentId);
                event.setApiName(e.getApiName());
                event.setApiParams(e.getParams());
                event.setDuration(e.getDuration());
                event.setResultCode(e.getResultCode());
                event.setSdkVersion(e.getSdkVersion());
                // When the statistics entry has no app version, the String element of the host
                // package's version pair is used; if that lookup returns null, no version is set.
                if (null == e.getAppVersion()) {
                    Pair<String, Integer> pkgMessage = AppInfoManager.getInstance().getAppVersion(this.context,
                            this.context.getPackageName());
                    if (null != pkgMessage) {
                        event.setAppVersion(pkgMessage.first);
                    }
                } else {
                    event.setAppVersion(e.getAppVersion());
                }

                // The package name is overridden only when the entry supplies one; otherwise the
                // factory's value stands.
                if (null != e.getPackageName()) {
                    event.setAppPackageName(e.getPackageName());
                }
                event.setDeviceType(DeviceUtil.getDeviceType(this.context));
                // Device type and client id are looked up again for each event in the loop.
                event.setClientId(ClientInfoHandler.getInstance(this.context).getClientId());
                eventList.add(event);
            }
            // All events go out in one reportEvents call with the callback. The channel is built
            // with -1 because the batch has no ContentRecord whose ad type could be used.
            new AnalysisEventSender(this.context,
                    ReportChannelFactory.create(this.context, -1)).reportEvents(slotId, eventList,
                        callback);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onApiStatisticsReport:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onLandingOpenAppReport(String eventCode, String slotId, ContentRecord contentRecord) {
        reportDialogAction(slotId, eventCode, contentRecord, null);
    }

    @Override
    public void onDbSizeReport(String slotId, String eventCode, String totalSize,
            String availableSize, String calendarSize) {
        try {
            // Unlike the API statistics path, the factory is called with true as its second
            // argument; a null result skips reporting without logging.
            AnalysisInfo analysisInfo = createAnalysisInfo(slotId, true);
            if (null != analysisInfo) {
                // The ad type is fixed at 1 for these events, whatever the slot.
                analysisInfo.setAdType(1);
                analysisInfo.setEventCode(eventCode);
                // The three size strings fill extraStr1 to extraStr3 in order: total, available,
                // calendar.
                analysisInfo.setExtraStr1(totalSize);
                analysisInfo.setExtraStr2(availableSize);
                analysisInfo.setExtraStr3(calendarSize);

                // Like the privacy event, this uses ReportConfigProvider directly rather than the
                // ad-type channel factory.
                new AnalysisEventSender(this.context, new ReportConfigProvider(this.context))
                        .reportEvent(slotId, analysisInfo, false, true);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onDbSizeReport ex: %s", th.getClass().getSimpleName());
        }
    }

    @Override
    public void onLandPagePopUpShown(ContentRecord contentRecord) {
        // Same null-safe slot lookup as onActionReport, with code "17".
        reportDialogAction(contentRecord == null ? null : contentRecord.getSlotId(), "17", contentRecord, null);
    }

    @Override
    public void onLandPagePopUpReport(ContentRecord content, String eventCode) {
        try {
            if (null == content) {
                AdLogger.warn(TAG, "onLandingOpenAppDialogCancel, data is null");
                return;
            }
            AnalysisInfo analysisInfo = createRecordInfo(content);
            if (null == analysisInfo) {
                return;
            }
            // The code comes from the caller unchanged, while extraStr1 is always "1" for this
            // event.
            analysisInfo.setEventCode(eventCode);
            analysisInfo.setExtraStr1("1");
            AnalysisEventSender sender = new AnalysisEventSender(this.context,
                    ReportChannelFactory.create(this.context, content.getAdType()));
            sender.reportEvent(content.getSlotId(), analysisInfo, false, true);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onLandPagePopUpReport:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onAppNotificationOperateAction(String sourceId, ContentRecord contentRecord,
            String extraStr1) {
        try {
            if (null == contentRecord) {
                AdLogger.warn(TAG, "onAppNotificationOperateAction, contentRecord is null");
                return;
            }
            // sourceId serves both as the factory's slot id and as the reported slot. This mirrors
            // reportDialogAction, except that reportSource is not reassigned here.
            AnalysisInfo analysisInfo = createRecordInfoForPackage(sourceId, contentRecord);
            if (null == analysisInfo) {
                return;
            }
            analysisInfo.setEventCode("70");
            // As in the dialog helper, extraStr1 replaces the screen-size value only when
            // non-empty.
            if (!TextUtils.isEmpty(extraStr1)) {
                analysisInfo.setScreenSize(extraStr1);
            }
            AnalysisEventSender sender = new AnalysisEventSender(this.context,
                    ReportChannelFactory.create(this.context, contentRecord.getAdType()));
            sender.setContentRecord(contentRecord);
            sender.reportEvent(sourceId, analysisInfo, false, true);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onAppNotificationOperateAction:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onCancelAppointmentSuccess(String slotId, ContentRecord contentRecord,
            int errorCode) {
        try {
            if (null == contentRecord) {
                AdLogger.warn(TAG, "onCancelAppointmentSuccess, contentRecord is null.");
                return;
            }
            AnalysisInfo analysisInfo = createBaseInfo(slotId);
            if (null != analysisInfo) {
                analysisInfo.setEventCode("95");
                analysisInfo.setAdType(contentRecord.getAdType());
                analysisInfo.setContentId(contentRecord.getContentId());
                analysisInfo.setTaskId(contentRecord.getTaskId());
                analysisInfo.setShowId(contentRecord.getShowId());
                analysisInfo.setResultCode(errorCode);
                analysisInfo.setExtraStr1(contentRecord.getAppointmentInfo());
                AnalysisEventSender sender = new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()));
                sender.reportEvent(slotId, analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onCancelAppointmentSuccess:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onLandingOpenAppDialogAccept(ContentRecord content) {
        try {
            if (null == content) {
                AdLogger.warn(TAG, "onLandingOpenAppDialogAccept, data is null");
                return;
            }
            AnalysisInfo analysisInfo = createRecordInfo(content);
            if (null == analysisInfo) {
                return;
            }
            // Accepting the open-app dialog is reported as "61"; cancelling it, below, is reported
            // as "62".
            analysisInfo.setEventCode("61");
            AnalysisEventSender sender = new AnalysisEventSender(this.context,
                    ReportChannelFactory.create(this.context, content.getAdType()));
            sender.reportEvent(content.getSlotId(), analysisInfo, false, true);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onLandingOpenAppDialogAcceptError:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void reportInstallPopUpEvent(ContentRecord contentRecord, String eventCode) {
        try {
            if (null == contentRecord) {
                AdLogger.warn(TAG, "reportInstallPopUpEvent, data is null");
                return;
            }
            AnalysisInfo analysisInfo = createRecordInfo(contentRecord);
            if (null == analysisInfo) {
                return;
            }
            analysisInfo.setEventCode(eventCode);
            // Show id and task id are copied from the record onto the info after the record-based
            // factory has built it.
            analysisInfo.setShowId(contentRecord.getShowId());
            analysisInfo.setTaskId(contentRecord.getTaskId());
            AnalysisEventSender sender = new AnalysisEventSender(this.context,
                    ReportChannelFactory.create(this.context, contentRecord.getAdType()));
            // The slot comes from the record, and no record is attached to the sender.
            sender.reportEvent(contentRecord.getSlotId(), analysisInfo, false, true);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "reportInstallPopUpEvent:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onCancelAppointmentFailed(String slotId, ContentRecord contentRecord,
            int errorCode) {
        try {
            if (null == contentRecord) {
                AdLogger.warn(TAG, "onCancelAppointmentFailed, contentRecord is null.");
                return;
            }
            AnalysisInfo analysisInfo = createBaseInfo(slotId);
            if (null != analysisInfo) {
                analysisInfo.setEventCode("96");
                analysisInfo.setAdType(contentRecord.getAdType());
                analysisInfo.setContentId(contentRecord.getContentId());
                analysisInfo.setTaskId(contentRecord.getTaskId());
                analysisInfo.setShowId(contentRecord.getShowId());
                analysisInfo.setResultCode(errorCode);
                analysisInfo.setExtraStr1(contentRecord.getAppointmentInfo());
                AnalysisEventSender sender = new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()));
                sender.reportEvent(slotId, analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onCancelAppointmentFailed:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onFeedbackAction(String slotId, ContentRecord contentRecord, String extraStr1) {
        try {
            if (null == contentRecord) {
                AdLogger.warn(TAG, "onFeedbackAction, contentRecord is null.");
                return;
            }
            AnalysisInfo analysisInfo = createBaseInfo(slotId);
            if (null != analysisInfo) {
                // The caller's extraStr1 is logged only when debug logging is enabled.
                if (AdLogger.isDebugEnable()) {
                    AdLogger.debug(TAG, "onFeedbackAction, extraStr1: %s", extraStr1);
                }
                // Feedback uses code "157". The caller's extraStr1 is stored verbatim rather than
                // taken from the record.
                analysisInfo.setEventCode("157");
                analysisInfo.setAdType(contentRecord.getAdType());
                analysisInfo.setContentId(contentRecord.getContentId());
                analysisInfo.setTaskId(contentRecord.getTaskId());
                analysisInfo.setShowId(contentRecord.getShowId());
                analysisInfo.setExtraStr1(extraStr1);
                AnalysisEventSender sender = new AnalysisEventSender(this.context,
                        ReportChannelFactory.create(this.context, contentRecord.getAdType()));
                // Flags false, false, the same pair as the appointment events.
                sender.reportEvent(slotId, analysisInfo, false, false);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onFeedbackAction:" + th.getClass().getSimpleName());
        }
    }

    @Override
    public void onLandingOpenAppDialogCancel(ContentRecord content) {
        try {
            if (null == content) {
                AdLogger.warn(TAG, "onLandingOpenAppDialogCancel, data is null");
                return;
            }
            // The record-based factory supplies the other fields; a null result ends the call
            // silently.
            AnalysisInfo analysisInfo = createRecordInfo(content);
            if (null == analysisInfo) {
                return;
            }
            analysisInfo.setEventCode("62");
            AnalysisEventSender sender = new AnalysisEventSender(this.context,
                    ReportChannelFactory.create(this.context, content.getAdType()));
            sender.reportEvent(content.getSlotId(), analysisInfo, false, true);
        } catch (Throwable th) {
            AdLogger.warn(TAG, "onLandingOpenAppDialogCancelError:" + th.getClass().getSimpleName());
        }
    }
}
