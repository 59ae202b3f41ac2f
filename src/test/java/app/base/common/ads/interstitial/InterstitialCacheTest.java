package app.base.common.ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import ads.core.sdk.manager.AdLoader;
import ads.core.sdk.model.AdError;
import ads.core.sdk.model.AdErrorCode;
import ads.core.sdk.model.AdEventListener;
import ads.core.sdk.model.interstitial.AdHost;
import ads.core.sdk.model.interstitial.InterstitialAd;

/**
 * The interstitial loader with a time limit: a loaded ad is bound to the page and its events reach the
 * caller; a failed load falls back to the cached ad or asks again; the time limit calls the load off
 * and reports a timeout.
 */
public class InterstitialCacheTest {

    private final InterstitialAdTimeoutLoader cache = new InterstitialAdTimeoutLoader();
    private final List<String> events = new ArrayList<>();
    private final AdHost host = new AdHost() { };
    private final AdEventListener listener = new AdEventListener() {
        @Override public void onAdImpression() { events.add("impression"); }
        @Override public void onAdClicked() { events.add("click"); }
        @Override public void onResult(AdError error) { events.add("error " + error.code); }
        @Override public void onAdDismissed() { events.add("dismissed"); }
    };

    @After
    public void tearDown() {
        cache.cancel();
        AdLoader.INSTANCE.requests.clear();
    }

    private AdLoader.Request schedule(InterstitialAd cached) {
        cache.scheduleAd("url", "callback", "unit-1", "slot-1", null,
                cached == null ? null : () -> cached, listener, host);
        assertEquals(1, AdLoader.INSTANCE.requests.size());
        return AdLoader.INSTANCE.requests.get(0);
    }

    @Test
    public void loadedAdIsBoundToThePageAndReportsItsEvents() {
        AdLoader.Request request = schedule(null);
        assertNotNull(cache.timer);

        InterstitialAd ad = new InterstitialAd("unit-1");
        request.loaded(ad);

        assertSame(host, ad.host);
        assertEquals("slot-1", ad.boundSlotId);
        assertNull(cache.timer);
        ad.listener.onAdImpression();
        ad.listener.onAdClicked();
        ad.listener.onAdDismissed();
        assertEquals("[impression, click, dismissed]", events.toString());
    }

    @Test
    public void failedLoadWithoutCachedAdAsksAgain() {
        AdLoader.Request first = schedule(null);

        first.failed(new AdError(AdErrorCode.NO_FILL, "none"));

        assertEquals(1, AdLoader.INSTANCE.requests.size());
        AdLoader.Request second = AdLoader.INSTANCE.requests.get(0);
        assertNotSame(first, second);
        assertSame(second, cache.outcome);
        assertNotNull(cache.timer);
        assertTrue(events.isEmpty());
    }

    @Test
    public void failedLoadFallsBackToTheCachedAd() {
        InterstitialAd cached = new InterstitialAd("cached");
        AdLoader.Request request = schedule(cached);

        request.failed(new AdError(AdErrorCode.NO_FILL, "none"));

        assertSame(host, cached.host);
        assertTrue(AdLoader.INSTANCE.requests.isEmpty());
        assertNull(cache.timer);
        cached.listener.onResult(new AdError(AdErrorCode.NO_FILL, "show"));
        assertEquals("[error NO_FILL]", events.toString());
    }

    @Test
    public void timeLimitCallsTheLoadOffAndReportsTimeout() throws Exception {
        schedule(null);

        // what the timer task runs on the main thread when the limit is reached
        new InterstitialAdTimeoutLoader$1(cache, "slot-1", "unit-1", listener).call();

        assertTrue(AdLoader.INSTANCE.requests.isEmpty());
        assertEquals("[error TIMEOUT]", events.toString());
    }
}
