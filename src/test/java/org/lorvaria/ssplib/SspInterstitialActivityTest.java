package org.lorvaria.ssplib;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launch.core.PrivacyStartupGate;

/**
 * The house interstitial: the interstitial screen opened for an ad that is not in the cache (shown already, or never
 * loaded) closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SspInterstitialActivityTest {

    /** Pages close at once until the privacy agreement is accepted (the start gate): it is. */
    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anAdNotInTheCacheClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SspInterstitialActivity.class)
                .putExtra(SspInterstitialAd.SSP_INTERSTITIAL_PLACEMENT_ID_KEY, "1001");
        SspInterstitialActivity screen = Robolectric.buildActivity(SspInterstitialActivity.class, intent).setup().get();
        assertTrue(screen.isFinishing());
    }
}
