// Stand-in for the ad kit's API call client: sends nothing and logs each call name with its JSON.
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;

public final class ApiCallClient {
    private static final String TAG = "ApiCallClient";
    private static ApiCallClient instance;

    private ApiCallClient() {
    }

    public static synchronized ApiCallClient getInstance(Context context) {
        if (null == instance) {
            instance = new ApiCallClient();
        }
        return instance;
    }

    public void call(String name, String json, ApiCallback callback, Class<?> resultType) {
        AdLogger.info(TAG, "call %s: %s", name, json);
    }
}
