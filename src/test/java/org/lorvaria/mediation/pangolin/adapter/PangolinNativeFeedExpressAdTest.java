package org.lorvaria.mediation.pangolin.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.NativeAdLoad;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ads.core.util.AdErrorCode;
import ads.format.AdCategory;
import ads.format.AdSize;
import ads.hulk.nativead.base.NativeAdHolder;

/** A Pangle feed ad rendered by its template, loaded through the adapter that the network table registers, and shown. */
@RunWith(RobolectricTestRunner.class)
public class PangolinNativeFeedExpressAdTest {

    @Test
    public void feedAdIsAnImageAdWhoseRenderFillsTheLayout() throws Exception {
        NativeAdLoad load = NativeAdLoad.load(NativeAdLoad.registered(PangolinNativeFeedExpressAd.class), "pgfe", "2468", new AdSize(1080, 0));
        assertNull(load.error);
        assertNotNull(load.loaded);
        assertTrue(load.loaded.getNetWorkNativeAd() instanceof TTFeedAd);
        // Image mode 5 would make it a video ad; the stand-in's ads are images.
        assertEquals(AdCategory.IMAGE, load.loaded.getAdCategory());

        NativeAdHolder holder = new NativeAdHolder();
        holder.container = new FrameLayout(RuntimeEnvironment.getApplication());
        holder.titleView = new TextView(RuntimeEnvironment.getApplication());
        holder.ctaView = new TextView(RuntimeEnvironment.getApplication());
        load.loaded.prepare(holder, null);
        assertEquals("2468", holder.titleView.getText().toString());
        assertEquals("Open", holder.ctaView.getText().toString());
        assertFalse(load.loaded.isRecordedClicked());
        holder.ctaView.performClick();
        assertTrue(load.loaded.isRecordedClicked());
        ShadowLooper.idleMainLooper();
        assertTrue(load.loaded.isRecordedImpression());
    }

    @Test
    public void aCodeIdTheSdkDoesNotKnowFailsAsAnInvalidPlacement() throws Exception {
        NativeAdLoad load = NativeAdLoad.load(NativeAdLoad.registered(PangolinNativeFeedExpressAd.class), "pgfe", "feed", new AdSize(1080, 0));
        assertNull(load.loaded);
        assertEquals(AdErrorCode.INVALID_PLACEMENT_ID.code, load.error.code);
    }
}
