package org.lorvaria.mediation.gdtunion.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.elnoto.adapter.ElnoToLoads;
import org.lorvaria.mediation.NativeAdLoad;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.core.util.ActivityHolder;
import ads.core.util.AdErrorCode;
import standin.PlaceholderAdView;

/** A GDT full-screen interstitial loaded through its adapter, as the mediation loads it, shown and closed. */
@RunWith(RobolectricTestRunner.class)
public class GDTUnionInterstitialFullScreenAdTest {

    private final ElnoToLoads.Events events = new ElnoToLoads.Events();

    private final ElnoToLoads.Loaded listener = new ElnoToLoads.Loaded();

    private void load(String placementId) throws Exception {
        ElnoToLoads.load(GDTUnionInterstitialFullScreenAd.class, placementId, "gdtf", null, listener);
    }

    @Test
    public void loadedAdIsShownOnceOverTheActivityAndClosesWithItsLabel() throws Exception {
        Activity activity = NativeAdLoad.inFront();
        load("1357");
        assertNull(listener.error);
        assertNotNull(listener.ad);
        assertTrue(listener.ad.isAdLoaded());

        listener.ad.setEventListener(events);
        listener.ad.show();
        // Showing clears the loaded flag at once: the same ad is not offered twice.
        assertFalse(listener.ad.isAdLoaded());
        ShadowLooper.idleMainLooper();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        PlaceholderAdView shown = null;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof PlaceholderAdView) {
                shown = (PlaceholderAdView) decor.getChildAt(i);
            }
        }
        assertNotNull(shown);
        assertEquals("1357", shown.titleView.getText().toString());
        shown.skipView.performClick();
        assertNull(shown.getParent());
        assertTrue(events.contains("closed"));
    }

    @Test
    public void withoutAnActivityTheLoadFailsWithNoActivity() throws Exception {
        // The activity in front went away before the load.
        Activity activity = NativeAdLoad.inFront();
        ActivityHolder.getInstance().onActivityDestroyed(activity);
        load("1357");
        assertNull(listener.ad);
        assertEquals(AdErrorCode.NO_ACTIVITY.code, listener.error.code);
    }
}
