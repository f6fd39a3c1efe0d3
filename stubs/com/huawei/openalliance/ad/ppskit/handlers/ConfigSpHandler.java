// Stand-in for the ad kit's config store: analysis switch, ad id setting count, report interval (SharedPreferences).
package com.huawei.openalliance.ad.ppskit.handlers;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigSpHandler {
    private static final String SP_NAME = "config_sp";
    private static final String KEY_ANALYSIS_ENABLED = "analysis_enabled";
    private static final String KEY_AD_ID_SETTING_COUNT = "ad_id_setting_count";
    private static final String KEY_REPORT_INTERVAL = "report_interval_ms";
    private static final long DEFAULT_REPORT_INTERVAL = 24L * 60 * 60 * 1000;
    private static ConfigSpHandler instance;
    private final Context context;
    private final SharedPreferences sp;

    private ConfigSpHandler(Context context) {
        this.context = context.getApplicationContext();
        this.sp = this.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ConfigSpHandler getInstance(Context context) {
        // A new instance is made when the application changes (e.g. between Robolectric tests).
        if (null == instance || instance.context != context.getApplicationContext()) {
            instance = new ConfigSpHandler(context);
        }
        return instance;
    }

    public boolean isAnalysisEnabled() {
        return sp.getBoolean(KEY_ANALYSIS_ENABLED, true);
    }

    public long getAdIdSettingCount() {
        return sp.getLong(KEY_AD_ID_SETTING_COUNT, 0);
    }

    public void setAdIdSettingCount(long count) {
        sp.edit().putLong(KEY_AD_ID_SETTING_COUNT, count).apply();
    }

    /**
     * True when at least the report interval (one day unless stored otherwise) has passed since
     * lastReportTime.
     */
    public boolean shouldReport(long lastReportTime) {
        long interval = sp.getLong(KEY_REPORT_INTERVAL, DEFAULT_REPORT_INTERVAL);
        return System.currentTimeMillis() - lastReportTime >= interval;
    }
}
