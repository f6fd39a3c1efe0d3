// Stand-in for the ad kit's API callback: the callers only pass it on, the stand-in server never answers.
package com.huawei.openalliance.ad.ppskit;

public interface ApiCallback {
}
