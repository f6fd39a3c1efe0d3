// Stand-in for the ad kit's server content item: the values parsed into it.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

public class Content {
    private String contentId;
    private String taskId;
    private int renderType;

    public String getContentId() {
        return contentId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getRenderType() {
        return renderType;
    }
}
