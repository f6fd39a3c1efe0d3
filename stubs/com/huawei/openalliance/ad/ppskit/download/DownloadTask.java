// Stand-in for the ad kit's download task: the record and referrer it carries.
package com.huawei.openalliance.ad.ppskit.download;

import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;

public class DownloadTask {
    private ContentRecord contentRecord;
    private String referrer;

    public ContentRecord getContentRecord() {
        return contentRecord;
    }

    public String getReferrer() {
        return referrer;
    }
}
