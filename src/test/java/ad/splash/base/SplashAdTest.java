package ad.splash.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.elnoto.adapter.ElnoToLoads;
import org.lorvaria.mediation.elnoto.adapter.ElnoToSplashAd;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.List;

import ad.listener.CompositeAdLoadListener;
import ad.listener.CompositeAd;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.format.AdStatusType;
import app.adconfig.AdConfigLookup;
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;
import misadex.mediation.core.loader.CustomNetworkAdLoader;
import standin.PlaceholderAdView;
import app.ads.mediation.GroMoreTestConfig;

/**
 * The splash ad as the splash screen asks for it: through the mediation loader, the registry of network
 * adapters and the GroMore splash adapter, onto the SDK stand-in's placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private final ElnoToLoads.SplashEvents events = new ElnoToLoads.SplashEvents();
    private AppCompatActivity activity;
    private CompositeAd loaded;
    private AdError2 failure;

    @Before
    public void setUp() {
        // the mediation's app id is a setting of the app (empty in this checkout)
        GroMoreTestConfig.useAppId();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        GroMoreTestConfig.reset();
    }

    private String splashSource() {
        return AdConfigLookup.findEntryByKey(ElnoToSplashAd.class.getName()).get().getAdUnitId();
    }

    private SplashAdConfig parameter(String placement) throws Exception {
        SplashAdConfig parameter = new SplashAdConfig();
        parameter.status = AdStatusType.SPLASH;
        parameter.placementId = placement;
        parameter.timeout = 3000L;
        parameter.paramJson = new JSONObject().put(StringDecoder.decode(""), "splash-unit").toString();
        return parameter;
    }

    /** Loads through the mediation loader, as the splash screen does. */
    private void load(String placement) throws Exception {
        load(parameter(placement));
    }

    private void load(SplashAdConfig parameter) throws Exception {
        CustomNetworkAdLoader.showIndicatorView(activity, parameter, new CompositeAdLoadListener() {
            @Override
            public void onAdLoaded(CompositeAd ad, boolean isCacheData) {
                loaded = ad;
            }

            @Override
            public void onAdEvent(AdEvent event) {
            }

            @Override
            public void onAdFailed(AdError2 error, AdEvent event, boolean isCacheData) {
                failure = error;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Loads through the GroMore splash adapter itself. The loader asks the adapter first whether its SDK
     * is present, by a class name that this checkout keeps hidden, so it takes no adapter; this runs
     * the adapter's load as the loader would once it is taken.
     */
    private void loadThroughAdapter() throws Exception {
        ElnoToSplashAd network = new ElnoToSplashAd();
        network.init(activity);
        shadowOf(Looper.getMainLooper()).idle();
        ElnoToLoads.SplashLoaded load = new ElnoToLoads.SplashLoaded();
        network.loadAd(activity, parameter(splashSource() + ":splash-unit"), load);
        shadowOf(Looper.getMainLooper()).idle();
        if (load.ad != null) {
            loaded = new CompositeAd();
            loaded.setFullscreenAd(load.ad);
        }
        failure = load.error;
    }

    @Test
    public void splashAdIsShownThenEndsWhenItsTimeIsOver() throws Exception {
        loadThroughAdapter();
        assertNull(failure);
        assertNotNull(loaded);
        assertNotNull(loaded.fullscreenAd);

        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        loaded.fullscreenAd.setEventListener(events);
        loaded.show(container);
        shadowOf(Looper.getMainLooper()).idle();

        PlaceholderAdView view = (PlaceholderAdView) findPlaceholder(container);
        assertNotNull(view);
        assertEquals("splash-unit", view.titleView.getText().toString());
        view.performClick();
        assertEquals(List.of("impression", "click"), events);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("impression", "click", "timeover"), events);
    }

    @Test
    public void skippingEndsTheSplashOnce() throws Exception {
        loadThroughAdapter();

        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        loaded.fullscreenAd.setEventListener(events);
        loaded.show(container);
        shadowOf(Looper.getMainLooper()).idle();

        TextView skip = ((PlaceholderAdView) findPlaceholder(container)).skipView;
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("impression", "skip"), events);
    }

    @Test
    public void theLoaderReportsAFailureWhenTheNetworkIsNotTakenOrUnknown() throws Exception {
        load(splashSource() + ":splash-unit");
        assertNull(loaded);
        assertEquals(AdErrorCode.ERROR.code, failure.code);

        failure = null;
        load("nosuchsource:splash-unit");
        assertNull(loaded);
        assertTrue(failure != null);
    }

    @Test
    public void aRequestOfAFormatWithNoCallbackOfItsOwnReportsItsFailure() throws Exception {
        SplashAdConfig parameter = parameter("nosuchsource:splash-unit");
        // the format the ad loader asks with when neither the event nor the request names one
        parameter.status = AdStatusType.NONE;
        load(parameter);
        assertNull(loaded);
        assertNotNull(failure);
    }

    private static Object findPlaceholder(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            Object child = group.getChildAt(i);
            if (child instanceof PlaceholderAdView) {
                return child;
            }
            if (child instanceof ViewGroup) {
                Object found = findPlaceholder((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
