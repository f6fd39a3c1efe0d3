// Stand-in for the ad kit's OAID request record: a request count and the last report time.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

public class OaidRecord {
    private int count;
    private long lastReportTime;

    public void increaseCount() {
        count++;
    }

    public int getCount() {
        return count;
    }

    public long getLastReportTime() {
        return lastReportTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLastReportTime(long lastReportTime) {
        this.lastReportTime = lastReportTime;
    }
}
