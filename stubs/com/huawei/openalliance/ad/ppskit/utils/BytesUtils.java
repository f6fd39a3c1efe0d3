// Stand-in for the ad kit's byte helper: writes bytes as lower-case hex text.
package com.huawei.openalliance.ad.ppskit.utils;

public final class BytesUtils {
    private BytesUtils() {
    }

    public static String bytesToString(byte[] bytes) {
        if (null == bytes) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
