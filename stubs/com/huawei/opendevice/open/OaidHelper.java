// Stand-in for the OAID service's helper: an OAID kept by the app (a UUID made on first use) and a "disabled" setting.
package com.huawei.opendevice.open;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class OaidHelper {
    private static final String SP_NAME = "oaid";
    private static final String KEY_OAID = "oaid";
    private static final String KEY_DISABLED = "disabled";

    private OaidHelper() {
    }

    public static boolean isOaidDisabled(Context context) {
        return getSp(context).getBoolean(KEY_DISABLED, false);
    }

    public static synchronized String getOaid(Context context) throws OaidException {
        if (isOaidDisabled(context)) {
            throw new OaidException("oaid is disabled");
        }
        SharedPreferences sp = getSp(context);
        String oaid = sp.getString(KEY_OAID, null);
        if (null == oaid) {
            oaid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_OAID, oaid).apply();
        }
        return oaid;
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
