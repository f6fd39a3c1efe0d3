// Stand-in for the ad kit's bundle builder: collects arguments into a Bundle.
package com.huawei.openalliance.ad.ppskit;

import android.os.Bundle;
import android.os.IBinder;

public class BundleBuilder {
    private final Bundle bundle = new Bundle();

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder putBinder(String key, IBinder value) {
        bundle.putBinder(key, value);
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
