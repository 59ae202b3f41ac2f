package app.ads.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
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
import java.util.concurrent.TimeUnit;

import app.ads.mediation.GroMoreTestConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The hook's rewarded ad (NewcomerAdShowHelper.showRewarded): with both placement ids configured it loads through the kit
 * loader's GroMore rewarded video, shows it over the page with the hint banner, and closes after the video;
 * without the GroMore id the caller hears start, then failure, and nothing loads.
 */
@RunWith(RobolectricTestRunner.class)
public class HookRewardedAdTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = GroMoreTestConfig.startOnPage();
        NewcomerAdShowHelper.enabled = true;
    }

    @After
    public void tearDown() {
        NewcomerAdShowHelper.enabled = false;
        GroMoreTestConfig.reset();
    }

    private Function0<Unit> event(String name) {
        return GroMoreTestConfig.event(events, name);
    }

    private void showRewarded(String config) {
        GroMoreTestConfig.saveAdConfig(config);
        NewcomerAdShowHelper.INSTANCE.showRewarded(event("start"), event("failure"), event("shown"), event("dismissed"));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theRewardedAdShowsWithItsHintAndCloses() {
        showRewarded("adPosId.am.rewarded.getting_younger=am-young\n"
                + "adPosId.elnoTo.rewarded.getting_younger=gro-young\n");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("start", "shown", "dismissed"), events);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(content.findViewWithTag("<tag_hookview>"));
    }

    @Test
    public void withoutTheGroMoreIdTheRequestFails() {
        showRewarded("adPosId.am.rewarded.getting_younger=am-young\n");
        assertEquals(Arrays.asList("start", "failure"), events);
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
