// Stand-in for the ad kit's self-scaling layout: lays out its children as a plain RelativeLayout.
package com.huawei.openalliance.ad.ppskit.views;

import android.content.Context;
import android.widget.RelativeLayout;

public class AutoScaleSizeRelativeLayout extends RelativeLayout {
    public AutoScaleSizeRelativeLayout(Context context) {
        super(context);
    }
}
