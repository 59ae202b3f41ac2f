package app.ads.mediation.core.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.adapter.AdDisplayPolicy;
import app.launch.core.PrivacyStartupGate;
import ads.core.util.AdError2;
import app.ad.splash2.SplashAdController;
import app.adconfig.AdConfigLookup;
import app.adconfig.NetworkConfig;
import app.adconfig.NetworkEntry;
import app.adconfig.NetworkRegistry;
import app.ads.interstitial.config.AdPlacementConfig;
import app.ads.interstitial.listener.InterstitialAdCallback;
import app.ads.mediation.core.interstitial.frequency.AdFrequencyStore;
import app.ads.mediation.ecpm.AdSdkInitializer;
import app.ads.nativead.CacheResponse;
import app.cache.RewardAdCache;
import app.cache.update.CloudStorage;
import standin.PlaceholderAdView;
import app.ads.mediation.GroMoreTestConfig;

/**
 * The mediation interstitial of a position as the gift page's interstitial (StringUtils) drives it:
 * load (it asks for a full-screen splash-format ad; the loaded ad waits in the full-screen ads' cache),
 * then show it in the splash ad host, which counts the show and closes once the ad ends, within the
 * position's daily show limit; while ads are held back nothing loads.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationInterstitialTest {
    /** The GroMore splash adapter with its SDK taken as present (its check names a hidden class). */
    public static class PresentSplash extends org.lorvaria.mediation.elnoto.adapter.ElnoToSplashAd {
        @Override
        public boolean isSupport() {
            return true;
        }
    }

    private final List<String> events = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PrivacyStartupGate.Companion.agree(app);
        GroMoreTestConfig.useAppId();
        AdDisplayPolicy.INSTANCE.setState(app, AdDisplayPolicy.Event.MAIN);
        NetworkEntry entry = NetworkConfig.getEntryMap().get().values().stream()
                .filter(e -> e.getNetworkClass() == org.lorvaria.mediation.elnoto.adapter.ElnoToSplashAd.class).findFirst().get();
        NetworkRegistry registry = NetworkRegistry.create();
        registry.register(entry.getAdUnitId(), PresentSplash.class, entry.getAppId(), entry.getAdUnitId());
        NetworkConfig.entryMap = registry.getEntries();
        AdConfigLookup.classNameToEntryCache = null;
        AdConfigLookup.classNameToKeyCache = null;
        AdConfigLookup.keyToClassNameCache = null;
        // position 24's key is a hidden string (""), so its placement stands under the bare prefix
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, (AdPlacementConfig.KEY_PLACEMENT + "=" + entry.getAdUnitId() + ":gift-unit\n").getBytes());
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AdSdkInitializer.init(app);
        idle();
    }

    @After
    public void tearDown() {
        GroMoreTestConfig.reset();
        RewardAdCache.instance = null;
        NetworkConfig.entryMap = null;
        AdConfigLookup.classNameToEntryCache = null;
        AdConfigLookup.classNameToKeyCache = null;
        AdConfigLookup.keyToClassNameCache = null;
        SplashAdController.cacheMap.clear();
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, new byte[0]);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private InterstitialAdController adapter() {
        InterstitialAdController adapter = new InterstitialAdController();
        adapter.setAnalytics(new InterstitialAdCallback() {
            public void onAdClosed() { events.add("closed"); }
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdFailed(AdError2 error) { events.add("failed"); }
            public void onAdClicked() { events.add("clicked"); }
            public void onResponse(CacheResponse response) { events.add("response"); }
            public void onAdShown() { events.add("shown"); }
        });
        return adapter;
    }

    @Test
    public void loadsThenShowsInTheAdHost() {
        InterstitialAdController adapter = adapter();
        adapter.load(24, false, true);
        idle();
        assertEquals(List.of("loaded"), events);

        adapter.show(null, 24, true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        Activity host = Robolectric.buildActivity(org.galmera.mediation.activity.InlandSplActivity.class, started).setup().get();
        idle();
        PlaceholderAdView view = findPlaceholder(host.getWindow().getDecorView());
        assertNotNull(view);
        assertEquals("gift-unit", view.titleView.getText().toString());
        // the shown ad leaves the full-screen ads' cache
        assertFalse(adapter.hasCache(24));
        // its show reaches the gift page and counts towards the position's daily limit
        assertEquals(List.of("loaded", "shown", "response"), events);
        assertEquals(1, AdFrequencyStore.getCount(app, 24 + AdFrequencyStore.prefixKey));
        // skipped, the ad is closed for the gift page and its host goes
        view.skipView.performClick();
        assertEquals(List.of("loaded", "shown", "response", "closed"), events);
        assertTrue(host.isFinishing());
    }

    private static PlaceholderAdView findPlaceholder(View view) {
        if (view instanceof PlaceholderAdView) {
            return (PlaceholderAdView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PlaceholderAdView found = findPlaceholder(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A load for another position asked for while the first ad still loads: the first ad's show counts for its own position. */
    @Test
    public void aShownAdCountsForThePositionItWasLoadedFor() {
        InterstitialAdController adapter = adapter();
        adapter.load(24, true, true);
        adapter.load(7, false, false);
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        Robolectric.buildActivity(org.galmera.mediation.activity.InlandSplActivity.class, started).setup();
        idle();
        assertEquals(1, AdFrequencyStore.getCount(app, 24 + AdFrequencyStore.prefixKey));
        assertEquals(0, AdFrequencyStore.getCount(app, 7 + AdFrequencyStore.prefixKey));
    }

    /** The day's limit is the interstitial config's (99 shows by default): the 99th show goes ahead, the hundredth not. */
    @Test
    public void noShowOnceTheDaysLimitIsReached() {
        InterstitialAdController adapter = adapter();
        adapter.load(24, false, true);
        idle();
        for (int i = 0; i < 98; i++) {
            AdFrequencyStore.recordEvent(app, 24 + AdFrequencyStore.prefixKey, "other");
        }
        adapter.show(null, 24, true);
        assertNotNull(shadowOf(app).getNextStartedActivity());

        adapter.load(24, false, true);
        idle();
        for (int i = 98; i < 99; i++) {
            AdFrequencyStore.recordEvent(app, 24 + AdFrequencyStore.prefixKey, "other");
        }
        adapter.show(null, 24, true);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void nothingLoadsWhileAdsAreHeldBack() {
        AdDisplayPolicy.INSTANCE.setState(app, AdDisplayPolicy.Event.LAUNCHER);
        adapter().load(24, false, true);
        idle();
        assertEquals(List.of("failed"), events);
    }
}
