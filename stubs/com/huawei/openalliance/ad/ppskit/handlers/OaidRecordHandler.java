// Stand-in for the ad kit's OAID record store: records kept as JSON in SharedPreferences, keyed by name.
package com.huawei.openalliance.ad.ppskit.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.openalliance.ad.ppskit.beans.metadata.OaidRecord;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;

public final class OaidRecordHandler {
    private static final String SP_NAME = "oaid_records";
    private static OaidRecordHandler instance;
    private final Context context;
    private final SharedPreferences sp;

    private OaidRecordHandler(Context context) {
        this.context = context.getApplicationContext();
        this.sp = this.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized OaidRecordHandler getInstance(Context context) {
        // A new instance is made when the application changes (e.g. between Robolectric tests).
        if (null == instance || instance.context != context.getApplicationContext()) {
            instance = new OaidRecordHandler(context);
        }
        return instance;
    }

    /**
     * Returns the record stored under key, or null when none is stored.
     */
    public OaidRecord getRecord(String key) {
        return JsonUtils.fromJson(sp.getString(key, null), OaidRecord.class);
    }

    public void saveRecord(String key, OaidRecord record) {
        sp.edit().putString(key, JsonUtils.toJson(record)).apply();
    }
}
