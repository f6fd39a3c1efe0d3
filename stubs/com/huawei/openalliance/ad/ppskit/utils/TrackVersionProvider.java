// Stand-in for the ad kit's track version provider: the track version kept in SharedPreferences, null when none.
package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class TrackVersionProvider {
    private static final String SP_NAME = "track_version";
    private static final String KEY_TRACK_VERSION = "track_version";
    private static TrackVersionProvider instance;
    private final Context context;
    private final SharedPreferences sp;

    private TrackVersionProvider(Context context) {
        this.context = context.getApplicationContext();
        this.sp = this.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized TrackVersionProvider getInstance(Context context) {
        // A new instance is made when the application changes (e.g. between Robolectric tests).
        if (null == instance || instance.context != context.getApplicationContext()) {
            instance = new TrackVersionProvider(context);
        }
        return instance;
    }

    public String getTrackVersion() {
        return sp.getString(KEY_TRACK_VERSION, null);
    }
}
