package com.huawei.openalliance.ad.ppskit.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.huawei.openalliance.ad.ppskit.analysis.AnalysisReportsTest;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The deep link into the ad kit, started as a browser starts it: the VIEW intent is resolved
 * through the manifest, and the reports are read from the log the stand-ins write.
 */
@RunWith(RobolectricTestRunner.class)
public class PPSActivityByDpTest {
    /**
     * The same package name goes into each record's appInfo and into install, so the record names
     * exactly the app the shadow package manager knows.
     */
    private static final String TARGET = "com.example.target";

    /**
     * The record has ids c1, t1 and s1 and an appInfo for TARGET with the given intentUri. extra
     * is spliced in right after showId, so it must be empty or start with a comma, as in
     * ",\"openType\":\"link\"".
     */
    private static String record(String intentUri, String extra) {
        return "{\"contentId\":\"c1\",\"taskId\":\"t1\",\"showId\":\"s1\"" + extra + ",\"appInfo\":{\"packageName\":\""
                + TARGET + "\",\"appName\":\"Target\",\"intentUri\":\"" + intentUri + "\"}}";
    }

    private static final String RECORD = record("target://open", "");

    /**
     * sig hashes the raw cnt string, while cnt goes into the query Uri.encode'd so its quotes and
     * braces survive parsing. extra is appended as is and must start with "&". A 32-byte digest
     * yields a 64-character sig.
     */
    private static String link(String cnt, String extra) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(cnt.getBytes(StandardCharsets.UTF_8))) {
            // b & 0xff widens the signed byte to 0..255, so a byte of -1 prints as "ff" and every
            // byte is exactly two digits.
            hex.append(String.format("%02x", b & 0xff));
        }
        return "cnt=" + Uri.encode(cnt) + "&sig=" + hex + extra;
    }

    private static PPSActivityByDp open(String query) throws Exception {
        // Clearing the log first means logs and logged only see lines written by this launch.
        ShadowLog.reset();
        Context context = RuntimeEnvironment.getApplication();
        // The BROWSABLE category makes the intent look like one a browser sends, so only a
        // browsable intent filter matches it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("transfers://ppsdp?" + query))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The class comes from manifest resolution rather than being named directly. If no
        // manifest entry matches, resolveActivity yields null and the test fails here.
        String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        intent.setClassName(context, name);
        // setup runs create, start and resume, so the activity has handled its intent before get
        // returns. asSubclass accepts a resolved class that extends PPSActivityByDp.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(PPSActivityByDp.class), intent)
                .setup().get();
    }

    /** Installs the target app; with a scheme, one of its activities handles that scheme's links. */
    private static void install(String scheme) {
        // Only a package name is set, so without a scheme the app counts as installed but no
        // activity of it can take a link.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = TARGET;
        pm.installPackage(info);
        if (scheme != null) {
            ComponentName main = new ComponentName(TARGET, TARGET + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            // The DEFAULT category is added because implicit startActivity resolution only matches
            // filters that include it.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme(scheme);
            pm.addIntentFilterForActivity(main, filter);
        }
    }

    /** The log lines of a tag; the ad kit's analysis reports are read back from their hex form. */
    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Report lines carry their columns as hex after ", info: "; readable turns them back
            // into '|' text so regexes can match them.
            lines.add(AnalysisReportsTest.readable(item.msg));
        }
        return lines;
    }

    private static boolean logged(String tag, String regex) {
        for (String line : logs(tag)) {
            // (?s) lets "." cross newlines, and the .* on both sides turn matches() into a search,
            // so regex is a fragment such as "result: 1, content: c1".
            if (line.matches("(?s).*" + regex + ".*")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void signedLinkOpensTheInstalledApp() throws Exception {
        install("target");
        PPSActivityByDp activity = open(link(RECORD, ""));
        // getNextStartedActivity removes the intent it returns, so the null check below proves
        // exactly one activity was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TARGET, started.getPackage());
        assertEquals(Uri.parse("target://open"), started.getData());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(logged("AnalysisEventSender", "reportMaterialClick .*\"showId\":\"s1\""));
        assertTrue(logged("AnalysisEventSender", "reportEvent intentSuccess, result: 1, content: c1"));
        assertTrue(logged("PPSActivityByDp", "App Activation Intent Success"));
        assertTrue(activity.isFinishing());
    }

    /** Not installed, or installed without a handler for the link: PPSActivity gets the record. */
    @Test
    public void appThatCannotOpenFallsBackToPPSActivity() throws Exception {
        // Nothing is installed here. The click position "x" is not a number, yet the fallback
        // intent is expected to carry 3.
        PPSActivityByDp activity = open(link(RECORD, "&PPSClickPos=x"));
        assertFallback(activity, 3);
        assertFalse(logged("AnalysisEventSender", "reportEvent intentSuccess"));

        install(null);
        // "%207%20" arrives as " 7 " with spaces around it, and the fallback is expected to carry
        // 7.
        activity = open(link(RECORD, "&PPSClickPos=%207%20"));
        assertFallback(activity, 7);
        // Each [^|]* skips one column whatever it holds, so only the columns written out are
        // checked, ending with 4 and Other for this case.
        assertTrue(logged("AnalysisEventSender", "eventCode: 2100031, .*target,open, t1, c1\\|[^|]*\\|[^|]*\\|4\\|Other\\|"));

        // signed, but no record comes out of cnt: the click position still goes on
        activity = open(link("not-json", "&PPSClickPos=7"));
        assertEquals(7, shadowOf(activity).getNextStartedActivity().getIntExtra("PPSClickPos", -1));
    }

    /**
     * assertEquals on the flags means any flag beyond NEW_TASK and CLEAR_TASK fails the check. The
     * record is parsed back from JSON, so only contentId and the package are compared, not the
     * exact JSON text.
     */
    private static void assertFallback(PPSActivityByDp activity, int clickPos) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PPSActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        ContentRecord record = JsonUtils.fromJson(started.getStringExtra("contentRecord"), ContentRecord.class);
        assertEquals("c1", record.getContentId());
        assertEquals(TARGET, record.getAppInfo().getPackageName());
        assertTrue(started.getBooleanExtra("is_from_api", false));
        assertEquals(clickPos, started.getIntExtra("PPSClickPos", -1));
        assertTrue(activity.isFinishing());
    }

    /** Each failure is reported once with its code, and the unverified record never opens the app. */
    @Test
    public void unverifiedLinksReportTheirCode() throws Exception {
        install("target");
        String signed = link(RECORD, "");
        // Each row holds a query, the name expected in the report and the code expected after it.
        // The rows are: sig only (text after the first "&"), cnt only, neither, and a sig with a 0
        // prefixed so it no longer matches the hash.
        String[][] cases = {
                {signed.substring(signed.indexOf("&") + 1), "IntentContentEmpty", "2"},
                {signed.substring(0, signed.indexOf("&")), "IntentSigEmpty", "1"},
                {"PPSClickPos=1", "IntentContentAndSigAllEmpty", "0"},
                {signed.replace("sig=", "sig=0"), "intentVerifyFailed", "3"}};
        for (String[] c : cases) {
            PPSActivityByDp activity = open(c[0]);
            // open clears the log on each pass, so the count covers only this case's launch, and
            // c[1] names the failing case in the assertion message.
            int reports = 0;
            for (String line : logs("AnalysisEventSender")) {
                reports += line.contains("eventCode: 2100031") ? 1 : 0;
            }
            assertEquals(c[1], 1, reports);
            assertTrue(c[1], logged("AnalysisEventSender", "\\|" + c[1] + "\\|[^|]*\\|[^|]*\\|" + c[2] + "\\|Unknown\\|"));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PPSActivity.class.getName(), started.getComponent().getClassName());
            // Unverified content is not passed on: the fallback carries the literal string "null"
            // as contentRecord.
            assertEquals("null", started.getStringExtra("contentRecord"));
            assertTrue(activity.isFinishing());
        }
    }

    /** A launch from the ad kit itself skips the click report; a fast app's activation is reported. */
    @Test
    public void openedAppReportsDependOnSourceAndAppKind() throws Exception {
        install("target");
        // With PPSFromIntent=hwpps the material click report is dropped, while the intentSuccess
        // report still goes out.
        open(link(RECORD, "&PPSFromIntent=hwpps"));
        assertFalse(logged("AnalysisEventSender", "reportMaterialClick"));
        assertTrue(logged("AnalysisEventSender", "reportEvent intentSuccess, result: 1, content: c1"));
        assertFalse(logged("AnalysisEventSender", "eventCode: 2100009"));

        // Installing again with "hap" adds a handler for hap links, which the fast-app record
        // below needs.
        install("hap");
        PPSActivityByDp activity = open(link(record("hap://app/target", ""), ""));
        assertEquals(Uri.parse("hap://app/target"), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(logged("AnalysisEventSender", "eventCode: 2100009, .*\\|Target\\|"));
    }

    /** Records opened by link or by service go through the verifier and never fall back. */
    @Test
    public void linkAndServiceRecordsOpenThroughTheVerifier() throws Exception {
        // Nothing is installed in this test. With openType link or service, the record's intentUri
        // is still started, no fallback follows, and success is reported with result 4 instead of
        // 1.
        for (String type : new String[] {"link", "service"}) {
            PPSActivityByDp activity = open(link(record("target://open", ",\"openType\":\"" + type + "\""), ""));
            assertEquals(Uri.parse("target://open"), shadowOf(activity).getNextStartedActivity().getData());
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertTrue(logged("AnalysisEventSender", "reportEvent intentSuccess, result: 4, content: c1"));
            assertTrue(activity.isFinishing());
        }
    }
}
