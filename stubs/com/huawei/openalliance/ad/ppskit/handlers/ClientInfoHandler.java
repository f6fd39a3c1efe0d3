// Stand-in for the ad kit's client info handler: client id (a UUID made on first use) and client info, in SharedPreferences.
package com.huawei.openalliance.ad.ppskit.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class ClientInfoHandler {
    private static final String SP_NAME = "client_info";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final String KEY_CLIENT_INFO = "client_info";
    private static ClientInfoHandler instance;
    private final Context context;
    private final SharedPreferences sp;

    private ClientInfoHandler(Context context) {
        this.context = context.getApplicationContext();
        this.sp = this.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ClientInfoHandler getInstance(Context context) {
        // A new instance is made when the application changes (e.g. between Robolectric tests).
        if (null == instance || instance.context != context.getApplicationContext()) {
            instance = new ClientInfoHandler(context);
        }
        return instance;
    }

    public synchronized String getClientId() {
        String clientId = sp.getString(KEY_CLIENT_ID, null);
        if (null == clientId) {
            clientId = UUID.randomUUID().toString();
            sp.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        return clientId;
    }

    /**
     * Returns the stored client info, or null when the app has stored none.
     */
    public String getClientInfo() {
        return sp.getString(KEY_CLIENT_INFO, null);
    }
}
