package ads.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ads.core.mediation.loader.ElnotoNativeAdFlow;
import ads.core.model.AdIdentity;
import ads.core.model.FlowState;
import app.flow.screen.ScreenFlow;
import app.launch.core.PrivacyStartupGate;
import kotlin.Unit;
import app.ads.mediation.GroMoreTestConfig;

/**
 * The in-feed native ad as the feed asks for it (ads.flow.FlowAdLoader): through the kit's loader and the
 * GroMore native loader (NativeAdLoader on its base Analytics) onto the SDK stand-in's placeholder ad.
 */
@RunWith(RobolectricTestRunner.class)
public class InFeedNativeAdTest {
    private final List<Object> loaded = new ArrayList<>();
    private final List<AdIdentity> failed = new ArrayList<>();

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        GroMoreTestConfig.start();
    }

    @After
    public void tearDown() {
        GroMoreTestConfig.reset();
    }

    private void request(String key, String adUnit, boolean isFlow) {
        FlowAdLoader.INSTANCE.loadAdWithCallbacks(key, 156f, 208f, adUnit, "native", "feed", null, isFlow,
                ad -> { loaded.add(ad); return Unit.INSTANCE; },
                error -> { failed.add(error); return Unit.INSTANCE; });
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theFeedGetsTheNetworksNativeAdForItsUnit() {
        request("feed-1", "unit-1", true);
        assertEquals(0, failed.size());
        assertEquals(1, loaded.size());
        ScreenFlow<?, ?> ad = (ScreenFlow<?, ?>) loaded.get(0);
        assertTrue(ad instanceof ElnotoNativeAdFlow);
        assertEquals("unit-1", ad.getAdUnitId());
        assertTrue(ad.isReady());
    }

    @Test
    public void aPreloadedAdIsKeptForTheNextRequestOfItsKey() {
        FlowAdLoader.INSTANCE.loadAdSimple("feed-2", 156f, 208f, "unit-2", "native", "feed", null);
        ShadowLooper.idleMainLooper();
        request("feed-2", "unit-2", false);
        assertEquals(1, loaded.size());
        assertEquals("unit-2", ((ScreenFlow<?, ?>) loaded.get(0)).getAdUnitId());
        // handed out once: the next request without a load of its own finds nothing
        request("feed-2", "unit-2", false);
        assertEquals(1, loaded.size());
        assertEquals(FlowState.NOT_READY_STATE, failed.get(0).getSlot());
    }

    @Test
    public void aFailedNetworkLoadReportsItsError() {
        request("feed-3", "", true);
        assertEquals(0, loaded.size());
        assertEquals(FlowState.FAILED, failed.get(0).getSlot());
        assertTrue(failed.get(0).getError() != null);
    }
}
