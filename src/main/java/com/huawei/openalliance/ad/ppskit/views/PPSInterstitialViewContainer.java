/*
 * Hosts an interstitial ad inside an auto-scaling relative layout, choosing between a remotely
 * created template view and a local PPSInterstitialView according to the ad content. init stores
 * the ad and builds one of the two child views. A template build wraps the remote view in an
 * InterstitialViewProxy, binds the content as JSON and reports success or failure to the analysis
 * reporter. pause, resume, destroy and the listener setters forward to whichever child and proxy
 * init left behind, so they take effect only after init.
 */
package com.huawei.openalliance.ad.ppskit.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.huawei.hms.ads.dynamic.ObjectWrapper;
import com.huawei.hms.ads.uiengine.common.IInterstitialView;
import com.huawei.openalliance.ad.ppskit.BundleBuilder;
import com.huawei.openalliance.ad.ppskit.RemoteCreator;
import com.huawei.openalliance.ad.ppskit.AdLogger;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;
import com.huawei.openalliance.ad.ppskit.utils.DeviceInfoHelper;
import com.huawei.openalliance.ad.ppskit.RemoteCreatorFactory;
import com.huawei.openalliance.ad.ppskit.InterstitialViewProxy;
import com.huawei.openalliance.ad.ppskit.inter.data.InterstitialAd;
import com.huawei.openalliance.ad.ppskit.inter.listeners.AdStatusListener;
import com.huawei.openalliance.ad.ppskit.analysis.AnalysisReporter;

public class PPSInterstitialViewContainer extends AutoScaleSizeRelativeLayout {

    private static final String TAG = "PPSInterstitialViewContainer";

    /**
     * Event type codes passed to reportEvent for a template build that succeeded or failed.
     */
    private static final String VALUE_SUCCESS = "0";
    private static final String VALUE_FAILURE = "1";

    private final Context context;
    private IInterstitialView interstitialView;
    private InterstitialAd interContent;
    private InterstitialViewProxy viewProxy;
    /**
     * Display type handed to PPSInterstitialView; it stays 0 when the single-argument constructor
     * is used.
     */
    private int viewType;
    private RemoteCreator remoteCreator;

    public PPSInterstitialViewContainer(Context context) {
        super(context);
        this.context = context;
        createRemoteCreator("");
    }

    public PPSInterstitialViewContainer(Context context, int viewType, String slotId) {
        super(context);
        this.context = context;
        this.viewType = viewType;
        createRemoteCreator(slotId);
    }

    /**
     * Builds the creator from the application context rather than the view context; only
     * initTemplateView uses it.
     */
    private void createRemoteCreator(String slotId) {
        remoteCreator = RemoteCreatorFactory
                .createRemoteCreator(this.context.getApplicationContext(), slotId);
    }

    /**
     * isTemplateAd reads interContent, so init must store the ad before this runs.
     */
    private void initAdView(String slotId) throws TemplateInitException {
        if (isTemplateAd()) {
            AdLogger.info(TAG, "init template view");
            initTemplateView(slotId);
        } else {
            AdLogger.info(TAG, "init inner view");
            initInnerView(slotId);
        }
    }

    /**
     * Every failure in this block, including the explicit checks, lands in the catch, which
     * reports a failure event and rethrows a TemplateInitException, so callers see only one
     * exception type.
     */
    private void initTemplateView(String slotId) throws TemplateInitException {
        try {
            if (null == remoteCreator) {
                AdLogger.error(TAG, "remoteCreator is null");
                throw new TemplateInitException("remoteCreator is null");
            }
            // The cast throws if the unwrapped object is not an IInterstitialView, and the catch
            // below turns that into a failure report.
            this.interstitialView =
                    (IInterstitialView) ObjectWrapper.unwrap(remoteCreator.createInterstitialView(buildRemoteArgs()));

            // The object must also be an Android View, because it is cast and added as a child
            // below.
            if (!(this.interstitialView instanceof View)) {
                AdLogger.error(TAG, "interstitialView not a View instance");
                throw new TemplateInitException("interstitialView not a View instance");
            }
            // The proxy is attached to the view and given the ad before the content JSON is bound.
            viewProxy = new InterstitialViewProxy(getContext(), this.interstitialView, slotId);
            this.interstitialView.setProxy(viewProxy);
            viewProxy.setInterstitialAd(interContent);
            String contentJson = JsonUtils.toJson(interContent.getContent());
            this.interstitialView.bindData(contentJson);

            View view = (View) this.interstitialView;
            addView(view);
            // Success is reported only once the view is in the layout.
            reportTemplateSuccess();
        } catch (Throwable t) {
            AdLogger.error(TAG, "get template view failed");
            reportTemplateFailure();
            throw new TemplateInitException("init template failed");
        }
    }

    /**
     * Sends the event with the ad's content and request IDs, so interContent must be non-null;
     * this holds because only the template path calls it, and that path is entered only after
     * isTemplateAd checked it.
     */
    private void reportEvent(String eventType) {
        String extInfo = RemoteCreatorFactory.getReportExtInfo();
        new AnalysisReporter(context)
                .reportTemplateEvent(interContent.getContentId(), eventType, extInfo,
                        interContent.getRequestId());
    }

    // Render type 3 is shown through the remote template view
    private boolean isTemplateAd() {
        return interContent != null && interContent.getContent() != null
                && interContent.getContent().getRenderType() == 3;
    }

    /**
     * Packs what the remote creator receives: the content as JSON, a fixed SDK version, the dark
     * mode flag, a binder wrapping this view's context, and the mute and alert switches.
     */
    private Bundle buildRemoteArgs() {
        BundleBuilder builder = new BundleBuilder();
        builder.putString("content", JsonUtils.toJson(interContent.getContent()));
        builder.putInt("sdkVersion", 30478301);
        boolean isEmui9Dark = DeviceInfoHelper.isEmui9DarkMode(context);
        if (AdLogger.isDebugEnable()) {
            AdLogger.debug(TAG, "emui9Dark %s", isEmui9Dark);
        }
        builder.putBoolean("emui9DarkMode", isEmui9Dark);
        builder.putBinder("context", ObjectWrapper.wrap(context));
        builder.putBoolean("isMute", interContent.isMute());
        builder.putBoolean("alertSwitch", interContent.isAlertSwitch());

        return builder.build();
    }

    /**
     * Local path: builds PPSInterstitialView with the stored view type. No proxy is created, so
     * viewProxy stays null here.
     */
    private void initInnerView(String slotId) {
        PPSInterstitialView interstitialView = new PPSInterstitialView(context, viewType);
        interstitialView.initView(interContent, slotId);
        this.interstitialView = interstitialView;
        addView(interstitialView);
    }

    private void reportTemplateFailure() {
        reportEvent(VALUE_FAILURE);
    }

    private void reportTemplateSuccess() {
        reportEvent(VALUE_SUCCESS);
    }

    /**
     * Does nothing if no child view has been set yet.
     */
    public void pause() {
        if (null != interstitialView) {
            interstitialView.pauseView();
        }
    }

    /**
     * Catches every failure of the build, logs it and calls onCloseListener instead of throwing,
     * so a caller never gets an exception from here. A null listener just skips the close.
     */
    public void init(InterstitialAd ad, String slotId, OnCloseListener onCloseListener) {
        try {
            this.interContent = ad;
            initAdView(slotId);
        } catch (Throwable e) {
            AdLogger.error(TAG, "init view error");
            if (null != onCloseListener) {
                onCloseListener.onClose();
            }
        }
    }

    /**
     * Template views get the listener through the proxy and local views get it directly. Call this
     * after init, since neither exists before it.
     */
    public void setAdStatusListener2(AdStatusListener listener) {
        if (null != viewProxy) {
            viewProxy.setAdStatusListener(listener);
        }
        if (interstitialView instanceof PPSInterstitialView) {
            ((PPSInterstitialView)interstitialView).setAdStatusListener(listener);
        }
    }

    public void resume() {
        if (null != interstitialView) {
            interstitialView.resumeVideoView();
        }
    }

    /**
     * Tears down the child and then the proxy, then removes all children; the fields still hold
     * their references afterwards.
     */
    public void destroy() {
        if (null != interstitialView) {
            interstitialView.destroyView();
        }
        if (null != viewProxy) {
            viewProxy.destroy();
        }
        removeAllViews();
    }

    /**
     * Routed the same way as setAdStatusListener2. This listener is separate from the one passed
     * to init, which fires only on a failed build.
     */
    public void setOnCloseListener(OnCloseListener onCloseListener) {
        if (null != viewProxy) {
            viewProxy.setOnCloseListener(onCloseListener);
        }
        if (this.interstitialView instanceof PPSInterstitialView) {
            ((PPSInterstitialView)this.interstitialView).setOnCloseListener(onCloseListener);
        }
    }

    public interface OnCloseListener {
        void onClose();
    }

    /**
     * Signals a failed template build; init catches it along with any other Throwable.
     */
    private static class TemplateInitException extends Exception {
        public TemplateInitException(String msg) {
            super(msg);
        }
    }
}
