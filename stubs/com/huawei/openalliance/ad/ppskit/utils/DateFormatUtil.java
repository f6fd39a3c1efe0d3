// Stand-in for the ad kit's date/time helper; it also answers the fast-app and restricted-context checks.
package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;

import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.inter.data.AppInfo;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatUtil {
    private DateFormatUtil() {
    }

    public static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * A fast app (quick app) is opened through a "hap://" intent URI.
     */
    public static boolean isFastApp(ContentRecord record) {
        AppInfo appInfo = null == record ? null : record.getAppInfo();
        String intentUri = null == appInfo ? null : appInfo.getIntentUri();
        return null != intentUri && intentUri.startsWith("hap://");
    }

    public static boolean isRestricted(Context context) {
        return context.isRestricted();
    }
}
