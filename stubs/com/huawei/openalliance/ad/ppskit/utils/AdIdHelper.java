// Stand-in for the ad kit's ad id helper: an ad id kept by the app (a random UUID made on first use) and its switches.
package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class AdIdHelper {
    private static final String SP_NAME = "ad_id";
    private static final String KEY_ID = "id";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_LIMITED = "limit_tracking";

    private AdIdHelper() {
    }

    /**
     * The ad id is available unless the "enabled" setting is turned off.
     */
    public static boolean isAdIdAvailable(Context context) {
        return getSp(context).getBoolean(KEY_ENABLED, true);
    }

    public static synchronized AdIdInfo getAdIdInfo(Context context) {
        SharedPreferences sp = getSp(context);
        String id = sp.getString(KEY_ID, null);
        if (null == id) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(KEY_ID, id).apply();
        }
        return new AdIdInfo(id, sp.getBoolean(KEY_LIMITED, false));
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static class AdIdInfo {
        private final String id;
        private final boolean limited;

        public AdIdInfo(String id, boolean limited) {
            this.id = id;
            this.limited = limited;
        }

        public String getId() {
            return id;
        }

        public boolean isLimited() {
            return limited;
        }
    }
}
