package org.lorvaria.mediation.elnoto.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.NativeAdLoad;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;

import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.hulk.interstitial.base.AdFormatInfo;
import app.ads.mediation.GroMoreTestConfig;
import standin.PlaceholderAdView;

/** A GroMore (ElnoTo) interstitial loaded through the adapter that the network table registers, and shown. */
@RunWith(RobolectricTestRunner.class)
public class ElnoToInterstitialAdTest {
    private AdFormatInfo loaded;
    private AdError2 error;
    private final ElnoToLoads.Events events = new ElnoToLoads.Events();

    @Before
    public void setUp() {
        GroMoreTestConfig.start();
    }

    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        GroMoreTestConfig.reset();
    }

    @Test
    public void loadedAdLiesOverTheActivityAndReportsShowClickAndClose() throws Exception {
        Activity activity = NativeAdLoad.inFront();
        ElnoToLoads.Loaded load = new ElnoToLoads.Loaded();
        ElnoToLoads.load(ElnoToInterstitialAd.class, "8642", "gmi", null, load);
        loaded = load.ad;
        error = load.error;
        assertNull(error);
        assertNotNull(loaded);
        assertTrue(loaded.isAdLoaded());
        loaded.setEventListener(events);

        loaded.show();
        ShadowLooper.idleMainLooper();
        assertFalse(loaded.isAdLoaded());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        PlaceholderAdView shown = (PlaceholderAdView) decor.getChildAt(decor.getChildCount() - 1);
        assertEquals("8642", shown.titleView.getText().toString());
        shown.performClick();
        shown.skipView.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shown.getParent());
        assertEquals("[shown, clicked, closed]", events.toString());
    }
}
