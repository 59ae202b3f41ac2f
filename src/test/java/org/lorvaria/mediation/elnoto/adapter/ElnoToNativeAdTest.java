package org.lorvaria.mediation.elnoto.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.NativeAdLoad;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import ads.core.util.ActivityHolder;
import ads.core.util.AdErrorCode;
import ads.hulk.nativead.base.NativeAdHolder;
import app.ads.mediation.GroMoreTestConfig;

/** GroMore (ElnoTo) self-rendered native and draw ads loaded through the adapters that the network table registers, and shown. */
@RunWith(RobolectricTestRunner.class)
public class ElnoToNativeAdTest {

    @Before
    public void setUp() {
        // the mediation SDK is started (as its adapters start it) before the first request
        GroMoreTestConfig.start();
    }

    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        GroMoreTestConfig.reset();
    }

    @Test
    public void nativeAdIsLaidIntoAnSdkAdViewAndCountsItsShowAndClick() throws Exception {
        Activity activity = NativeAdLoad.inFront();
        NativeAdLoad load = NativeAdLoad.load(NativeAdLoad.registered(ElnoToNativeAd.class), "gmn", "3579", null);
        assertNull(load.error);
        assertNotNull(load.loaded);
        assertTrue(load.loaded.getNetWorkNativeAd() instanceof GMNativeAd);

        NativeAdHolder holder = new NativeAdHolder();
        FrameLayout layout = new FrameLayout(activity);
        View content = new View(activity);
        layout.addView(content);
        holder.container = layout;
        holder.titleView = new TextView(activity);
        holder.ctaView = new TextView(activity);
        load.loaded.prepare(holder, null);
        // The SDK wants its own view around the ad: the layout's children move into one.
        assertTrue(holder.container instanceof TTNativeAdView);
        assertSame(holder.container, layout.getChildAt(0));
        assertSame(content, holder.container.getChildAt(0));
        assertEquals("3579", holder.titleView.getText().toString());
        assertEquals(View.VISIBLE, holder.ctaView.getVisibility());
        assertEquals("Open", holder.ctaView.getText().toString());
        assertTrue(load.loaded.isRecordedImpression());

        assertFalse(load.loaded.isRecordedClicked());
        holder.ctaView.performClick();
        assertTrue(load.loaded.isRecordedClicked());
    }

    @Test
    public void withNoActivityInFrontTheLoadFails() throws Exception {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        NativeAdLoad load = NativeAdLoad.load(NativeAdLoad.registered(ElnoToNativeAd.class), "gmn", "3579", null);
        assertNull(load.loaded);
        assertEquals(AdErrorCode.NO_ACTIVITY.code, load.error.code);
    }

    @Test
    public void drawAdFillsItsViewsAndCountsItsShowAndClick() throws Exception {
        NativeAdLoad.inFront();
        NativeAdLoad load = NativeAdLoad.load(NativeAdLoad.registered(ElnoToNativeDrawAd.class), "gmd", "2468", null);
        assertNull(load.error);
        assertTrue(load.loaded.getNetWorkNativeAd() instanceof GMDrawAd);

        NativeAdHolder holder = load.prepareInViews();
        assertTrue(holder.container instanceof TTNativeAdView);
        assertEquals("2468", holder.titleView.getText().toString());
        assertEquals("Open", holder.ctaView.getText().toString());
        assertTrue(load.loaded.isRecordedImpression());
        holder.ctaView.performClick();
        assertTrue(load.loaded.isRecordedClicked());
    }

    @Test
    public void drawAdWithNoActivityInFrontFailsToLoad() throws Exception {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        NativeAdLoad load = NativeAdLoad.load(NativeAdLoad.registered(ElnoToNativeDrawAd.class), "gmd", "2468", null);
        assertNull(load.loaded);
        assertEquals(AdErrorCode.LOAD_FAILED.code, load.error.code);
    }
}
