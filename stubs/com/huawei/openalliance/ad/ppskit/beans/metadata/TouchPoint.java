// Stand-in for the ad kit's touch point: the coordinates and show id it is built with.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

public class TouchPoint {
    private int x;
    private int y;
    private String showId;

    public TouchPoint(int x, int y, String showId) {
        this.x = x;
        this.y = y;
        this.showId = showId;
    }
}
