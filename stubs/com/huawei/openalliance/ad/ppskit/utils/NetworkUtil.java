// Stand-in for the ad kit's network helper: reads the ConnectivityManager and TelephonyManager.
package com.huawei.openalliance.ad.ppskit.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Pair;

public final class NetworkUtil {
    private NetworkUtil() {
    }

    /**
     * The ConnectivityManager.TYPE_* of the active network, or -1 when there is none or it cannot
     * be read (the app lacks ACCESS_NETWORK_STATE).
     */
    public static int getNetworkType(Context context) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return -1;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null == cm ? null : cm.getActiveNetworkInfo();
        return null != info && info.isConnected() ? info.getType() : -1;
    }

    /**
     * The network operator (MCC+MNC) with the operator name and country ISO code, or null without
     * telephony.
     */
    public static Pair<String, Pair<String, String>> getCarrierInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null == tm) {
            return null;
        }
        return new Pair<>(tm.getNetworkOperator(), new Pair<>(tm.getNetworkOperatorName(), tm.getNetworkCountryIso()));
    }
}
