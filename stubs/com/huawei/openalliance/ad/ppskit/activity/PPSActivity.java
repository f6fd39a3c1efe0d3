// Stand-in for the ad kit's fallback ad screen: shows the content record it is handed.
package com.huawei.openalliance.ad.ppskit.activity;

import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;

/**
 * Shows the content id and the JSON of the "contentRecord" extra.
 */
public class PPSActivity extends PPSBaseActivity {
    private static final String TAG = "PPSActivity";

    @Override
    protected void initLayout() {
        String json = getIntent().getStringExtra("contentRecord");
        ContentRecord record = null == json ? null : JsonUtils.fromJson(json, ContentRecord.class);
        TextView textView = new TextView(this);
        textView.setText("Content " + (null == record ? null : record.getContentId()) + "\n\n" + json);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
