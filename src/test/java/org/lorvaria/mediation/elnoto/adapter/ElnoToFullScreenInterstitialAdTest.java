package org.lorvaria.mediation.elnoto.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;

import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.hulk.interstitial.base.CrawlListener;
import app.ads.mediation.GroMoreTestConfig;
import app.ads.model.AdEvent;
import standin.PlaceholderAdView;

/** GroMore's (ElnoTo) full-screen video, loaded through the adapter that ElnoToInitializer registers, shown and closed. */
@RunWith(RobolectricTestRunner.class)
public class ElnoToFullScreenInterstitialAdTest {
    private AdFormatInfo loaded;
    private final ElnoToLoads.Events events = new ElnoToLoads.Events();

    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        GroMoreTestConfig.reset();
    }

    @Test
    public void theVideoShowsOverThePageAndCloses() throws Exception {
        Activity activity = GroMoreTestConfig.startOnPage();
        ElnoToLoads.load(ElnoToFullScreenInterstitialAd.class, "2468", "gmf", null, new CrawlListener() {
            @Override
            public void onAdLoaded(AdFormatInfo ad, boolean isCacheData) {
                loaded = ad;
            }

            @Override
            public void onAdError(AdError2 e, AdEvent event) {
                events.add("error");
            }

            @Override
            public void onAdFailed(AdError2 e, AdEvent event, boolean isCacheData) {
                events.add("failed");
            }
        });
        assertNotNull(loaded);
        loaded.setEventListener(events);
        loaded.show();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        PlaceholderAdView shown = (PlaceholderAdView) decor.getChildAt(decor.getChildCount() - 1);
        shown.skipView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[shown, closed]", events.toString());
    }
}
