package app.ads.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.mediation.GroMoreTestConfig;
import app.promo.common.core.model.ads.AdPlacementManager;
import standin.PlaceholderAdView;

/**
 * The full-screen interstitial the kit loader runs through GroMore (DisplayUtils, AdInteractionCallback): the
 * hook's home interstitial (NewcomerAdShowHelper.showInterstitial) loads, lies over the page and goes on its close label;
 * the change-tab entry's caller hears the shown ad and its close.
 */
@RunWith(RobolectricTestRunner.class)
public class HookInterstitialAdTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = GroMoreTestConfig.startOnPage();
    }

    @After
    public void tearDown() {
        NewcomerAdShowHelper.enabled = false;
        GroMoreTestConfig.reset();
    }

    private PlaceholderAdView shownAd() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last instanceof PlaceholderAdView ? (PlaceholderAdView) last : null;
    }

    @Test
    public void theHomeInterstitialShowsOverThePageAndCloses() {
        GroMoreTestConfig.saveAdConfig("adPosId.am.interstitialFull.home=am-home\n"
                + "adPosId.elnoTo.interstitialFull.home=gro-home\n");
        NewcomerAdShowHelper.enabled = true;
        NewcomerAdShowHelper.INSTANCE.showInterstitial();
        ShadowLooper.idleMainLooper();
        PlaceholderAdView ad = shownAd();
        assertNotNull(ad);
        assertEquals("gro-home", ad.titleView.getText().toString());
        ad.skipView.performClick();
        assertNull(shownAd());
    }

    @Test
    public void theChangeTabCallerHearsTheAdShownAndClosed() {
        GroMoreTestConfig.saveAdConfig("adPosId.am.insert.change.tab=am-tab\n"
                + "adPosId.elnoTo.insert.change.tab=gro-tab\n");
        AdPlacementManager.INSTANCE.showInsertChangeTab(null, () -> true, GroMoreTestConfig.event(events, "skipped"),
                GroMoreTestConfig.event(events, "shown"), GroMoreTestConfig.event(events, "closed"));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("shown"), events);
        shownAd().skipView.performClick();
        assertEquals(Arrays.asList("shown", "closed"), events);
    }
}
