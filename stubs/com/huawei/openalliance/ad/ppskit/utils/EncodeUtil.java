// Stand-in for the ad kit's text helper: emptiness checks, number parsing, joining; encode is Base64 of UTF-8.
package com.huawei.openalliance.ad.ppskit.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

public final class EncodeUtil {
    private EncodeUtil() {
    }

    public static boolean isEmpty(String text) {
        return null == text || text.isEmpty();
    }

    public static boolean isBlank(String text) {
        return null == text || text.trim().isEmpty();
    }

    public static int toInt(String text, int defaultValue) {
        return parseInt(text, defaultValue);
    }

    public static int parseInt(String text, int defaultValue) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Returns null when the text is not a number.
     */
    public static Long parseLong(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String join(List<String> values, String separator) {
        return null == values ? "" : String.join(separator, values);
    }

    /**
     * Strings and numbers as they are, any other value as its JSON.
     */
    public static String valueToString(Object value) {
        if (value instanceof String || value instanceof Number) {
            return String.valueOf(value);
        }
        return null == value ? null : JsonUtils.toJson(value);
    }

    public static String encode(String text) {
        if (isEmpty(text)) {
            return "";
        }
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String text) {
        if (isEmpty(text)) {
            return "";
        }
        return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
    }
}
