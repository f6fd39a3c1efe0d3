// Stand-in for the ad kit's collection helper.
package com.huawei.openalliance.ad.ppskit.utils;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return null == collection || collection.isEmpty();
    }
}
