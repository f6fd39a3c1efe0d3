/*
 * Checks PPSLabelSourceView and PPSInterstitialViewContainer inside a plain activity that is built
 * again before each test. container resets the log, shows a new container, initialises it with an
 * ad and attaches listeners that append to events. Each test then compares the order of shown,
 * clicked and closed against that list. The render type passed to ad chooses between the template
 * view, for 3, and the inner PPSInterstitialView, for 4. templateResult reads the single template
 * report to tell whether the template was built.
 */
package com.huawei.openalliance.ad.ppskit.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hms.ads.uiengine.common.IInterstitialView;
import com.huawei.openalliance.ad.ppskit.AdDisplayData;
import com.huawei.openalliance.ad.ppskit.analysis.AnalysisReportsTest;
import com.huawei.openalliance.ad.ppskit.beans.metadata.Content;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.inter.data.InterstitialAd;
import com.huawei.openalliance.ad.ppskit.inter.listeners.AdStatusListener;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;
import com.huawei.openalliance.adscore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The ad kit's label-source view and interstitial container, each shown in an activity.
 */
@RunWith(RobolectricTestRunner.class)
public class PPSViewsTest {
    private Activity activity;
    /**
     * Collects listener callbacks in the order they fire. The close callback given to init adds
     * its own "closed on init", apart from the close listener.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() {
        // setup brings the activity to resumed, so views set as its content are attached.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static InterstitialAd ad(int renderType) {
        Content content = JsonUtils.fromJson("{\"contentId\":\"c9\",\"renderType\":" + renderType + "}", Content.class);
        return new InterstitialAd(content, "c9", "r9", true, false);
    }

    private PPSInterstitialViewContainer container(InterstitialAd ad) {
        // Clearing the log makes the RemoteCreator and template report counts cover only this
        // container.
        ShadowLog.reset();
        PPSInterstitialViewContainer container = new PPSInterstitialViewContainer(activity, 1, "slot1");
        activity.setContentView(container);
        // init runs before the listeners are set. In the failing template test only this close
        // callback fires.
        container.init(ad, "slot1", () -> events.add("closed on init"));
        container.setAdStatusListener2(new AdStatusListener() {
            @Override
            public void onAdShown() {
                events.add("shown");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }
        });
        container.setOnCloseListener(() -> events.add("closed"));
        return container;
    }

    /** The template report's result ("0" or "1"), the column before its extra info; null if none. */
    private static String templateResult() {
        List<String[]> reports = AnalysisReportsTest.sent("2100052");
        if (reports.isEmpty()) {
            return null;
        }
        // More than one template report fails the test, and the report must name request r9 and
        // content c9.
        assertEquals("one report", 1, reports.size());
        List<String> report = Arrays.asList(reports.get(0));
        assertTrue(report.toString(), report.contains("r9") && report.contains("c9"));
        // The result is located one column before "engine=local" rather than at a fixed index. A
        // report without that text makes get(-2) throw.
        return report.get(report.indexOf("engine=local") - 1);
    }

    private static void click(ViewGroup view, int child) {
        // In the tests below, child 1 is the click target and child 0 the close button, as the
        // order of events shows.
        view.getChildAt(child).performClick();
    }

    @Test
    public void labelSourceViewShowsLabelSourceAndJumpText() {
        PPSLabelSourceView view = new PPSLabelSourceView(activity);
        activity.setContentView(view);
        // With click action, the jump text is added as a direct child of this view.
        view.inflateViews(activity, true);
        assertSame(view.findViewById(R.id.hiad_ad_label), view.getAdLabel());
        assertSame(view.findViewById(R.id.hiad_ad_source), view.getAdSource());
        assertSame(view.findViewById(R.id.hiad_ad_jump_text), view.getAdJumpText());
        assertSame(view, view.getAdJumpText().getParent());

        ContentRecord record = JsonUtils.fromJson("{\"appInfo\":{\"appName\":\"Target\"}}", ContentRecord.class);
        view.bindData(new AdDisplayData("Ad"), record, false);
        // The label text and the record's app name are joined with a middle dot.
        assertEquals("Ad \u00b7 Target", view.getAdLabel().getText().toString());
        assertEquals(View.VISIBLE, view.getAdLabel().getVisibility());
    }

    /** Without click action there is no jump text; before inflating, bindData does nothing. */
    @Test
    public void labelSourceViewWithoutClickActionHasNoJumpText() {
        PPSLabelSourceView view = new PPSLabelSourceView(activity);
        // bindData before inflateViews adds no children and throws nothing.
        view.bindData(new AdDisplayData("Ad"), null, true);
        assertEquals(0, view.getChildCount());

        view.inflateViews(activity, false);
        // Without click action, only the label and source views are inflated.
        assertEquals(2, view.getChildCount());
        assertSame(view.findViewById(R.id.hiad_ad_label), view.getAdLabel());
        assertSame(view.findViewById(R.id.hiad_ad_source), view.getAdSource());
        assertNull(view.getAdJumpText());
    }

    @Test
    public void templateAdShowsTheRemoteView() {
        PPSInterstitialViewContainer container = container(ad(3));
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof IInterstitialView);
        assertEquals(1, ShadowLog.getLogsForTag("RemoteCreator").size());
        // Result "0" marks a template that was built, and exactly one RemoteCreator line is logged
        // for it.
        assertEquals("0", templateResult());
        container.resume();
        // "shown" arrives only on resume, not when the view is created.
        assertEquals(List.of("shown"), events);
    }

    /** The template view's clicks reach the listeners through the proxy; pause, resume and destroy reach the view. */
    @Test
    public void templateViewEventsAndLifecycle() {
        PPSInterstitialViewContainer container = container(ad(3));
        ViewGroup view = (ViewGroup) container.getChildAt(0);
        click(view, 1);
        click(view, 0);
        container.pause();
        // pause disables the click target and resume enables it again.
        assertFalse(view.getChildAt(1).isEnabled());
        container.resume();
        assertTrue(view.getChildAt(1).isEnabled());
        container.destroy();
        // destroy removes the view, and the click after it adds nothing. "shown" comes last
        // because resume is called only after the clicks.
        assertEquals(0, container.getChildCount());
        click(view, 0);
        assertEquals(List.of("clicked", "closed", "shown"), events);
    }

    /** Any other render type gets the inner view, which takes the listeners itself. */
    @Test
    public void otherRenderTypeShowsTheInnerView() {
        PPSInterstitialViewContainer container = container(ad(4));
        PPSInterstitialView view = (PPSInterstitialView) container.getChildAt(0);
        assertEquals(1, container.getChildCount());
        // No template report and no RemoteCreator line are expected for this render type.
        assertNull(templateResult());
        assertTrue(ShadowLog.getLogsForTag("RemoteCreator").isEmpty());
        // Here resume comes first, so "shown" leads the list.
        container.resume();
        click(view, 1);
        click(view, 0);
        container.pause();
        assertFalse(view.getChildAt(1).isEnabled());
        container.destroy();
        assertEquals(0, container.getChildCount());
        click(view, 0);
        assertEquals(List.of("shown", "clicked", "closed"), events);
    }

    /** A template that can't be built is reported as a failure and closes the ad. */
    @Test
    public void failingTemplateReportsFailureAndCloses() {
        // isMute throwing makes building the template fail.
        InterstitialAd unreadable = new InterstitialAd(ad(3).getContent(), "c9", "r9", true, false) {
            @Override
            public boolean isMute() {
                throw new IllegalStateException("unreadable");
            }
        };
        PPSInterstitialViewContainer container = container(unreadable);
        // Result "1" marks the failure. Nothing is added to the container, and only the init close
        // callback fires; resume and destroy afterwards add no events.
        assertEquals("1", templateResult());
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("closed on init"), events);
        container.resume();
        container.destroy();
        assertEquals(List.of("closed on init"), events);
    }
}
