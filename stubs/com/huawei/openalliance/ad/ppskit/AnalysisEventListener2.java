// Stand-in for the ad kit's second analysis event listener: the dialog, landing page and appointment events.
package com.huawei.openalliance.ad.ppskit;

import com.huawei.openalliance.ad.ppskit.beans.client.ConfirmResultReq;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.opendevice.open.PrivacyInfo;

public interface AnalysisEventListener2 {
    void onDownloadClick(int downX, int downY, ContentRecord record);
    void onActionReport(ContentRecord contentRecord);
    void onRewardAdPopUpReport(ContentRecord content, String eventCode);
    void onLandPageOpen(ContentRecord record, boolean hiassistantDealed);
    void onPrivacyStatementOpen(PrivacyInfo privacyInfo);
    void onActiveAppFromBackBtn(String btnKey);
    void onAppointSuccess(String slotId, ContentRecord contentRecord);
    void onAppointFailed(String slotId, ContentRecord contentRecord, int errorCode);
    void onAppTypeAction(String slotId, ContentRecord contentRecord, String extraStr1);
    void onApiStatisticsReport(String slotId, String contentId, ConfirmResultReq req, ApiCallback callback);
    void onLandingOpenAppReport(String eventCode, String slotId, ContentRecord contentRecord);
    void onDbSizeReport(String slotId, String eventCode, String totalSize, String availableSize, String calendarSize);
    void onLandPagePopUpShown(ContentRecord contentRecord);
    void onLandPagePopUpReport(ContentRecord content, String eventCode);
    void onAppNotificationOperateAction(String sourceId, ContentRecord contentRecord, String extraStr1);
    void onCancelAppointmentSuccess(String slotId, ContentRecord contentRecord, int errorCode);
    void onLandingOpenAppDialogAccept(ContentRecord content);
    void reportInstallPopUpEvent(ContentRecord contentRecord, String eventCode);
    void onCancelAppointmentFailed(String slotId, ContentRecord contentRecord, int errorCode);
    void onFeedbackAction(String slotId, ContentRecord contentRecord, String extraStr1);
    void onLandingOpenAppDialogCancel(ContentRecord content);
}
