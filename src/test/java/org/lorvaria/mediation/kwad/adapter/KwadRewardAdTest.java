package org.lorvaria.mediation.kwad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.elnoto.adapter.ElnoToLoads;
import org.lorvaria.mediation.NativeAdLoad;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.core.api.AdResultListener;
import ads.core.api.BaseRewardAd;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.ads.listener.RewardAdEventListener;
import app.ads.model.AdEvent;
import app.ads.nativead.AdReward;
import standin.PlaceholderAdView;

/** A Kuaishou reward ad loaded through its adapter, as the mediation loads it, shown over the activity and watched to its reward. */
@RunWith(RobolectricTestRunner.class)
public class KwadRewardAdTest {

    private BaseRewardAd loaded;
    private AdError2 error;
    private AdReward reward;

    private final AdResultListener listener = new AdResultListener() {
        @Override
        public void onAdError(AdError2 e, AdEvent event) {
            error = e;
        }

        @Override
        public void onAdLoaded(BaseRewardAd ad, boolean isCacheData) {
            loaded = ad;
        }

        @Override
        public void onAdFailed(AdError2 e, AdEvent event, boolean isCacheData) {
            error = e;
        }
    };

    @Before
    public void setUp() {
        KsAdSDK.reset();
    }

    private void load(String placementId) throws Exception {
        ElnoToLoads.load(KwadRewardAd.class, placementId, "kwr", null, listener);
    }

    @Test
    public void loadedRewardAdShowsItsPlaceholderOverTheActivity() throws Exception {
        Activity activity = NativeAdLoad.inFront();
        load("1234");
        assertNull(error);
        assertNotNull(loaded);
        assertTrue(KsAdSDK.isStarted());
        assertTrue(((KwadRewardAd.KwadStaticRewardAd) loaded).isAdLoaded());

        loaded.setEventListener(new RewardAdEventListener() {
            @Override
            public void attachDismissCallback(AdReward r) {
                reward = r;
            }

            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }
        });
        ((KwadRewardAd.KwadStaticRewardAd) loaded).show();
        ShadowLooper.idleMainLooper();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        PlaceholderAdView shown = null;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof PlaceholderAdView) {
                shown = (PlaceholderAdView) decor.getChildAt(i);
            }
        }
        assertNotNull(shown);
        assertEquals("1234", shown.titleView.getText().toString());
        // Shown once: the ad no longer counts as loaded.
        assertFalse(((KwadRewardAd.KwadStaticRewardAd) loaded).isAdLoaded());
        shown.skipView.performClick();
        assertNotNull(reward);
    }

    @Test
    public void positionIdTheNetworkRefusesIsReportedAsALoadError() throws Exception {
        load("0");
        assertNull(loaded);
        // the network's code (40003) is mapped as the mediation reads it
        assertEquals(AdErrorCode.TIMEOUT.code, error.code);
    }

    @Test
    public void aPlacementIdThatIsNoNumberIsReportedAsALoadError() throws Exception {
        load("reward");
        assertNull(loaded);
        assertEquals(AdErrorCode.NO_AD_FILL.code, error.code);
    }
}
