package app.ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.kwad.adapter.KwadNativeExpressAd;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.adapter.AdDisplayPolicy;
import ads.core.util.AdError2;
import app.launch.core.PrivacyStartupGate;
import app.adconfig.AdConfigLookup;
import app.adconfig.NetworkConfig;
import app.adconfig.NetworkRegistry;
import app.ads.mediation.adapter.activity.AdHostActivityRouter;
import app.ads.mediation.adapter.activity.ActivityType;
import app.ads.interstitial.config.AdPlacementConfig;
import app.ads.nativead.NativeAd;
import app.cache.update.CloudStorage;
import app.camera.GiftActivity;
import app.base.common.feature.tricks.face.value.fragment.FaceValueFragment;
import com.kwad.sdk.api.KsAdSDK;
import app.ads.mediation.GroMoreTestConfig;

/**
 * The interstitial of an ad position as the screens ask for it (InterstitialAdLoader.showAd): the position's
 * placement comes from the cloud settings, its native ad loads through NativeAd, the config loader
 * unit and the mediation onto the Kuaishou SDK stand-in, and is shown in the native ad host.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdLoaderTest {
    /** The Kuaishou feed adapter with its SDK taken as present (its check names a hidden class). */
    public static class PresentFeed extends KwadNativeExpressAd {
        @Override
        public boolean isSupport() {
            return true;
        }
    }

    private final List<String> states = new ArrayList<>();
    private Application app;
    private String source;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PrivacyStartupGate.Companion.agree(app);
        KsAdSDK.reset();
        GroMoreTestConfig.useAppId();
        AdDisplayPolicy.INSTANCE.setState(app, AdDisplayPolicy.Event.MAIN);
        // the Kuaishou feed network is the placement's one source
        source = "kwn";
        NetworkRegistry registry = NetworkRegistry.create();
        registry.register(source, PresentFeed.class, "ks-app", source);
        useNetworks(registry);
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    @After
    public void tearDown() {
        GroMoreTestConfig.reset();
        useNetworks(null);
        InterstitialAdLoader.nativeAdCache.clear();
    }

    private static void useNetworks(NetworkRegistry registry) {
        NetworkConfig.entryMap = registry == null ? null : registry.getEntries();
        AdConfigLookup.classNameToEntryCache = null;
        AdConfigLookup.classNameToKeyCache = null;
        AdConfigLookup.keyToClassNameCache = null;
    }

    private InterstitialAdLoader loader() {
        InterstitialAdLoader loader = new InterstitialAdLoader();
        loader.setListener(new InterstitialAdLoader.AdStateListener() {
            public void onAdReady(NativeAd ad) { states.add("ready"); }
            public void onAdError(AdError2 error) { states.add("error"); }
            public void onAdShowError(AdError2 error) { states.add("show error"); }
            public void onAdImpression() { states.add("impression"); }
            public void onAdClosed() { states.add("closed"); }
            public void onRewardReady() { states.add("reward"); }
            public void onAdLoaded() { states.add("loaded"); }
        });
        return loader;
    }

    private void assertLoadedIntoTheNativeHost() {
        assertEquals(List.of("loaded"), states);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        // the native ads' host, whose page shows the native ad (the interstitials' host finishes at once without one)
        assertEquals(org.galmera.mediation.activity.alias.NatActivityAlias.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theConfiguredPlacementLoadsAndShowsInTheNativeHost() {
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE,
                (AdPlacementConfig.KEY_PLACEMENT + "gift=" + source + ":5678\n").getBytes());
        loader().showAd("", "gift");
        shadowOf(Looper.getMainLooper()).idle();

        assertLoadedIntoTheNativeHost();
    }

    @Test
    public void aPositionWithNoPlacementRequestsNothing() {
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, new byte[0]);
        loader().showAd("", "gift");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(states.isEmpty());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPreloadedAdShowsFromTheCacheEvenOffline() {
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE,
                (AdPlacementConfig.KEY_PLACEMENT + "gift=" + source + ":5678\n").getBytes());
        InterstitialAdLoader.preload("gift");
        shadowOf(Looper.getMainLooper()).idle();
        // offline a new load fails at once: only the preloaded ad can be shown
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        loader().showAd("", "gift");
        shadowOf(Looper.getMainLooper()).idle();

        assertLoadedIntoTheNativeHost();
    }

    /** The gift page preloads its interstitial as it starts; its watch button then shows that one, even offline. */
    @Test
    public void theGiftPagesPreloadedInterstitialShowsWhenItAsks() {
        // the page's action key is a hidden string (""): its placement stands under the bare prefix
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE,
                (AdPlacementConfig.KEY_PLACEMENT + "=" + source + ":5678\n").getBytes());
        GiftActivity page = Robolectric.buildActivity(GiftActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        page.showLoading();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AdHostActivityRouter.getActivity(ActivityType.TYPE_NAT).getName(), started.getComponent().getClassName());
    }

    /** The face score page's transform tap shows the page's interstitial as it closes the page. */
    @Test
    public void theFaceScorePagesTransformTapShowsItsInterstitial() {
        // the page's name comes under a hidden argument key (""): its placement stands under the bare prefix
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE,
                (AdPlacementConfig.KEY_PLACEMENT + "=" + source + ":5678\n").getBytes());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FaceValueFragment page = new FaceValueFragment();
        page.setArguments(new android.os.Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.findView(com.lanbezo.camerahorcts.R.id.tvTransformation).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AdHostActivityRouter.getActivity(ActivityType.TYPE_NAT).getName(), started.getComponent().getClassName());
    }
}
