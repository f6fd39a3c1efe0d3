// Stand-in for the ad kit's base activity: runs initLayout on create and tells which package called it.
package com.huawei.openalliance.ad.ppskit.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

public abstract class PPSBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
    }

    protected abstract void initLayout();

    protected abstract String getLogTag();

    /**
     * The calling package when started for a result, else the host of an android-app:// referrer.
     */
    protected String getCallerPkg() {
        String pkg = getCallingPackage();
        if (null == pkg && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Uri referrer = getReferrer();
            if (null != referrer) {
                pkg = referrer.getHost();
            }
        }
        return pkg;
    }
}
