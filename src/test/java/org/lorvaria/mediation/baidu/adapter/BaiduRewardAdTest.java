package org.lorvaria.mediation.baidu.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.elnoto.adapter.ElnoToLoads;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.core.api.AdResultListener;
import ads.core.api.BaseRewardAd;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.format.AdSize;
import app.ads.listener.RewardAdEventListener;
import app.ads.model.AdEvent;
import app.launch.core.PrivacyStartupGate;
import app.ads.nativead.AdReward;
import standin.PlaceholderAdView;

/** A Baidu rewarded video loaded through its adapter, as the mediation loads it, and watched to its reward. */
@RunWith(RobolectricTestRunner.class)
public class BaiduRewardAdTest {

    private BaseRewardAd loaded;
    private AdError2 error;
    private AdReward reward;
    private boolean dismissed;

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

    private void load(AdSize size) throws Exception {
        // the network table does not register this adapter: the test loads one of its own
        ElnoToLoads.load(new BaiduRewardAd(), "9753", "bdr", size, listener);
    }

    @Test
    public void watchedVideoOnTheSdkPageGivesTheRewardAndCloses() throws Exception {
        // pages close at once until the privacy agreement is accepted (the start gate): it is
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        load(new AdSize(720, 1280));
        assertNull(error);
        assertNotNull(loaded);
        loaded.setEventListener(new RewardAdEventListener() {
            @Override
            public void attachDismissCallback(AdReward r) {
                reward = r;
            }

            @Override
            public void onAdDismissed() {
                dismissed = true;
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }
        });

        ((BaiduRewardAd.BaiduStaticRewardAd) loaded).show();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppActivity page = Robolectric.buildActivity(AppActivity.class, started).setup().get();
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        PlaceholderAdView shown = (PlaceholderAdView) decor.getChildAt(decor.getChildCount() - 1);
        assertEquals("9753", shown.titleView.getText().toString());

        shown.skipView.performClick();
        assertNotNull(reward);
        assertTrue(dismissed);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRequestWithoutAnAdSizeEndsWithAdSizeEmpty() throws Exception {
        load(null);
        assertNull(loaded);
        assertEquals(AdErrorCode.AD_SIZE_EMPTY.code, error.code);
    }
}
