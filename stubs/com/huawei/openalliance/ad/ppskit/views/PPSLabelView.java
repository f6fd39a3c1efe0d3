// Stand-in for the ad kit's ad label view: shows the display data's label, followed by the app name unless logo only.
package com.huawei.openalliance.ad.ppskit.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.huawei.openalliance.ad.ppskit.AdDisplayData;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.inter.data.AppInfo;

public class PPSLabelView extends TextView {

    public PPSLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With no label the view is hidden. Unless logoOnly, the record's app name follows the label.
     */
    public void bindData(AdDisplayData adDisplayData, ContentRecord cr, boolean logoOnly) {
        String label = null == adDisplayData ? null : adDisplayData.getAdLabel();
        if (TextUtils.isEmpty(label)) {
            setVisibility(GONE);
            return;
        }
        AppInfo appInfo = null == cr ? null : cr.getAppInfo();
        if (!logoOnly && null != appInfo && !TextUtils.isEmpty(appInfo.getAppName())) {
            label = label + " \u00b7 " + appInfo.getAppName();
        }
        setText(label);
        setVisibility(VISIBLE);
    }
}
