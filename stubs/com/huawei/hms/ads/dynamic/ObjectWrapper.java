// Stand-in for the ad kit's object wrapper: a local Binder that carries an object across the template engine's API.
package com.huawei.hms.ads.dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper extends Binder {
    private final Object object;

    private ObjectWrapper(Object object) {
        this.object = object;
    }

    public static IBinder wrap(Object object) {
        return new ObjectWrapper(object);
    }

    public static Object unwrap(IBinder binder) {
        if (binder instanceof ObjectWrapper) {
            return ((ObjectWrapper) binder).object;
        }
        return null;
    }
}
