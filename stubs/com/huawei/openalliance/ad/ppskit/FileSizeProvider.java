// Stand-in for the ad kit's file size provider: the size of the local file a URL points to, 0 when there is none.
package com.huawei.openalliance.ad.ppskit;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public final class FileSizeProvider {
    private static final FileSizeProvider INSTANCE = new FileSizeProvider();

    private FileSizeProvider() {
    }

    public static FileSizeProvider getInstance() {
        return INSTANCE;
    }

    public long getFileSize(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        Uri uri = Uri.parse(url);
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : url;
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }
}
