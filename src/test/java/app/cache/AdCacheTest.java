package app.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.mediation.core.model.BaseAd;

/** The ad caches' rules: the dearest valid ad of a placement goes first, invalid ones are dropped, a poll takes none below its cost. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheTest {

    private static BaseAd ad(int cost, boolean valid) {
        return new BaseAd() {
            @Override public boolean isValidAd() { return valid; }
            @Override public long getExpiredTime() { return 0L; }
            @Override public int getCost() { return cost; }
        };
    }

    @Test
    public void aPollTakesTheDearestValidAdAtItsCost() {
        AdCache<BaseAd> cache = new AdCache<>();
        BaseAd cheap = ad(10, true);
        BaseAd expired = ad(30, false);
        BaseAd dear = ad(20, true);
        cache.addAd("page", "tag", cheap);
        cache.addAd("page", "tag", expired);
        cache.addAd("page", "tag", dear);

        assertSame(dear, cache.pollAd("page", 0));
        assertNull(cache.pollAd("page", 11));
        assertFalse(cache.hasNoValidAd("page"));
        // a poll at the ad's own cost takes it
        assertSame(cheap, cache.pollAd("page", 10));
        assertTrue(cache.hasNoValidAd("page"));
    }
}
