/*
 * Checks the analytics reporters by what they log, and supplies helpers that other tests import.
 * Reports appear under the AnalysisEventSender tag as text followed by ", info: " and the hex of a
 * '|' line; sent and readable turn that back into columns and text. Local reports appear under
 * ApiCallClient as "call <name>: <json>", and fields reads named values out of them. Two
 * preference files steer the outcome: config_sp's analysis_enabled switch and the per-key counters
 * in oaid_records.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.openalliance.ad.ppskit.SpareAdInfo;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.utils.EncodeUtil;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;
import com.huawei.opendevice.open.OaidHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The ad kit's analytics reporters, seen through what the stand-in sender and API client log, and
 * the report line an event is sent as.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisReportsTest {
    // Columns of AnalysisInfo.toReportString()
    static final int REQUEST_ID = 3, SLOT_ID = 4, AD_ID = 7, DEVICE_ID = 9, SCREEN_SIZE = 16, AD_TYPE = 18,
            EVENT_CODE = 23, EVENT_NAME = 24, TASK_ID = 25, SHOW_ID = 26, ADDITION_INFO = 27, SOURCE_NAME = 36,
            TITLE = 38, RESULT_CODE = 44, RETRY_COUNT = 45, EXTRA_STR1 = 46, EXTRA_STR2 = 47, DURATION = 53,
            MATERIAL_URL = 67, APP_ID = 82, RETRY_TIMES = 97, CONTENT_ID = 107, PRIORITY = 113, TRACK_VERSION = 114;

    private final Context context = RuntimeEnvironment.getApplication();

    /** The '|' columns of each report the sender logged with this event code, oldest first. */
    public static List<String[]> sent(String eventCode) {
        List<String[]> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalysisEventSender")) {
            String line = readable(item.msg);
            // ", info: " is eight characters long, hence the + 8 below.
            int at = line.indexOf(", info: ");
            // The trailing comma after the code keeps a code from matching a longer one that
            // starts with it, for example "2100" against "2100031".
            if (at > 0 && line.contains("eventCode: " + eventCode + ",")) {
                // The limit -1 keeps trailing empty columns, so high indexes such as TRACK_VERSION
                // stay in range when the last columns are empty.
                reports.add(line.substring(at + 8).split("\\|", -1));
            }
        }
        return reports;
    }

    /** A line the sender logged, with its report string read back. */
    public static String readable(String line) {
        int at = line.indexOf(", info: ");
        // A line without an info part is returned unchanged, so logs from other calls pass through
        // readable as they are.
        return at < 0 ? line : line.substring(0, at + 8) + reportLine(line.substring(at + 8));
    }

    /** A report string (the hex of its UTF-8 line) read back into its '|' line. */
    private static String reportLine(String hex) {
        // There are two hex digits per byte, so "7c7c" gives two bytes, each a '|'. A trailing odd
        // digit is dropped by the integer division.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // parseInt yields 0..255, and the cast wraps 128..255 to the negative bytes that
            // multi-byte UTF-8 characters need.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Other tests rely on these values: contentId c1, slot s1, request r1, task t1, show sh1,
     * unique u1, adType 3 and appointmentInfo ap.
     */
    static ContentRecord record() {
        return JsonUtils.fromJson("{\"contentId\":\"c1\",\"slotId\":\"s1\",\"requestId\":\"r1\",\"taskId\":\"t1\","
                + "\"showId\":\"sh1\",\"uniqueId\":\"u1\",\"adType\":3,\"appointmentInfo\":\"ap\"}",
                ContentRecord.class);
    }

    /** The named fields of the JSON the call carried ("a.b" for a nested one), "-" for an absent one. */
    private static String fields(String call, String... names) throws Exception {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ApiCallClient")) {
            if (item.msg.startsWith("call " + call + ": ")) {
                // The JSON starts after "call " (5 characters), the name and ": " (2 characters),
                // hence call.length() + 7.
                JSONObject json = new JSONObject(item.msg.substring(call.length() + 7));
                StringBuilder values = new StringBuilder();
                for (String name : names) {
                    String[] path = name.split("\\.");
                    Object value = json.opt(path[0]);
                    if (path.length > 1 && value != null) {
                        // A nested value is read through its string form, so it works whether the
                        // JSON holds an object or a string of JSON. Only one level is followed, so
                        // "a.b.c" reads just b.
                        value = new JSONObject(value.toString()).opt(path[1]);
                    }
                    values.append(' ').append(value == null ? "-" : value);
                }
                return values.substring(1);
            }
        }
        // Only the first logged call with that name is read, and a call that was never made fails
        // the test.
        throw new AssertionError("no call " + call);
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void reporterSendsTheEventBuiltFromItsArguments() {
        new AnalysisReporter(context).reportTemplateEvent("c1", "tap", "ext", "r1");

        List<String[]> sent = sent("2100052");
        assertEquals(1, sent.size());
        String[] info = sent.get(0);
        // The analysis type "sdk" is the first column, and the app's own package name lands in the
        // ad id column.
        assertEquals(Arrays.asList("sdk", "r1", context.getPackageName(), "c1", "tap", "ext"), Arrays.asList(
                info[0], info[REQUEST_ID], info[AD_ID], info[CONTENT_ID], info[EXTRA_STR1], info[EXTRA_STR2]));
    }

    @Test
    public void reporter2SendsTheEventBuiltFromItsArguments() {
        new AnalysisReporter2(context).onAppointFailed("s9", record(), 7);

        List<String[]> sent = sent("94");
        assertEquals(1, sent.size());
        String[] info = sent.get(0);
        // The slot s9 lands in the ad id column and the failure code 7 in the result column. The
        // record's appointmentInfo goes to extraStr1, and its adType, content, task and show ids
        // are copied over.
        assertEquals(Arrays.asList("3", "c1", "t1", "sh1", "7", "ap", "s9"), Arrays.asList(info[AD_TYPE],
                info[CONTENT_ID], info[TASK_ID], info[SHOW_ID], info[RESULT_CODE], info[EXTRA_STR1], info[AD_ID]));
        assertTrue(ShadowLog.getLogsForTag("AnalysisEventSender").get(0).msg.startsWith("reportEvent s9, adType: 3,"));

        // a null record is reported as nothing, never thrown
        new AnalysisReporter2(context).onActionReport(null);
        new AnalysisReporter2(context).onLandPagePopUpShown(null);
        assertTrue(sent("17").isEmpty() && sent("18").isEmpty());
    }

    @Test
    public void oaidSettingReportSendsItsCountAndOaid() throws Exception {
        new OaidAnalysisReport(context).onOaidSettingReport("60", "per_data_open");

        List<String[]> sent = sent("60");
        assertEquals(1, sent.size());
        assertEquals(OaidHelper.getOaid(context), sent.get(0)[EVENT_NAME]);
        assertEquals(1, new JSONObject(EncodeUtil.decode(sent.get(0)[SCREEN_SIZE])).getInt("count"));
    }

    @Test
    public void reportLineKeepsItsColumns() {
        AnalysisInfo info = new AnalysisInfo();
        info.setAnalysisType("sdk");
        info.setEventCode("7");
        info.setSlotId("a|b");
        info.setTitle("t|i|t");
        info.setDeviceId("dev");
        info.setContentId("c1");
        info.setRetryCount(2);
        info.setMaterialUrl("m1");

        // toReportString returns the hex form, so it is decoded before splitting.
        String[] columns = reportLine(info.toReportString()).split("\\|", -1);
        assertEquals(115, columns.length);
        assertEquals("m1", columns[MATERIAL_URL]);
        // The '|' inside slotId and title is removed, so the values cannot shift the columns:
        // "a|b" becomes "ab". The device id is encoded, not copied. Unset fields show their
        // defaults: -1 adType, an empty result, 0 retry times, priority 8 and the text "null" for
        // trackVersion.
        assertEquals(Arrays.asList("sdk", "ab", "tit", "ZGV2", "-1", "7", "", "2", "0", "c1", "8", "null"),
                Arrays.asList(columns[0], columns[SLOT_ID], columns[TITLE], columns[DEVICE_ID], columns[AD_TYPE],
                        columns[EVENT_CODE], columns[RESULT_CODE], columns[RETRY_COUNT], columns[RETRY_TIMES],
                        columns[CONTENT_ID], columns[PRIORITY], columns[TRACK_VERSION]));
    }

    @Test
    public void filteredCallsSendNothingWhileTheSwitchIsOff() {
        // commit writes synchronously, so reporters created afterwards already see the switch
        // turned off.
        prefs("config_sp").edit().putBoolean("analysis_enabled", false).commit();
        AnalysisReporter reporter = new AnalysisReporter(context);
        reporter.reportTemplateEvent("c1", "tap", "ext", "r1");
        new AnalysisReporter2(context).onAppointSuccess("s1", record());
        new OaidAnalysisReport(context).onAdIdStatusReport("53", true);
        // reportIntentError builds its info unfiltered
        reporter.reportIntentError(context, "s1", "enc", "verify", 9);
        AnalysisParams withRecord = new AnalysisParams(1);
        withRecord.setContentRecord(record());
        reporter.onAutoOpen("com.example.app", withRecord);
        assertTrue(sent("2100052").isEmpty() && sent("93").isEmpty() && sent("53").isEmpty());
        assertEquals("9", sent("2100031").get(0)[EXTRA_STR1 + 4]); // extraStr5

        prefs("config_sp").edit().putBoolean("analysis_enabled", true).commit();
        reporter.reportTemplateEvent("c1", "tap", "ext", "r1");
        assertEquals(1, sent("2100052").size());
        // After switching on, onAutoOpen without a content record sends nothing, so the single
        // 2100033 report comes from the call with a record.
        reporter.onAutoOpen("com.example.app", new AnalysisParams(1));
        reporter.onAutoOpen("com.example.app", withRecord);
        assertEquals(1, sent("2100033").size());
    }

    @Test
    public void oaidCountsBuildUpInTheRecordsBetweenReports() throws Exception {
        OaidAnalysisReport report = new OaidAnalysisReport(context);
        SharedPreferences records = prefs("oaid_records");
        // The first of three setting calls is reported. The next two are only counted, so the
        // stored count reaches 2.
        for (int i = 0; i < 3; i++) {
            report.onOaidSettingReport("60", "limit_oaid_open");
        }
        assertEquals(1, sent("60").size());
        JSONObject record = new JSONObject(records.getString("limit_oaid_open", null));
        assertEquals(2, record.getInt("count"));
        // the consent setting also confirms the consent each time
        assertEquals(3, sent("66").size());
        assertEquals("0", sent("66").get(0)[SOURCE_NAME]);

        // the interval has passed: the report carries all the calls since the last one, then starts over
        records.edit().putString("limit_oaid_open", record.put("lastReportTime", 1).toString()).commit();
        report.onOaidSettingReport("60", "limit_oaid_open");
        assertEquals(3, new JSONObject(EncodeUtil.decode(sent("60").get(1)[SCREEN_SIZE])).getInt("count"));
        assertEquals(0, new JSONObject(records.getString("limit_oaid_open", null)).getInt("count"));

        // a package's first request starts its interval: counted, not reported until the interval passes
        report.onOaidRequest("com.example.app", 12);
        report.onOaidRequest("com.example.app", 12);
        assertTrue(sent("25").isEmpty());
        record = new JSONObject(records.getString("com.example.app", null));
        assertEquals(2, record.getInt("count"));
        records.edit().putString("com.example.app", record.put("lastReportTime", 1).toString()).commit();
        // Once the interval has passed, the third call reports readCount 3 with accessType 12. It
        // then resets the count and moves lastReportTime forward.
        report.onOaidRequest("com.example.app", 12);
        JSONObject extra = new JSONObject(EncodeUtil.decode(sent("25").get(0)[SCREEN_SIZE]));
        assertEquals(Arrays.asList(3, 12), Arrays.asList(extra.getInt("readCount"), extra.getInt("accessType")));
        record = new JSONObject(records.getString("com.example.app", null));
        assertTrue(record.getLong("lastReportTime") > 1);
        assertEquals(0, record.getInt("count"));

        // event "53" counts the ad id settings across calls
        report.onAdIdStatusReport("53", false);
        report.onAdIdStatusReport("53", true);
        assertEquals(2, sent("53").size());
        assertEquals(2, prefs("config_sp").getLong("ad_id_setting_count", 0));
    }

    @Test
    public void localReportsGoThroughTheApiClientUnderTheirCallNames() throws Exception {
        ContentRecord record = record();
        AnalysisInfo info = new AnalysisInfo();
        info.setEventCode("9");
        // Each local report is logged as an API call under its own call name, which fields looks
        // up below.
        AnalysisLocalReport.reportPendingIntent(context, 4, "mode", "x1", "x2");
        AnalysisLocalReport.reportNoCachePlay(context, record, 2);
        AnalysisLocalReport.reportVideoStartCost(context, record, 10, 20);
        AnalysisLocalReport.reportVideoPlayException(context, record, 30, 40, 5);
        AnalysisLocalReport.reportCommonException(context, record, info, true, false);
        AnalysisLocalReport.reportFullScreenNotify(context, record, "shown",
                JsonUtils.fromJson("{\"param\":\"p\",\"value\":\"v\"}", SpareAdInfo.class));

        // The pending-intent report has no record, so its contentId is absent.
        assertEquals("4 mode x1 x2 -", fields("rptReqAgPendingIntent",
                "resultCode", "extraInfo", "extraParam", "extraValue", "contentId"));
        // The record's fields travel nested under adData, and the result code sits at the top
        // level.
        assertEquals("2 c1 u1", fields("reportNoCachePlayInCacheMode", "resultCode", "contentId", "adData.uniqueId"));
        assertEquals("10 20 s1", fields("rptVideoStartCostTime", "startTime", "costTime", "adData.slotId"));
        assertEquals("30 40 5 c1",
                fields("reportVideoPlayException", "startTime", "costTime", "extraInfo", "adData.contentId"));
        // The analysis info sits under analysis_content and the record under contentRecord, next
        // to the discard and report-now flags.
        assertEquals("9 true false c1", fields("reportCommonException",
                "analysis_content.eventCode", "analysis_is_discard", "analysis_report_now", "contentRecord.contentId"));
        // The spare info supplies extraParam and extraValue, the record supplies a top-level
        // requestId, and no adData is sent.
        assertEquals("shown p v r1 -", fields("reportEventFullScreenNotify",
                "extraInfo", "extraParam", "extraValue", "requestId", "adData"));
    }

    @Test
    public void localReportsWithoutRecordOrSpareInfoSendWhatTheyHave() throws Exception {
        // A null record leaves out both contentId and adData but still sends the times. A null
        // spare info leaves out extraParam and extraValue.
        AnalysisLocalReport.reportVideoStartCost(context, null, 10, 20);
        AnalysisLocalReport.reportFullScreenNotify(context, record(), "shown", null);

        assertEquals("10 - -", fields("rptVideoStartCostTime", "startTime", "contentId", "adData"));
        assertEquals("c1 shown - -",
                fields("reportEventFullScreenNotify", "contentId", "extraInfo", "extraParam", "extraValue"));
    }
}
