package org.lorvaria.mediation.pangolin.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.NativeAdLoad;
import org.lorvaria.mediation.openapi.NativeMediaView;
import org.lorvaria.mediation.pangolin.init.TTAdManagerHolder;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.util.List;

import ads.core.util.ActivityHolder;
import ads.core.util.AdErrorCode;
import ads.format.AdSize;
import ads.hulk.nativead.base.NativeAdHolder;
import standin.PlaceholderAdView;

/** A Pangle draw (self-rendered full-screen) ad loaded through the adapter that the network table registers, and shown. */
@RunWith(RobolectricTestRunner.class)
public class PangolinNativeDrawAdTest {

    private NativeAdLoad load;

    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        TTAdManagerHolder.widthPixels = 0;
        TTAdManagerHolder.heightPixels = 0;
    }

    private void load(String codeId, AdSize adSize) throws Exception {
        NativeAdLoad.inFront();
        load = NativeAdLoad.load(NativeAdLoad.registered(PangolinNativeDrawAd.class), "pgdn", codeId, adSize);
    }

    @Test
    public void drawAdFillsItsMediaViewAndItsCallToActionCountsAClick() throws Exception {
        load("1357", new AdSize(1080, 1920));
        assertNull(load.error);
        assertNotNull(load.loaded);
        // The draw loader hands the SDK's whole list to its ad.
        assertTrue(((List<?>) load.loaded.getNetWorkNativeAd()).get(0) instanceof TTDrawFeedAd);

        NativeAdHolder holder = load.prepareInViews();
        assertEquals("1357", holder.titleView.getText().toString());
        assertEquals("Open", holder.ctaView.getText().toString());
        assertTrue(holder.mediaView.getChildAt(0) instanceof PlaceholderAdView);

        assertFalse(load.loaded.isRecordedClicked());
        holder.ctaView.performClick();
        assertTrue(load.loaded.isRecordedClicked());
        ShadowLooper.idleMainLooper();
        assertTrue(load.loaded.isRecordedImpression());
    }

    @Test
    public void aDrawAdPreparedWithoutACallToActionStillCountsItsImpression() throws Exception {
        load("1357", new AdSize(1080, 1920));
        NativeAdHolder holder = new NativeAdHolder();
        holder.container = new FrameLayout(RuntimeEnvironment.getApplication());
        holder.mediaView = new NativeMediaView(RuntimeEnvironment.getApplication());
        load.loaded.prepare(holder, null);
        ShadowLooper.idleMainLooper();
        assertTrue(load.loaded.isRecordedImpression());
    }

    @Test
    public void aRequestWithoutAnAdSizeFailsBeforeAskingTheSdk() throws Exception {
        load("1357", null);
        assertNull(load.loaded);
        assertEquals(AdErrorCode.PLACEMENT_EMPTY.code, load.error.code);
    }
}
