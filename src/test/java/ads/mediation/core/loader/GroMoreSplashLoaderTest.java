package ads.mediation.core.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.core.model.AdLoadCallback;
import ads.core.model.AdIdentity;
import ads.core.model.FlowState;
import ads.loader.SplashAdAdapter;
import ads.mediation.networkrequest.AdRequestWithInfo;
import app.launch.core.PrivacyStartupGate;
import app.view.panel.PanelAdListener;
import app.view.panel.PanelBase;
import standin.PlaceholderAdView;
import app.ads.mediation.GroMoreTestConfig;

/**
 * The GroMore splash ad: its loader (GroMoreSplashAdLoader) loads it for the page in front and hands out its
 * SplashAdAdapter, which shows it into a container and reports shown, then dismissed once its time is over.
 */
@RunWith(RobolectricTestRunner.class)
public class GroMoreSplashLoaderTest {
    private final List<String> events = new ArrayList<>();
    private final List<PanelBase<AdRequestWithInfo>> loaded = new ArrayList<>();
    private FrameLayout container;

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        GroMoreTestConfig.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // the ad shows once its container is laid out on the page
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        GroMoreTestConfig.reset();
    }

    private void load(String adUnit) {
        new GroMoreSplashAdLoader().load(new AdRequestWithInfo("test-app", adUnit, "splash", "1", 0L, null, null),
                new AdLoadCallback<PanelBase<AdRequestWithInfo>>() {
                    @Override public void onUpdate(PanelBase<AdRequestWithInfo> ad) { loaded.add(ad); }
                    @Override public void onResult(AdIdentity result) { events.add(result.getSlot().name()); }
                });
        ShadowLooper.idleMainLooper();
    }

    private void show(PanelBase<AdRequestWithInfo> ad) {
        ad.setListener(new PanelAdListener() {
            @Override public void onComplete() { events.add("skipped"); }
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdDismissed() { events.add("dismissed"); }
            @Override public void onAdImpression() { events.add("shown"); }
            @Override public void onError(AdIdentity result) { events.add(result.getSlot().name()); }
        });
        ad.showIndicatorView(container, null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theSplashIsLoadedShownAndDismissedWhenItsTimeIsOver() {
        load("splash-unit");
        assertEquals(1, loaded.size());
        assertTrue(loaded.get(0) instanceof SplashAdAdapter);
        show(loaded.get(0));
        assertTrue(container.getChildAt(0) instanceof PlaceholderAdView);
        assertEquals(Arrays.asList("shown"), events);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("shown", "dismissed"), events);
        // its show timeout (4 s) was stopped once it was shown: no failure follows
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("shown", "dismissed"), events);
    }

    @Test
    public void aShownSplashIsNotShownAgain() {
        load("splash-unit");
        show(loaded.get(0));
        events.clear();
        show(loaded.get(0));
        assertEquals(Arrays.asList(FlowState.LOADING.name()), events);
        loaded.get(0).refresh();
    }

    @Test
    public void aFailedLoadReportsItsError() {
        load("");
        assertEquals(0, loaded.size());
        assertEquals(Arrays.asList(FlowState.FAILED.name()), events);
    }
}
