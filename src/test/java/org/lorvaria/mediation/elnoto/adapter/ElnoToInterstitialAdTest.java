package org.lorvaria.mediation.elnoto.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.robolectric.Robolectric;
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
import app.ads.mediation.MediationManager;
import app.ads.mediation.ecpm.AdSdkInitializer;
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;
import standin.PlaceholderAdView;

/** A GroMore (ElnoTo) interstitial loaded through the adapter that the network table registers, and shown. */
@RunWith(RobolectricTestRunner.class)
public class ElnoToInterstitialAdTest {
    private AdFormatInfo loaded;
    private AdError2 error;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        MediationManager.instance = new MediationManager() {
            @Override
            public String getAppId() {
                return "test-app";
            }
        };
        AdSdkInitializer.init(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        AdSdkInitializer.initialized.set(false);
        MediationManager.instance = null;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void loadedAdLiesOverTheActivityAndReportsShowClickAndClose() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder.getInstance().onActivityResumed(activity);
        Class<?> adapterClass = NetworkConfig.getEntryMap().get().values().stream()
                .filter(e -> e.getNetworkClass() == ElnoToInterstitialAd.class).findFirst().get().getNetworkClass();
        BaseCustomNetWork<AdDataWrapper, CrawlListener> adapter =
                (BaseCustomNetWork<AdDataWrapper, CrawlListener>) adapterClass.newInstance();
        AdDataWrapper parameter = new AdDataWrapper();
        parameter.paramJson = new JSONObject().put(StringDecoder.decode(""), "8642").toString();
        parameter.sourceType = "gmi";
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
                error = e;
            }

            @Override
            public void onAdFailed(AdError2 e, AdEvent event, boolean isCacheData) {
                error = e;
            }
        });
        ShadowLooper.idleMainLooper();
        assertNull(error);
        assertNotNull(loaded);
        assertTrue(loaded.isAdLoaded());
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
        ShadowLooper.idleMainLooper();
        assertFalse(loaded.isAdLoaded());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        PlaceholderAdView shown = (PlaceholderAdView) decor.getChildAt(decor.getChildCount() - 1);
        assertEquals("8642", shown.titleView.getText().toString());
        shown.performClick();
        shown.skipView.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shown.getParent());
        assertEquals("[shown, clicked, closed]", events.toString());
    }
}
