package org.lorvaria.mediation.kwad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.NativeAdLoad;
import org.lorvaria.mediation.elnoto.adapter.ElnoToLoads;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.List;

import ad.splash.base.FullscreenAd;
import ad.splash.base.SplashAdConfig;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.format.AdStatusType;
import ads.hulk.interstitial.base.AdFormatInfo;
import app.base.common.StringDecoder;
import standin.PlaceholderAdView;

/**
 * The Kuaishou splash and full-screen interstitial adapters (both in the network table), loaded as the
 * mediation loads them and shown: each reports its show, and its end once.
 */
@RunWith(RobolectricTestRunner.class)
public class KwadFullScreenAdsTest {
    private final ElnoToLoads.SplashEvents events = new ElnoToLoads.SplashEvents();
    private FullscreenAd<?> splash;
    private AdFormatInfo<?> interstitial;
    private AdError2 error;

    @Before
    public void setUp() {
        KsAdSDK.reset();
    }

    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
    }

    @Test
    public void theSplashShowsInItsContainerAndASkipEndsIt() throws Exception {
        Activity activity = NativeAdLoad.inFront();
        SplashAdConfig parameter = new SplashAdConfig();
        parameter.status = AdStatusType.SPLASH;
        parameter.timeout = 3000L;
        parameter.paramJson = new JSONObject().put(StringDecoder.decode(""), "1357").toString();
        KwadSplashAd network = new KwadSplashAd();
        network.init(activity);
        ElnoToLoads.SplashLoaded load = new ElnoToLoads.SplashLoaded();
        network.loadAd(activity, parameter, load);
        shadowOf(Looper.getMainLooper()).idle();
        splash = load.ad;
        error = load.error;
        assertNull(error);
        assertNotNull(splash);

        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        splash.setEventListener(events);
        splash.show(container);
        shadowOf(Looper.getMainLooper()).idle();
        PlaceholderAdView view = (PlaceholderAdView) container.getChildAt(0);
        assertEquals("1357", view.titleView.getText().toString());
        view.skipView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("impression", "skip"), events);
    }

    @Test
    public void theInterstitialShowsOverTheActivityAndItsCloseEndsIt() throws Exception {
        Activity activity = NativeAdLoad.inFront();
        ElnoToLoads.Loaded load = new ElnoToLoads.Loaded();
        ElnoToLoads.load(KwadInterstitialAd.class, "2468", "kwf", null, load);
        interstitial = load.ad;
        error = load.error;
        assertNull(error);
        assertNotNull(interstitial);

        ElnoToLoads.Events shown = new ElnoToLoads.Events();
        interstitial.setEventListener(shown);
        interstitial.show();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        PlaceholderAdView view = (PlaceholderAdView) decor.getChildAt(decor.getChildCount() - 1);
        assertEquals("2468", view.titleView.getText().toString());
        view.skipView.performClick();
        assertEquals("[shown, closed]", shown.toString());
    }
}
