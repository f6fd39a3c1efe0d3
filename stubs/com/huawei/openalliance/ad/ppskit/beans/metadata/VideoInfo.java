// Stand-in for the ad kit's video info: the values parsed into it.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

public class VideoInfo {
    private String videoUrl;
    private int videoDuration;
    private Float videoRatio;

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public Float getVideoRatio() {
        return videoRatio;
    }
}
