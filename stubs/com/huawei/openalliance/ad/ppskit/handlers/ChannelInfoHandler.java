// Stand-in for the ad kit's channel info handler: channel info kept as JSON in SharedPreferences, keyed by package.
package com.huawei.openalliance.ad.ppskit.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.openalliance.ad.ppskit.beans.metadata.LocalChannelInfo;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;

public final class ChannelInfoHandler {
    private static final String SP_NAME = "channel_info";
    private static ChannelInfoHandler instance;
    private final Context context;
    private final SharedPreferences sp;

    private ChannelInfoHandler(Context context) {
        this.context = context.getApplicationContext();
        this.sp = this.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ChannelInfoHandler getInstance(Context context) {
        // A new instance is made when the application changes (e.g. between Robolectric tests).
        if (null == instance || instance.context != context.getApplicationContext()) {
            instance = new ChannelInfoHandler(context);
        }
        return instance;
    }

    /**
     * Returns the channel info stored for the package, or null when none is stored.
     */
    public LocalChannelInfo getChannelInfo(String pkg) {
        return JsonUtils.fromJson(sp.getString(pkg, null), LocalChannelInfo.class);
    }
}
