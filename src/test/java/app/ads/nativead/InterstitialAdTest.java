package app.ads.nativead;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.elnoto.adapter.ElnoToInterstitialFullAd;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.adapter.AdDisplayPolicy;
import ads.core.util.AdError2;
import ads.format.AdStatusType;
import ads.mediation.core.model.AdParameter;
import app.adconfig.AdConfigLookup;
import app.adconfig.NetworkConfig;
import app.adconfig.NetworkEntry;
import app.adconfig.NetworkRegistry;
import app.ads.listener.AdDismissListener;
import app.ads.listener.CacheResponseLoadListener;
import app.ads.mediation.ecpm.AdSdkInitializer;
import app.ads.model.AdEvent;
import app.cache.RewardAdCache;
import app.launch.core.PrivacyStartupGate;
import standin.PlaceholderAdView;
import app.ads.mediation.GroMoreTestConfig;

/**
 * A full-screen interstitial as the app asks for one: a CacheResponse of a placement whose source is the
 * GroMore full-screen interstitial loads through the cached loader unit and the mediation, and shows in
 * the ad host activity onto the SDK stand-in's placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    /** The GroMore full-screen interstitial adapter with its SDK taken as present (its check names a hidden class). */
    public static class PresentInterstitial extends ElnoToInterstitialFullAd {
        @Override
        public boolean isSupport() {
            return true;
        }
    }

    private final List<String> events = new ArrayList<>();
    private Application app;
    private String source;
    private CacheResponse loaded;
    private AdError2 failure;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // pages (the ad's host too) close at once until the privacy agreement is accepted
        PrivacyStartupGate.Companion.agree(app);
        GroMoreTestConfig.useAppId();
        AdDisplayPolicy.INSTANCE.setState(app, AdDisplayPolicy.Event.MAIN);
        NetworkEntry entry = NetworkConfig.getEntryMap().get().values().stream()
                .filter(e -> e.getNetworkClass() == ElnoToInterstitialFullAd.class).findFirst().get();
        source = entry.getAdUnitId();
        NetworkRegistry registry = NetworkRegistry.create();
        registry.register(source, PresentInterstitial.class, entry.getAppId(), source);
        useNetworks(registry);
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        // the mediation SDK is started (as its adapters start it) before the first request
        AdSdkInitializer.init(app);
        idle();
    }

    @After
    public void tearDown() {
        GroMoreTestConfig.reset();
        RewardAdCache.instance = null;
        useNetworks(null);
    }

    private static void useNetworks(NetworkRegistry registry) {
        NetworkConfig.entryMap = registry == null ? null : registry.getEntries();
        AdConfigLookup.classNameToEntryCache = null;
        AdConfigLookup.classNameToKeyCache = null;
        AdConfigLookup.keyToClassNameCache = null;
    }

    private CacheResponse request(String placement) {
        AdParameter parameter = new AdParameter();
        parameter.status = AdStatusType.INTERSTITIAL;
        CacheResponse response = new CacheResponse(app, placement, new SingleAdInfo.Companion(parameter).build());
        response.setLoadListener(new CacheResponseLoadListener() {
            @Override
            public void onAdLoaded(CacheResponse ad, boolean fromCache) {
                loaded = ad;
            }

            @Override
            public void onAdFailed(AdError2 error, AdEvent event) {
                failure = error;
            }

            @Override
            public void onAdExpired(AdEvent event) {
            }
        });
        return response;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialLoadsThenShowsInItsHostAndClosesWithIt() {
        CacheResponse response = request(source + ":inter-unit");
        response.load();
        idle();
        assertNull(failure);
        assertTrue(loaded == response);

        response.setEventCallback(new AdDismissListener() {
            @Override
            public void onAdDismissed() {
                events.add("dismissed");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onAdImpression() {
                events.add("impression");
            }
        });
        response.show();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(org.galmera.mediation.activity.alias.InterActivityAlias.class.getName(), started.getComponent().getClassName());
        Activity host = Robolectric.buildActivity(org.galmera.mediation.activity.alias.InterActivityAlias.class, started).setup().get();
        idle();

        PlaceholderAdView view = findPlaceholder((ViewGroup) host.getWindow().getDecorView());
        assertNotNull(view);
        assertEquals("inter-unit", view.titleView.getText().toString());
        view.performClick();
        view.skipView.performClick();
        idle();
        assertEquals(List.of("impression", "click", "dismissed"), events);
        assertTrue(host.isFinishing());
    }

    @Test
    public void theNextSourceIsTriedWhenOneFails() {
        CacheResponse response = request("nosuchsource:unit-a," + source + ":unit-b");
        response.load();
        idle();
        assertNull(failure);
        assertNotNull(loaded);
    }

    @Test
    public void aCachedAdIsTakenBeforeAnyLoad() {
        CacheResponse first = request(source + ":inter-unit");
        first.load();
        idle();
        assertNull(failure);
        assertNotNull(first.ad);
        RewardAdCache.getInstance().addAd(source + ":inter-unit", "", first.ad);
        loaded = null;

        CacheResponse second = request(source + ":inter-unit");
        second.setLoadListener(new CacheResponseLoadListener() {
            @Override
            public void onAdLoaded(CacheResponse ad, boolean fromCache) {
                loaded = ad;
                events.add(fromCache ? "cache" : "network");
            }

            @Override
            public void onAdFailed(AdError2 error, AdEvent event) {
                failure = error;
            }

            @Override
            public void onAdExpired(AdEvent event) {
            }
        });
        second.load();
        assertEquals(List.of("cache"), events);
        assertTrue(second.ad == first.ad);
    }

    @Test
    public void aPlacementWithNoWorkingSourceFails() {
        CacheResponse response = request("nosuchsource:unit");
        response.load();
        idle();
        assertNull(loaded);
        assertNotNull(failure);
    }

    private static PlaceholderAdView findPlaceholder(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PlaceholderAdView) {
                return (PlaceholderAdView) child;
            }
            if (child instanceof ViewGroup) {
                PlaceholderAdView found = findPlaceholder((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
