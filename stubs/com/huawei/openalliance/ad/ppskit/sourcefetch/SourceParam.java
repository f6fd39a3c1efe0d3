// Stand-in for the ad kit's source fetch parameters: the record and failure it carries.
package com.huawei.openalliance.ad.ppskit.sourcefetch;

import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;

public class SourceParam {
    private ContentRecord contentRecord;
    private String url;
    private String filePath;
    private Integer errorCode;
    private String failReason;

    public ContentRecord getContentRecord() {
        return contentRecord;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getFailReason() {
        return failReason;
    }
}
