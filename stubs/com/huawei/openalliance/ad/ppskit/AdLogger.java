// Stand-in for the ad kit's logger: writes to android.util.Log, formatting the message when arguments are given.
package com.huawei.openalliance.ad.ppskit;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class AdLogger {
    private static final String DEBUG_TAG = "AdLogger";

    private AdLogger() {
    }

    public static boolean isDebugEnable() {
        return Log.isLoggable(DEBUG_TAG, Log.DEBUG);
    }

    public static void debug(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void info(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void warn(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public static void error(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        if (null == msg || null == args || args.length == 0) {
            return msg;
        }
        try {
            return String.format(Locale.ROOT, msg, args);
        } catch (IllegalFormatException e) {
            return msg;
        }
    }
}
