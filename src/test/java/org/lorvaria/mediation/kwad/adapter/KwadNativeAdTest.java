package org.lorvaria.mediation.kwad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.NativeAdLoad;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import ads.core.util.ActivityHolder;
import ads.core.util.AdErrorCode;
import ads.hulk.nativead.base.NativeAdHolder;
import app.ads.listener.NativeAdEventListener;
import standin.PlaceholderAdView;

/** A Kuaishou self-rendered native ad loaded through the adapter that the network table registers, and shown. */
@RunWith(RobolectricTestRunner.class)
public class KwadNativeAdTest {

    private NativeAdLoad load;

    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        KsAdSDK.reset();
    }

    private void load(String placementId) throws Exception {
        NativeAdLoad.inFront();
        load = NativeAdLoad.load(NativeAdLoad.registered(KwadNativeAd.class), "kwn", placementId, null);
    }

    @Test
    public void nativeAdFillsTheLayoutAndItsCallToActionIsClickable() throws Exception {
        load("1357");
        assertNull(load.error);
        assertNotNull(load.loaded);
        assertTrue(load.loaded.getNetWorkNativeAd() instanceof KsNativeAd);

        NativeAdHolder holder = load.prepareInViews();
        assertEquals("1357", holder.titleView.getText().toString());
        assertEquals("Open", holder.ctaView.getText().toString());
        assertTrue(holder.mediaView.getChildAt(0) instanceof PlaceholderAdView);
        // With no clickable-view configuration only the call to action is registered.
        assertTrue(holder.ctaView.hasOnClickListeners());
        assertTrue(!holder.container.hasOnClickListeners());
        // a tap on it reaches the page that shows the ad
        int[] clicks = new int[1];
        load.loaded.setNativeEventListener(new NativeAdEventListener() {
            @Override public void onAdDismissed() { }
            @Override public void onAdClicked() { clicks[0]++; }
            @Override public void onAdImpression() { }
        });
        holder.ctaView.performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void aPositionIdTheSdkRefusesFailsWithTheMappedCode() throws Exception {
        load("0");
        assertNull(load.loaded);
        assertEquals(AdErrorCode.TIMEOUT.code, load.error.code);
    }
}
