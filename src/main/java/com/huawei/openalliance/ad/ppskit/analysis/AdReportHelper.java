/*
 * Static helpers that turn ad-load outcomes into numeric report codes and pass analysis events to
 * an AnalysisReporter. computeReportCode classifies a server response. When the response succeeded
 * but no content record was chosen, it asks checkRecordStatus for the cause. The report methods
 * drop unusable input on the caller's thread, then run the reporting work as a Runnable on
 * TaskExecutor, each time with a new AnalysisReporter built from the given context. reportLoadAd
 * copies content-record fields into the DelayInfo and turns its error code into a report code
 * through resolveErrorCode before sending.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.ppskit.beans.client.ApiStatisticsReq;
import com.huawei.openalliance.ad.ppskit.beans.metadata.DelayInfo;
import com.huawei.openalliance.ad.ppskit.beans.server.AdContentRsp;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.utils.CollectionUtils;
import com.huawei.openalliance.ad.ppskit.utils.TaskExecutor;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;

public class AdReportHelper {

    /**
     * 获取ad上报的状态码
     */
    public static int computeReportCode(AdContentRsp contentRsp, ContentRecord contentRecord, String slotId, int type, long now, List<ContentRecord> recordList) {
        // A missing response cannot be classified, so it reports -1 without looking at the record
        // or the list.
        if (contentRsp == null) {
            return -1;
        }
        // A 2xx status other than 204 gives 200 when a record was selected. Otherwise the result
        // is 30000 plus the cause from checkRecordStatus, so an empty slot id gives 30004 and no
        // matching record gives 30006.
        if (isSuccessStatus(contentRsp.getStatus())) {
            return contentRecord == null ? 30000 + checkRecordStatus(slotId, type, now, recordList) : 200;
        }
        // Any other status is offset by 20000, so a 404 reports as 20404 and a 204 as 20204.
        return contentRsp.getStatus() + 20000;
    }

    /**
     * 根据本地缓存的record决定状态码
     */
    private static int checkRecordStatus(String slotId, int type, long now, List<ContentRecord> recordList) {
        // An empty or null slot id returns 4 before the list is searched.
        if (TextUtils.isEmpty(slotId)) {
            return 4;
        }
        ContentRecord targetRecord = null;

        if (!CollectionUtils.isEmpty(recordList)) {
            // Null entries are skipped, and only the first record whose content id equals the slot
            // id is used. A null or empty list matches nothing and ends in 6.
            for (ContentRecord record : recordList) {
                if (record != null && slotId.equals(record.getContentId())) {
                    targetRecord = record;
                    break;
                }
            }
        }

        if (targetRecord != null) {
            int minInterval = targetRecord.getMinInterval();
            int frequency = targetRecord.getFrequency();
            // The checks run in order and the first match wins. For type 0, result code 12 or a
            // frequency not above the minimum interval gives 2, so frequency 3 with interval 5
            // returns 2. For type 1 the opposite condition gives 3. Otherwise a time before the
            // start or after the end gives 1, and a zero retry count gives 5.
            if (type == 0 && (targetRecord.getResultCode() == 12 || frequency <= minInterval)) {
                return 2;
            } else if (type == 1 && targetRecord.getResultCode() != 12 && frequency > minInterval) {
                return 3;
            } else if (now < targetRecord.getStartTime() || now > targetRecord.getEndTime()) {
                return 1;
            } else if (targetRecord.getRetryCount() == 0) {
                return 5;
            }
        }
        // Also reached when a record matched but none of its checks applied.
        return 6;
    }


    /**
     * Fills the four common fields of a statistics request. reportApiDelay passes stage 0 and sets
     * the duration itself.
     */
    private static ApiStatisticsReq buildApiStatisticsReq(String name, String caller, int resultCode, int stage) {
        ApiStatisticsReq statisticsReq = new ApiStatisticsReq();
        //设置api name
        statisticsReq.setApiName(name);
        //设置上报类型
        statisticsReq.setReportType(caller);
        //设置最终的错误码
        statisticsReq.setResultCode(resultCode);
        //设置上报的阶段
        statisticsReq.setStage(stage);
        return statisticsReq;
    }


    /**
     * 上传广告请求信息
     */
    public static void reportLoadAd(final Context context, final int type, final ContentRecord contentRecord, final DelayInfo delayInfo,
                                    final String traceId, final String requestId) {
        // A load without a positive total duration is not reported and no task is queued.
        if (delayInfo == null || delayInfo.getTotalDuration() <= 0) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AnalysisReporter analysisReporter = new AnalysisReporter(context);
                // The record's request id, content id, source and result code overwrite those on
                // the passed DelayInfo, so the caller's object is changed on the executor thread.
                if (contentRecord != null) {
                    delayInfo.setRequestId(contentRecord.getRequestId());
                    delayInfo.setContentIds(Collections.singletonList(contentRecord.getContentId()));
                    delayInfo.setSource(contentRecord.getSource());
                    delayInfo.setResultCode(contentRecord.getResultCode());
                }
                // This must run before the report, because resolveErrorCode also writes the
                // resulting code back into delayInfo.
                int errorCode = resolveErrorCode(delayInfo);
                // Any type other than 1 is stored as load type 0, while the unchanged type is
                // still passed to the reporter.
                delayInfo.setLoadType(type != 1 ? 0 : 1);
                analysisReporter.reportApiStatistics(traceId, "13.4.29.300", "loadAd", requestId, delayInfo,
                        type, errorCode);
            }
        });
    }

    /**
     * The record is handed unchecked to reportShow on the executor thread.
     */
    public static void reportContentShow(final Context context, final ContentRecord record) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                new AnalysisReporter(context).reportShow(record);
            }
        });
    }

    private static void reportApiStatistics(final Context context, final String traceId, final String requestId, final ApiStatisticsReq statisticsReq) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                new AnalysisReporter(context).onApiStatisticsReport(traceId, requestId, statisticsReq);
            }
        });
    }


    /**
     * 广告请求网络阶段和解析阶段统计
     */
    public static void reportReqAndParseAd(final Context context, final String traceId, final String requestId, final String type, final int resultCode, final DelayInfo delayInfo) {
        // No task is queued without a context or when the result code is 1 or 18.
        boolean isDisabled = (context == null || resultCode == 1 || resultCode == 18);
        if (isDisabled) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AnalysisReporter analysisReporter = new AnalysisReporter(context);
                ApiStatisticsReq statisticsReq = new ApiStatisticsReq();
                statisticsReq.setApiName("reqAndParseAd");
                statisticsReq.setReportType(type);
                statisticsReq.setResultCode(resultCode);
                statisticsReq.setDelayInfo(delayInfo);
                analysisReporter.onApiStatisticsReport(traceId, requestId, statisticsReq);
            }
        });
    }

    /**
     * 上报api的耗时
     */
    public static void reportApiDelay(final Context context, final String traceId, final String requestId,
                                      final String apiName, final String type, final int resultCode, final long delay) {
        // The duration is endTime minus delay, so delay 1000 with endTime 1500 reports 500 ms.
        long endTime = System.currentTimeMillis();
        // The parameters are usable when the start is non-zero, earlier than now, and the context
        // is present.
        boolean isParamValid = (delay != 0 && delay < endTime && context != null);
        if (!isParamValid) {
            return;
        }
        //阶段为0表示整个方法的耗时
        ApiStatisticsReq statisticsReq = buildApiStatisticsReq(
                apiName, type, resultCode, 0);
        statisticsReq.setDuration(endTime - delay);
        // Only the send runs on the executor. The duration is already fixed here on the calling
        // thread.
        reportApiStatistics(context, traceId, requestId, statisticsReq);
    }

    private static boolean isSuccessStatus(int status) {
        // Accepts 200 to 299 except 204, so a 204 response counts as a failure in
        // computeReportCode.
        return status >= HttpURLConnection.HTTP_OK && status < HttpURLConnection.HTTP_MULT_CHOICE && status != HttpURLConnection.HTTP_NO_CONTENT;
    }

    /**
     * 转换错误码：494取状态码或服务端返回码，-2按出错字段映射
     *
     * @param delayInfo analysis delay info
     */
    private static int resolveErrorCode(DelayInfo delayInfo) {
        int errorCode = delayInfo.getErrorCode();
        // For 494, the DelayInfo's status code is used when set. Otherwise the code is 20000 plus
        // the response code, so response code 5 gives 20005.
        if (errorCode == 494) {
            Integer statusCode = delayInfo.getStatusCode();
            errorCode = statusCode != null ? statusCode : 20000 + delayInfo.getResponseCode();
        } else if (errorCode == -2) {
            // For -2, error fields "1" to "5" pick a base from 10001 to 10005, and anything else,
            // including null, picks 10000. The sub error code is then added, so field "3" with sub
            // code 2 gives 10005.
            String errField = delayInfo.getErrorField();
            int pos = 10000;
            if ("1".equals(errField)) {
                pos = 10001;
            } else if ("2".equals(errField)) {
                pos = 10002;
            } else if ("3".equals(errField)) {
                pos = 10003;
            } else if ("4".equals(errField)) {
                pos = 10004;
            } else if ("5".equals(errField)) {
                pos = 10005;
            }
            errorCode = pos + delayInfo.getSubErrorCode();
        }
        // The resolved code is stored back so the DelayInfo that is sent carries it. Codes other
        // than 494 and -2 are kept unchanged.
        delayInfo.setErrorCode(errorCode);
        return errorCode;
    }

    public static void reportContentClose(final Context context, final ContentRecord contentRecord) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                new AnalysisReporter(context).reportClose(contentRecord);
            }
        });
    }


}
