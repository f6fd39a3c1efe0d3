// Stand-in for the ad server's signature check on deep links: the signature is the SHA-256 hex digest of the content.
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;
import android.content.Intent;

import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ApiVerifier {
    private static final String TAG = "ApiVerifier";

    /**
     * Accepts sig only when it is the lowercase hex SHA-256 digest of cnt's UTF-8 bytes.
     */
    public boolean verify(String cnt, String sig) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(cnt.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString().equals(sig);
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }

    public ContentRecord parseContentRecord(Context context, String cnt) {
        return JsonUtils.fromJson(cnt, ContentRecord.class);
    }

    public boolean openByLink(Context context, ContentRecord record, ActivityStartErrorInfo errorInfo) {
        return startRecordIntent(context, record);
    }

    public boolean openByService(Context context, ContentRecord record, ActivityStartErrorInfo errorInfo) {
        return startRecordIntent(context, record);
    }

    /**
     * Starts the intent URI of the record's app info; false when there is none or starting it fails.
     */
    private boolean startRecordIntent(Context context, ContentRecord record) {
        if (null == record.getAppInfo()) {
            AdLogger.info(TAG, "record has no app info");
            return false;
        }
        try {
            context.startActivity(Intent.parseUri(record.getAppInfo().getIntentUri(), Intent.URI_INTENT_SCHEME));
            return true;
        } catch (Exception e) {
            AdLogger.warn(TAG, "start record intent failed: %s", e.getClass().getSimpleName());
            return false;
        }
    }
}
