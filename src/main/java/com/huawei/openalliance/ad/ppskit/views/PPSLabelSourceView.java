/*
 * Groups an ad label, a source text and a jump text in a relative layout inflated from one of two
 * layouts. inflateViews must run before bindData or the getters. Until then every child field is
 * null, so bindData does nothing and the getters return null.
 */
package com.huawei.openalliance.ad.ppskit.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.AdDisplayData;
import com.huawei.openalliance.adscore.R;

public class PPSLabelSourceView extends RelativeLayout {

    private PPSLabelView labelView;

    private TextView sourceView;

    private TextView jumpTextView;

    public PPSLabelSourceView(Context context) {
        this(context, null);
    }

    public PPSLabelSourceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PPSLabelSourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PPSLabelSourceView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A click action selects the layout variant that supports clicks.
     */
    private int getLayoutId(boolean hasClickAction) {
        if (hasClickAction) {
            return R.layout.hiad_ad_label_source_with_click_core;
        } else {
            return R.layout.hiad_ad_label_source_core;
        }
    }

    /**
     * Inflates into this view, then looks up the children; a child missing from the chosen layout
     * stays null.
     */
    public void inflateViews(Context context, boolean hasClickAction) {
        inflate(context, getLayoutId(hasClickAction), this);
        labelView = findViewById(R.id.hiad_ad_label);
        sourceView = findViewById(R.id.hiad_ad_source);
        jumpTextView = findViewById(R.id.hiad_ad_jump_text);
    }

    /**
     * Forwards only to the label; the caller fills the source and jump text through the getters.
     */
    public void bindData(AdDisplayData adDisplayData, ContentRecord cr, boolean logoOnly) {
        if (labelView != null) {
            labelView.bindData(adDisplayData, cr, logoOnly);
        }
    }


    public TextView getAdJumpText() {
        return jumpTextView;
    }

    public PPSLabelView getAdLabel() {
        return labelView;
    }

    public TextView getAdSource() {
        return sourceView;
    }
}
