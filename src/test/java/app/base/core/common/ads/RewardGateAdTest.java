package app.base.core.common.ads;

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

import ads.core.util.AdError2;
import app.ads.mediation.GroMoreTestConfig;
import app.launch.core.PrivacyStartupGate;
import standin.PlaceholderAdView;

/**
 * The rewarded ad the wallpaper preview shows before it sets a wallpaper (AdImpressionCallback): the page is told
 * closed, and so unlocks, only once the loaded ad has been shown and closed.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardGateAdTest {
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        GroMoreTestConfig.start();
    }

    @After
    public void tearDown() {
        GroMoreTestConfig.reset();
    }

    @Test
    public void thePageUnlocksOnlyAfterTheAdWasShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdImpressionCallback ad = new AdImpressionCallback();
        ad.setPlacement("reward-unit");
        ad.loadAd(activity, new AdImpressionCallback.Listener() {
            @Override public void onAdImpression() { events.add("impression"); }
            @Override public void onShown() { events.add("shown"); }
            @Override public void onClosed() { events.add("closed"); }
            @Override public void onFailed(AdError2 adError) { events.add("failed"); }
        });
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof PlaceholderAdView);
        assertEquals(Arrays.asList("shown", "impression"), events);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("shown", "impression", "closed"), events);
    }
}
