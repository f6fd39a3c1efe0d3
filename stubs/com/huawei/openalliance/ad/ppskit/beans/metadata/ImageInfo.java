// Stand-in for the ad kit's image info: the size parsed into it.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

public class ImageInfo {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
