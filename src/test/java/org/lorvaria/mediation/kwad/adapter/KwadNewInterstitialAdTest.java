package org.lorvaria.mediation.kwad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.elnoto.adapter.ElnoToLoads;
import org.lorvaria.mediation.NativeAdLoad;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.core.util.AdErrorCode;
import standin.PlaceholderAdView;

/** A Kuaishou interstitial loaded through its adapter, as the mediation loads it, shown over the activity and closed. */
@RunWith(RobolectricTestRunner.class)
public class KwadNewInterstitialAdTest {

    private final ElnoToLoads.Events events = new ElnoToLoads.Events();

    private final ElnoToLoads.Loaded listener = new ElnoToLoads.Loaded();

    @Before
    public void setUp() {
        KsAdSDK.reset();
    }

    private void load(String placementId) throws Exception {
        ElnoToLoads.load(KwadNewInterstitialAd.class, placementId, "kwi", null, listener);
    }

    @Test
    public void loadedInterstitialShowsItsPlaceholderOverTheActivity() throws Exception {
        Activity activity = NativeAdLoad.inFront();
        load("2468");
        assertNull(listener.error);
        assertNotNull(listener.ad);

        listener.ad.setEventListener(events);
        listener.ad.show();
        ShadowLooper.idleMainLooper();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        PlaceholderAdView shown = null;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof PlaceholderAdView) {
                shown = (PlaceholderAdView) decor.getChildAt(i);
            }
        }
        assertNotNull(shown);
        assertEquals("2468", shown.titleView.getText().toString());
        shown.skipView.performClick();
        assertEquals("[shown, closed]", events.toString());
    }

    @Test
    public void placementIdThatIsNoNumberIsAnInvalidPlacement() throws Exception {
        load("abc");
        assertNull(listener.ad);
        assertEquals(AdErrorCode.INVALID_PLACEMENT_ID.code, listener.error.code);
    }
}
