package com.huawei.openalliance.ad.ppskit.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PPSActivityByDpTest {
    private static final String RECORD = "{\"contentId\":\"c1\",\"taskId\":\"t1\",\"showId\":\"s1\","
            + "\"appInfo\":{\"packageName\":\"com.example.target\",\"appName\":\"Target\",\"intentUri\":\"target://open\"}}";

    static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    static PPSActivityByDp open(String query) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("transfers://ppsdp?" + query))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        intent.setClassName(context, name);
        return Robolectric.buildActivity(Class.forName(name).asSubclass(PPSActivityByDp.class), intent).setup().get();
    }

    @Test
    public void debug() throws Exception {
        PPSActivityByDp a = open("cnt=" + Uri.encode(RECORD) + "&sig=" + sha256(RECORD) + "&PPSClickPos=x");
        System.out.println("NEXT " + shadowOf(a).getNextStartedActivity() + " fin " + a.isFinishing());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) System.out.println("LOG " + item.tag + ": " + item.msg);
        ShadowLog.reset();
        a = open("sig=abc");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) System.out.println("LOG2 " + item.tag + ": " + item.msg);
    }
}
