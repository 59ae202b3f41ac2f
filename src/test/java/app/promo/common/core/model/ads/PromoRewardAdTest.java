package app.promo.common.core.model.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ads.mediation.GroMoreTestConfig;

/**
 * The promo entry's trial reward: with both placement ids configured, its load runs through the GroMore
 * rewarded video (RewardVideoLoader, RewardAdAdapter), which shows over the page and grants the reward once
 * the video is complete, then closes; without the GroMore id nothing loads and the popup counts as skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoRewardAdTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = GroMoreTestConfig.startOnPage();
    }

    @After
    public void tearDown() {
        GroMoreTestConfig.reset();
    }

    private Function0<Unit> event(String name) {
        return GroMoreTestConfig.event(events, name);
    }

    private void showTrialAd(String config) {
        GroMoreTestConfig.saveAdConfig(config);
        AdPlacementManager.INSTANCE.showTrialAd(activity, event("skipped"), event("shown"), event("fallback"),
                event("closed"), event("rewarded"));
        ShadowLooper.idleMainLooper();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTrialRewardIsEarnedOnceItsVideoIsComplete() {
        showTrialAd("adPosId.am.rewarded.trial.function=am-trial\n"
                + "adPosId.elnoTo.rewarded.trial.function=gro-trial\n");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("shown", "rewarded", "closed"), events);
        // The hint's text is set in 14 sp (setFontSize's flag), not bold.
        TextView hint = activity.findViewById(android.R.id.content).findViewWithTag("<tag_hookview>");
        assertFalse(hint.getPaint().isFakeBoldText());
    }

    @Test
    public void withoutTheGroMoreIdThePopupIsSkippedAndNothingLoads() {
        showTrialAd("adPosId.am.rewarded.trial.function=am-trial\n");
        assertEquals(Arrays.asList("skipped"), events);
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
