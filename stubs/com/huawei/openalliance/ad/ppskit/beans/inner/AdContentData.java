// Stand-in for the ad kit's ad content data: the ids of a content record, copied by create().
package com.huawei.openalliance.ad.ppskit.beans.inner;

import android.content.Context;

import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;

public class AdContentData {
    private String uniqueId;
    private String contentId;
    private String slotId;
    private String requestId;
    private String taskId;
    private String showId;
    private int adType;

    /**
     * The context is not needed to copy the record; record must be non-null.
     */
    public static AdContentData create(Context context, ContentRecord record) {
        AdContentData data = new AdContentData();
        data.uniqueId = record.getUniqueId();
        data.contentId = record.getContentId();
        data.slotId = record.getSlotId();
        data.requestId = record.getRequestId();
        data.taskId = record.getTaskId();
        data.showId = record.getShowId();
        data.adType = record.getAdType();
        return data;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
