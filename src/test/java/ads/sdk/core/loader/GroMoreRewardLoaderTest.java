package ads.sdk.core.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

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
import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.model.FlowState;
import ads.loader.RewardAdAdapter;
import app.ads.init.FullScreenAd;
import app.ads.init.SlotConfig;
import app.launch.core.PrivacyStartupGate;
import standin.PlaceholderAdView;
import app.ads.mediation.GroMoreTestConfig;

/**
 * The GroMore rewarded video: its loader (RewardVideoLoader) loads it for the page in front and hands out its
 * RewardAdAdapter, which shows it over the page; the reward is granted once the video is complete, not when
 * it is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class GroMoreRewardLoaderTest {
    private final List<String> events = new ArrayList<>();
    private final List<FullScreenAd> loaded = new ArrayList<>();
    private int rewards;
    private Activity activity;

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        GroMoreTestConfig.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        for (FullScreenAd ad : loaded) {
            ad.refresh();
        }
        GroMoreTestConfig.reset();
    }

    private void load(String adUnit) {
        new RewardVideoLoader().load(new SlotConfig("test-app", adUnit, "reward", "1", 0L, null),
                new AdLoadCallback<FullScreenAd>() {
                    @Override public void onUpdate(FullScreenAd ad) { loaded.add(ad); }
                    @Override public void onResult(AdIdentity result) { events.add(result.getSlot().name()); }
                });
        ShadowLooper.idleMainLooper();
    }

    private PlaceholderAdView show() {
        FullScreenAd ad = loaded.get(0);
        ad.setListener(new AdEventListener() {
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdDismissed() { events.add("dismissed"); }
            @Override public void onAdImpression() { events.add("shown"); }
            @Override public void onError(AdIdentity result) { events.add(result.getSlot().name()); }
        });
        ad.show(reward -> rewards++, null);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (PlaceholderAdView) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void theRewardIsGrantedOnceTheVideoIsComplete() {
        load("reward-unit");
        assertTrue(loaded.get(0) instanceof RewardAdAdapter);
        show();
        assertEquals(Arrays.asList("shown"), events);
        assertEquals(0, rewards);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, rewards);
        assertEquals(Arrays.asList("shown", "dismissed"), events);
    }

    @Test
    public void aFailedLoadReportsItsError() {
        load("");
        assertEquals(0, loaded.size());
        assertEquals(Arrays.asList(FlowState.FAILED.name()), events);
    }
}
