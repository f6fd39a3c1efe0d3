/*
 * Handles a deep-link launch by reading the "cnt" payload and "sig" signature from the intent URI,
 * verifying them and parsing the payload into a content record. It then tries to open the ad's
 * target directly and otherwise hands off to PPSActivity, finishing itself in both cases. onCreate
 * runs parseIntentData and then openTargetPage, and the fields contentRecord, fromIntent and
 * clickPos carry what parsing produced into the open step. Empty or unverified parameters and
 * intents that cannot be opened are reported through AnalysisReporter with distinct error codes.
 */
package com.huawei.openalliance.ad.ppskit.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.openalliance.ad.ppskit.ActivityStartErrorInfo;
import com.huawei.openalliance.ad.ppskit.AdLogger;
import com.huawei.openalliance.ad.ppskit.AnalysisEventSender;
import com.huawei.openalliance.ad.ppskit.ApiVerifier;
import com.huawei.openalliance.ad.ppskit.MaterialClickEvent;
import com.huawei.openalliance.ad.ppskit.ReportChannelFactory;
import com.huawei.openalliance.ad.ppskit.analysis.AnalysisReporter;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.inter.data.AppInfo;
import com.huawei.openalliance.ad.ppskit.inter.data.MaterialClickInfo;
import com.huawei.openalliance.ad.ppskit.utils.CommonUtil;
import com.huawei.openalliance.ad.ppskit.utils.DateFormatUtil;
import com.huawei.openalliance.ad.ppskit.utils.EncodeUtil;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;
import com.huawei.openalliance.ad.ppskit.utils.PackageUtil;
import com.huawei.openalliance.adscore.R;

/**
 * 通过deeplink拉起的activity，校验参数后打开广告内容
 */
public class PPSActivityByDp extends PPSBaseActivity {
    private static final String TAG = "PPSActivityByDp";

    /**
     * Set only in verifyApi after the signature check passes and stays null otherwise, which makes
     * tryOpenApp return false so openTargetPage falls back to PPSActivity.
     */
    private ContentRecord contentRecord;

    /**
     * Becomes true only after a passed signature check; in this class it is read only for logging.
     */
    private boolean isValid = false;

    private final ApiVerifier verifier;

    /**
     * Holds the PPSFromIntent query parameter; when it equals "hwpps", tryOpenApp skips the
     * material click report after a successful open.
     */
    private String fromIntent;

    /**
     * Forwarded to PPSActivity as PPSClickPos. It keeps 3 when the parameter is blank, and 3 is
     * also the fallback passed to EncodeUtil.toInt; for example " 5 " is trimmed to "5" and gives
     * 5.
     */
    private int clickPos = 3;

    public PPSActivityByDp() {
        this.verifier = new ApiVerifier();
    }

    /**
     * Called only after PackageUtil.openApp succeeds. Fast-app records also send an activation
     * report with the app name and caller package; other records are only logged.
     */
    private void reportActivation(final AppInfo appInfo) {
        String logContent;
        if (DateFormatUtil.isFastApp(contentRecord)) {
            AnalysisReporter analysisReporter = new AnalysisReporter(getApplicationContext());
            analysisReporter.reportFastAppActivation(appInfo.getAppName(), contentRecord, getCallerPkg());
            logContent = "fastApp Activation Intent By HMS";
        } else {
            logContent = "App Activation Intent Success";
        }
        AdLogger.debug(TAG, logContent);
    }

    /**
     * Builds a click event flagged as coming from a deep link, with click type 1, source 2 and
     * target "app", tied to the record's show id.
     */
    private void reportClickInfo(AnalysisEventSender analysisEventSender) {
        MaterialClickInfo materialClickInfo = new MaterialClickInfo();
        materialClickInfo.setClickType(1);
        MaterialClickEvent materialClickEvent =
                new MaterialClickEvent.Builder().setClickTarget("app").setClickSource(2)
                        .setShowId(contentRecord.getShowId()).setMaterialClickInfo(materialClickInfo)
                        .setFromDeepLink(true)
                        .setDeviceState(CommonUtil.getDeviceState(this)).build();
        analysisEventSender.reportMaterialClick(materialClickEvent);
    }

    private void reportIntentResult(AnalysisEventSender analysisEventSender, int resultCode) {
        analysisEventSender.reportEvent("intentSuccess", resultCode, null);
    }

    /**
     * Reports code 4 with scheme, host, task id and content id when the intent URI parses. If
     * parsing throws, uri stays null and code 5 is reported with only the task and content ids.
     */
    private void reportOpenIntentFailed(final AppInfo appInfo) {
        AdLogger.info(TAG, "Open Intent Failed");
        AnalysisReporter analysisReporter = new AnalysisReporter(getApplicationContext());

        Uri uri = null;
        try {
            uri = Uri.parse(appInfo.getIntentUri());
        } catch (Exception e) {
            AdLogger.warn(TAG,"parse intentUri failed");
        }

        String openType = (DateFormatUtil.isFastApp(contentRecord)) ? "FastApp" : "Other";
        if (uri != null) {
            AdLogger.debug(TAG, "url scheme is %s, host is %s,taskId is %s, contentId is %s",
                    uri.getScheme(), uri.getHost(), this.contentRecord.getTaskId(),
                    this.contentRecord.getContentId());
            analysisReporter.reportIntentError(getApplicationContext(), getCallerPkg(), openType,
                    uri.getScheme() + ","
                            + uri.getHost() + ", "
                            + this.contentRecord.getTaskId() + ", "
                            + this.contentRecord.getContentId(),
                    4);
        } else {
            AdLogger.info(TAG, "url is null, callerPkg is %s, openType is %s",
                    getCallerPkg(), openType);
            analysisReporter.reportIntentError(getApplicationContext(), getCallerPkg(), openType,
                    "url is null, " + this.contentRecord.getTaskId()
                            + ", " + this.contentRecord.getContentId(), 5);
        }
    }

    /**
     * Empty inputs and a failed signature check both go to reportVerifyFailed and return before
     * contentRecord is set, so only a verified payload is ever parsed into a record.
     */
    private void verifyApi(String content, String sign) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(sign)) {
            reportVerifyFailed(content, sign);
            return;
        }
        if (!verifier.verify(content, sign)) {
            reportVerifyFailed(content, sign);
            AdLogger.info(TAG, "api verify failed");
            return;
        }
        isValid = true;
        contentRecord = verifier.parseContentRecord(this, content);
    }

    /**
     * finish runs after either branch, so this activity closes once the target app is opened or
     * PPSActivity is started.
     */
    private void openTargetPage() {
        if (tryOpenApp()) {
            AdLogger.info(TAG, "open true");
        } else {
            Intent intent = new Intent(this, PPSActivity.class);
            // Together with FLAG_ACTIVITY_CLEAR_TASK, this starts PPSActivity as the root of a fresh
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("contentRecord", JsonUtils.toJson(contentRecord));
            intent.putExtra("is_from_api", true);
            intent.putExtra("PPSClickPos", clickPos);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        finish();
    }

    /**
     * Any throwable from reading the URI is caught and logged. Steps after the failing call are
     * then skipped, so clickPos keeps its default and contentRecord may stay null. A missing URI
     * returns early with the same effect.
     */
    private void parseIntentData() {
        Uri url = getIntent().getData();
        if (url == null) {
            AdLogger.warn(TAG, "uri data is null");
            return;
        }
        AdLogger.info(TAG, "intent data not null, parseApiData");

        try {
            String content = url.getQueryParameter("cnt");
            String sign = url.getQueryParameter("sig");
            fromIntent = url.getQueryParameter("PPSFromIntent");
            // An empty parameter is reported here directly; verifyApi is reached only when both
            // values are present.
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(sign)) {
                reportVerifyFailed(content, sign);
            } else {
                verifyApi(content, sign);
            }
            AdLogger.info(TAG, "parseApiData finish, isValid: %s", isValid);
            String clickPositionStr = url.getQueryParameter("PPSClickPos");
            if (!EncodeUtil.isBlank(clickPositionStr)) {
                AdLogger.info(TAG, "has PPSClickPos: %s", clickPositionStr);
                clickPos = EncodeUtil.toInt(clickPositionStr.trim(), 3);
            }
        } catch (Throwable th) {
            AdLogger.warn(TAG, "get intent data error: %s", th.getClass().getSimpleName());
        }
    }

    @Override
    protected void initLayout() {
    }

    /**
     * Maps the failure to a code: 0 when both values are empty, 2 when only content is empty, 1
     * when only the signature is empty, and 3 when both are present but verification failed. The
     * open type is "Unknown" because no record was parsed.
     */
    public void reportVerifyFailed(String content, String sign) {
        AnalysisReporter analysisReporter = new AnalysisReporter(getApplicationContext());
        String logContent;
        AdLogger.info(TAG, "reportVerifyFailed");
        int code = 0;
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(sign)) {
            logContent = "IntentContentAndSigAllEmpty";
        } else if (TextUtils.isEmpty(content)) {
            logContent = "IntentContentEmpty";
            code = 2;
        } else if (TextUtils.isEmpty(sign)) {
            logContent = "IntentSigEmpty";
            code = 1;
        } else {
            logContent = "intentVerifyFailed";
            code = 3;
        }
        analysisReporter.reportIntentError(getApplicationContext(), getCallerPkg(), "Unknown", logContent, code);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * Returns false when there is no record, so the caller can fall back to PPSActivity. Link and
     * service openings are handed to the verifier, keep ret true and report intent result 4
     * without checking the outcome. Otherwise the app is opened through PackageUtil, and the
     * result and activation are reported.
     */
    protected boolean tryOpenApp() {
        if (null == contentRecord) {
            return false;
        }
        ActivityStartErrorInfo.Builder builder = new ActivityStartErrorInfo.Builder();
        builder.setContentRecord(contentRecord, this);
        AnalysisEventSender analysisEventSender =
                new AnalysisEventSender(this,
                        ReportChannelFactory.create(this, contentRecord.getAdType()));
        analysisEventSender.setContentRecord(contentRecord);
        boolean ret = true;
        // Link opening is checked before service opening, so a record that needs both is opened by
        // link only.
        if (contentRecord.needOpenByLink()) {
            verifier.openByLink(this, contentRecord, builder.build());
        } else if (contentRecord.needOpenByService()) {
            verifier.openByService(this, contentRecord, builder.build());
        } else {
            AppInfo appInfo = contentRecord.getAppInfo();
            if (null == appInfo) {
                AdLogger.info(TAG, "appInfo is null");
                return false;
            }
            // Returns false only when the package is missing and the install check is required;
            // with the check disabled, openApp is still attempted for an uninstalled package.
            if (!PackageUtil.isAppInstalled(this, appInfo.getPackageName())
                    && PackageUtil.needCheckInstall()) {
                AdLogger.info(TAG, "app not installed, need download");
                return false;
            }
            builder.setAppInfo(appInfo);
            ret = PackageUtil.openApp(this, appInfo.getPackageName(),
                    appInfo.getIntentUri(), builder.build());
            // On success the click, intent result 1 and activation are reported. On failure the
            // error is reported and false is returned, so openTargetPage starts PPSActivity
            // instead.
            if (ret) {
                if (!"hwpps".equals(fromIntent)) {
                    reportClickInfo(analysisEventSender);
                }
                reportIntentResult(analysisEventSender, 1);
                reportActivation(appInfo);
            } else {
                reportOpenIntentFailed(appInfo);
            }
            return ret;
        }

        reportIntentResult(analysisEventSender, 4);
        return ret;
    }

    /**
     * The transition is overridden before super.onCreate so the trampoline shows no animation. Any
     * throwable in the flow is logged and the activity is finished, with a second guard in case
     * finish itself throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            AdLogger.info(TAG, "onCreate");
            overridePendingTransition(R.anim.non_anim, R.anim.non_anim);
            super.onCreate(savedInstanceState);
            parseIntentData();
            openTargetPage();
        } catch (Throwable e) {
            AdLogger.warn(TAG, "PPSActivityByDp deal err: %s", e.getClass().getSimpleName());
            try {
                finish();
            } catch (Throwable th) {
                AdLogger.warn(TAG, "PPSActivityByDp finish err: %s", th.getClass().getSimpleName());
            }
        }
    }
}
