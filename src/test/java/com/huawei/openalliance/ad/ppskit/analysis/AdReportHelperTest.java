/*
 * Checks AdReportHelper in two ways. computeReportCode is a pure mapping from a response status, a
 * record, a slot, a type, a time and cached records, and it is called directly. The report methods
 * queue their work on TaskExecutor, so each test calls drain before reading the logged reports
 * through sent, whose column indices come from AnalysisReportsTest by static import.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import android.content.Context;

import com.huawei.openalliance.ad.ppskit.beans.metadata.DelayInfo;
import com.huawei.openalliance.ad.ppskit.beans.server.AdContentRsp;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.utils.EncodeUtil;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;
import com.huawei.openalliance.ad.ppskit.utils.TaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.huawei.openalliance.ad.ppskit.analysis.AnalysisReportsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The ad kit's ad report helper: its report codes, and the reports it hands to the reporter on the
 * task executor.
 */
@RunWith(RobolectricTestRunner.class)
public class AdReportHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Waits until the executor has run everything handed to it so far. */
    private static void drain() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        TaskExecutor.execute(done::countDown);
        // The ten-second bound turns an executor that never reaches the latch into a failed
        // assertion instead of a hung test.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private static DelayInfo delay(String json) {
        return JsonUtils.fromJson(json, DelayInfo.class);
    }

    /**
     * The response carries only a status. The varargs become the cached list, so calling with no
     * cached records passes an empty list, while the direct calls below pass null.
     */
    private static int code(int status, ContentRecord record, String slotId, int type, long now,
            ContentRecord... cached) {
        AdContentRsp rsp = JsonUtils.fromJson("{\"status\":" + status + "}", AdContentRsp.class);
        return AdReportHelper.computeReportCode(rsp, record, slotId, type, now, Arrays.asList(cached));
    }

    /**
     * A cached record's contentId is "s1", the same string as the slot the tests ask for, and slot
     * "s2" finds none. Its window runs from startTime 100 to endTime 200 with minInterval 1.
     */
    private static ContentRecord cached(int resultCode, int frequency, int retryCount) {
        return JsonUtils.fromJson("{\"contentId\":\"s1\",\"resultCode\":" + resultCode + ",\"frequency\":" + frequency
                + ",\"minInterval\":1,\"startTime\":100,\"endTime\":200,\"retryCount\":" + retryCount + "}",
                ContentRecord.class);
    }

    @Test
    public void loadAdIsReportedOnTheExecutor() throws Exception {
        // The trace goes into the ad id column and the request id is encoded into additionInfo.
        // The result column takes statusCode 503, and the duration column takes duration 80, not
        // totalDuration 120.
        AdReportHelper.reportLoadAd(context, 3, record(),
                delay("{\"totalDuration\":120,\"duration\":80,\"errorCode\":494,\"statusCode\":503}"), "trace", "req9");
        drain();

        List<String[]> sent = sent("65");
        assertEquals(1, sent.size());
        String[] info = sent.get(0);
        assertEquals(Arrays.asList("trace", "13.4.29.300", "503", "80", EncodeUtil.encode("req9")),
                Arrays.asList(info[AD_ID], info[APP_ID], info[RESULT_CODE], info[DURATION], info[ADDITION_INFO]));
        // sent on the channel of the ad type
        assertTrue(ShadowLog.getLogsForTag("AnalysisEventSender").get(0).msg.startsWith("report trace, adType: 3,"));
    }

    @Test
    public void reportCodeFollowsStatusAndCachedRecord() {
        ContentRecord hit = record();
        // A null response gives -1 whatever the record and cached list are.
        assertEquals(-1, AdReportHelper.computeReportCode(null, hit, "s1", 0, 150, null));
        // With a record, 200 stays 200, while 204, 302 and 500 come back as 20000 plus the status,
        // with or without a record.
        assertEquals(200, code(200, hit, "s1", 0, 150));
        assertEquals(20204, code(204, hit, "s1", 0, 150));
        assertEquals(20302, code(302, hit, "s1", 0, 150));
        assertEquals(20500, code(500, null, "s1", 0, 150));
        // success without content: the cached record of the slot decides
        assertEquals(30004, code(299, null, "", 0, 150, cached(0, 5, 1)));
        // Both a cached list without slot s2 and a null list give 30006.
        assertEquals(30006, code(200, null, "s2", 0, 150, cached(0, 5, 1)));
        assertEquals(30006, AdReportHelper.computeReportCode(
                JsonUtils.fromJson("{\"status\":200}", AdContentRsp.class), null, "s1", 0, 150, null));
        // With type 0 at time 150, inside the window, resultCode 12 and frequency 1 each give
        // 30002.
        assertEquals(30002, code(200, null, "s1", 0, 150, cached(12, 5, 1)));
        assertEquals(30002, code(200, null, "s1", 0, 150, cached(0, 1, 1)));
        assertEquals(30003, code(200, null, "s1", 1, 150, cached(0, 5, 1)));
        // Time 99 is before startTime 100, and it gives 30001 even with resultCode 12, which at
        // 150 would give 30002. Time 201 is past endTime 200 and also gives 30001.
        assertEquals(30001, code(200, null, "s1", 1, 99, cached(12, 5, 1)));
        assertEquals(30001, code(200, null, "s1", 2, 201, cached(0, 5, 1)));
        // Time 200 still counts as inside the window: retryCount 0 there gives 30005, while
        // retryCount 1 at time 100 gives 30006.
        assertEquals(30005, code(200, null, "s1", 2, 200, cached(0, 5, 0)));
        assertEquals(30006, code(200, null, "s1", 2, 100, cached(0, 5, 1)));
        // the first record of the slot counts, null entries are passed over
        assertEquals(30005, code(200, null, "s1", 2, 150, null, cached(0, 5, 0), cached(0, 5, 1)));
    }

    @Test
    public void loadAdErrorCodesAreMapped() throws Exception {
        // The rows produce one report each, in order, with these codes. 494 with statusCode 404
        // gives 404, and 494 with responseCode 7 gives 20007. With -2 the code is 10000 plus
        // errorField plus subErrorCode, so field 5 with sub 2 gives 10007 and field 3 with sub 7
        // gives 10010. Other errorCodes pass through, so 42 gives 42.
        String[] delays = {"\"errorCode\":494,\"statusCode\":404", "\"errorCode\":494,\"responseCode\":7",
            "\"errorCode\":-2,\"errorField\":\"1\"", "\"errorCode\":-2,\"errorField\":\"5\",\"subErrorCode\":2",
            "\"errorCode\":-2,\"errorField\":\"3\",\"subErrorCode\":7", "\"errorCode\":-2,\"subErrorCode\":40",
            "\"errorCode\":42"};
        for (String fields : delays) {
            // totalDuration 1 keeps every call above the zero or negative totals that the next
            // test shows are skipped.
            AdReportHelper.reportLoadAd(context, 0, null, delay("{\"totalDuration\":1," + fields + "}"), "t", "r");
        }
        drain();

        List<String> codes = new ArrayList<>();
        for (String[] info : sent("65")) {
            codes.add(info[RESULT_CODE]);
        }
        assertEquals(Arrays.asList("404", "20007", "10001", "10007", "10010", "10040", "42"), codes);
    }

    @Test
    public void callsOutsideTheRulesAreSkipped() throws Exception {
        long now = System.currentTimeMillis();
        // Each call below is expected to send nothing. The cases are: no delay; a total of 0 or
        // -5; request types 1 and 18; a null context; an API start of 0; a start a minute in the
        // future; a null context again.
        AdReportHelper.reportLoadAd(context, 0, null, null, "t", "r");
        AdReportHelper.reportLoadAd(context, 0, null, delay("{\"totalDuration\":0}"), "t", "r");
        AdReportHelper.reportLoadAd(context, 0, null, delay("{\"totalDuration\":-5}"), "t", "r");
        AdReportHelper.reportReqAndParseAd(context, "t", "r", "type", 1, null);
        AdReportHelper.reportReqAndParseAd(context, "t", "r", "type", 18, null);
        AdReportHelper.reportReqAndParseAd(null, "t", "r", "type", 2, null);
        AdReportHelper.reportApiDelay(context, "t", "r", "api", "type", 3, 0);
        AdReportHelper.reportApiDelay(context, "t", "r", "api", "type", 4, now + 60_000);
        AdReportHelper.reportApiDelay(null, "t", "r", "api", "type", 5, now - 500);
        drain();
        assertTrue(sent("65").isEmpty());

        // With type 2 and a delay, the type lands in the result column and duration 9 lands in the
        // duration column.
        AdReportHelper.reportReqAndParseAd(context, "t", "r", "type", 2, delay("{\"duration\":9}"));
        // The start lies 500 ms in the past, so the duration is the time since then, at least 500.
        AdReportHelper.reportApiDelay(context, "t", "r", "api", "type", 4, now - 500);
        drain();
        List<String[]> sent = sent("65");
        assertEquals(Arrays.asList("2", "9"), Arrays.asList(sent.get(0)[RESULT_CODE], sent.get(0)[DURATION]));
        assertEquals("4", sent.get(1)[RESULT_CODE]);
        assertTrue(Long.parseLong(sent.get(1)[DURATION]) >= 500);
    }

    @Test
    public void contentShowAndCloseAreReportedOnTheExecutor() throws Exception {
        AdReportHelper.reportContentShow(context, record());
        AdReportHelper.reportContentClose(context, record());
        // A null record sends nothing, so exactly one 2100050 report is expected, next to one
        // 2100051 for the close.
        AdReportHelper.reportContentShow(context, null);
        drain();

        assertEquals(1, sent("2100050").size());
        for (String code : new String[] {"2100050", "2100051"}) {
            String[] info = sent(code).get(0);
            assertEquals("c1 r1", info[CONTENT_ID] + " " + info[REQUEST_ID]);
        }
        // The record's adType 3 also picks the channel the report goes out on.
        assertTrue(ShadowLog.getLogsForTag("AnalysisEventSender").get(0).msg.contains("adType: 3,"));
    }
}
