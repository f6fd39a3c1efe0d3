// Stand-in for the ad kit's common helper: the device state is the screen orientation (Configuration.ORIENTATION_*).
package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;

public final class CommonUtil {
    private CommonUtil() {
    }

    public static int getDeviceState(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
