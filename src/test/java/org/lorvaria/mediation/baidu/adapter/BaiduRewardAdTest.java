package org.lorvaria.mediation.baidu.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AppActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ads.core.api.AdResultListener;
import ads.core.api.BaseAd;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.format.AdSize;
import ads.format.AdStatusType;
import ads.mediation.core.model.AdDataWrapper;
import app.ads.listener.AdEventListener;
import app.ads.model.AdEvent;
import app.ads.nativead.AdReward;
import app.base.common.StringDecoder;
import standin.PlaceholderAdView;

/** A Baidu rewarded video loaded through its adapter, as the mediation loads it, and watched to its reward. */
@RunWith(RobolectricTestRunner.class)
public class BaiduRewardAdTest {

    private BaseAd loaded;
    private AdError2 error;
    private AdReward reward;
    private boolean dismissed;

    private final AdResultListener listener = new AdResultListener() {
        @Override
        public void onAdError(AdError2 e, AdEvent event) {
            error = e;
        }

        @Override
        public void onAdLoaded(BaseAd ad, boolean isCacheData) {
            loaded = ad;
        }

        @Override
        public void onAdFailed(AdError2 e, AdEvent event, boolean isCacheData) {
            error = e;
        }
    };

    private void load(AdSize size) throws Exception {
        AdDataWrapper parameter = new AdDataWrapper();
        parameter.paramJson = new JSONObject().put(StringDecoder.decode(""), "9753").toString();
        parameter.sourceType = "bdr";
        parameter.unitId = "unit-1";
        parameter.status = AdStatusType.DEFAULT;
        parameter.adSize = size;
        BaiduRewardAd adapter = new BaiduRewardAd();
        adapter.init(RuntimeEnvironment.getApplication());
        adapter.loadAd(RuntimeEnvironment.getApplication(), parameter, listener);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void watchedVideoOnTheSdkPageGivesTheRewardAndCloses() throws Exception {
        load(new AdSize(720, 1280));
        assertNull(error);
        assertNotNull(loaded);
        loaded.setEventListener(new AdEventListener() {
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
