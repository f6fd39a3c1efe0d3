// Stand-in for the ad kit's settings provider: a title kept in SharedPreferences, the app label by default.
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdSettingsProvider {
    private static final String SP_NAME = "ad_settings";
    private static final String KEY_TITLE = "title";
    private static AdSettingsProvider instance;
    private final Context context;
    private final SharedPreferences sp;

    private AdSettingsProvider(Context context) {
        this.context = context.getApplicationContext();
        this.sp = this.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AdSettingsProvider getInstance(Context context) {
        // A new instance is made when the application changes (e.g. between Robolectric tests).
        if (null == instance || instance.context != context.getApplicationContext()) {
            instance = new AdSettingsProvider(context);
        }
        return instance;
    }

    public String getTitle() {
        return sp.getString(KEY_TITLE, "");
    }

    public String getDefaultTitle() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
