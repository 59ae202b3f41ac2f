package org.lorvaria.mediation.elnoto.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.format.AdStatusType;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.hulk.interstitial.base.CrawlListener;
import ads.mediation.core.model.AdDataWrapper;
import app.adconfig.NetworkConfig;
import app.ads.listener.AdDismissListener;
import app.ads.mediation.GroMoreTestConfig;
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;
import standin.PlaceholderAdView;

/** GroMore's (ElnoTo) full-screen video, loaded through the adapter that ElnoToInitializer registers, shown and closed. */
@RunWith(RobolectricTestRunner.class)
public class ElnoToFullScreenInterstitialAdTest {
    private AdFormatInfo loaded;
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        GroMoreTestConfig.reset();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theVideoShowsOverThePageAndCloses() throws Exception {
        Activity activity = GroMoreTestConfig.startOnPage();
        ActivityHolder.getInstance().onActivityResumed(activity);
        BaseCustomNetWork<AdDataWrapper, CrawlListener> adapter = (BaseCustomNetWork<AdDataWrapper, CrawlListener>)
                NetworkConfig.getEntryMap().get().values().stream()
                        .filter(e -> e.getNetworkClass() == ElnoToFullScreenInterstitialAd.class).findFirst().get()
                        .getNetworkClass().newInstance();
        AdDataWrapper parameter = new AdDataWrapper();
        parameter.paramJson = new JSONObject().put(StringDecoder.decode(""), "2468").toString();
        parameter.sourceType = "gmf";
        parameter.unitId = "unit-1";
        parameter.status = AdStatusType.DEFAULT;
        adapter.init(RuntimeEnvironment.getApplication());
        adapter.loadAd(RuntimeEnvironment.getApplication(), parameter, new CrawlListener() {
            @Override
            public void onAdLoaded(AdFormatInfo ad, boolean isCacheData) {
                loaded = ad;
            }

            @Override
            public void onAdError(AdError2 e, AdEvent event) {
                events.add("error");
            }

            @Override
            public void onAdFailed(AdError2 e, AdEvent event, boolean isCacheData) {
                events.add("failed");
            }
        });
        ShadowLooper.idleMainLooper();
        assertNotNull(loaded);
        loaded.setEventListener(new AdDismissListener() {
            @Override
            public void onAdDismissed() {
                events.add("closed");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onAdImpression() {
                events.add("shown");
            }
        });
        loaded.show();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        PlaceholderAdView shown = (PlaceholderAdView) decor.getChildAt(decor.getChildCount() - 1);
        shown.skipView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[shown, closed]", events.toString());
    }
}
