// Stand-in for the ad kit's remote creator: builds the template interstitial view locally from the argument bundle.
package com.huawei.openalliance.ad.ppskit;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.ads.dynamic.ObjectWrapper;
import com.huawei.hms.ads.uiengine.common.IInterstitialView;

public class RemoteCreator {
    private static final String TAG = "RemoteCreator";

    private final String slotId;

    public RemoteCreator(String slotId) {
        this.slotId = slotId;
    }

    /**
     * Builds the view in the context unwrapped from the "context" binder, colored for dark mode when
     * asked, and showing the "content" JSON until bindData replaces it.
     */
    public IBinder createInterstitialView(Bundle args) {
        Context context = (Context) ObjectWrapper.unwrap(args.getBinder("context"));
        AdLogger.info(TAG, "create interstitial view for slot %s, sdkVersion %d", slotId, args.getInt("sdkVersion"));
        TemplateInterstitialView view = new TemplateInterstitialView(context, args.getBoolean("emui9DarkMode"));
        view.bindData(args.getString("content"));
        return ObjectWrapper.wrap(view);
    }

    /**
     * Shows a close mark above the content text. A click on the content or on the close mark, and the
     * first resume, are passed to the proxy.
     */
    static class TemplateInterstitialView extends LinearLayout implements IInterstitialView {
        private final TextView contentView;
        private InterstitialViewProxy proxy;
        private boolean shown;

        TemplateInterstitialView(Context context, boolean darkMode) {
            super(context);
            setOrientation(VERTICAL);
            TextView closeView = new TextView(context);
            closeView.setText("\u2715");
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != proxy) {
                        proxy.onClose();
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
                    }
                }
            });
            addView(contentView);
            if (darkMode) {
                setBackgroundColor(Color.BLACK);
                closeView.setTextColor(Color.WHITE);
                contentView.setTextColor(Color.WHITE);
            }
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
            if (!shown && null != proxy) {
                shown = true;
                proxy.onAdShown();
            }
        }

        @Override
        public void destroyView() {
            proxy = null;
        }
    }
}
