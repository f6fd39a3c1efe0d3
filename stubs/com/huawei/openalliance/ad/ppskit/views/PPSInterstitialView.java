// Stand-in for the ad kit's inner interstitial view: shows the ad's content with a close mark and tells its listeners.
package com.huawei.openalliance.ad.ppskit.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.ads.uiengine.common.IInterstitialView;
import com.huawei.openalliance.ad.ppskit.AdLogger;
import com.huawei.openalliance.ad.ppskit.InterstitialViewProxy;
import com.huawei.openalliance.ad.ppskit.inter.data.InterstitialAd;
import com.huawei.openalliance.ad.ppskit.inter.listeners.AdStatusListener;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;

/**
 * A click on the content or on the close mark, and the first resume, go to the proxy when the view
 * has one (as the template engine's view), else to its own listeners.
 */
public class PPSInterstitialView extends LinearLayout implements IInterstitialView {
    private static final String TAG = "PPSInterstitialView";

    private final int viewType;
    private final TextView contentView;
    private InterstitialViewProxy proxy;
    private AdStatusListener adStatusListener;
    private PPSInterstitialViewContainer.OnCloseListener onCloseListener;
    private boolean shown;

    public PPSInterstitialView(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
        setOrientation(VERTICAL);
        TextView closeView = new TextView(context);
        closeView.setText("\u2715");
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != proxy) {
                    proxy.onClose();
                } else if (null != onCloseListener) {
                    onCloseListener.onClose();
                }
            }
        });
        addView(closeView);
        contentView = new TextView(context);
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != proxy) {
                    proxy.onAdClicked();
                } else if (null != adStatusListener) {
                    adStatusListener.onAdClicked();
                }
            }
        });
        addView(contentView);
    }

    public void initView(InterstitialAd ad, String slotId) {
        AdLogger.info(TAG, "initView content %s, slot %s, viewType %d", ad.getContentId(), slotId, viewType);
        bindData(JsonUtils.toJson(ad.getContent()));
    }

    public void setAdStatusListener(AdStatusListener adStatusListener) {
        this.adStatusListener = adStatusListener;
    }

    public void setOnCloseListener(PPSInterstitialViewContainer.OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    public void setProxy(InterstitialViewProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void bindData(String data) {
        contentView.setText(data);
    }

    @Override
    public void pauseView() {
        contentView.setEnabled(false);
    }

    @Override
    public void resumeVideoView() {
        contentView.setEnabled(true);
        if (shown) {
            return;
        }
        shown = true;
        if (null != proxy) {
            proxy.onAdShown();
        } else if (null != adStatusListener) {
            adStatusListener.onAdShown();
        }
    }

    @Override
    public void destroyView() {
        proxy = null;
        adStatusListener = null;
        onCloseListener = null;
    }
}
