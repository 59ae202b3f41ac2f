package app.crawl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.kwad.sdk.api.KsAdSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ads.core.api.AdResultListener;
import ads.core.api.BaseAd;
import ads.core.util.AdError2;
import ads.format.AdStatusType;
import ads.mediation.core.model.AdDataWrapper;
import app.ads.model.AdEvent;
import app.ads.nativead.AdapterFactory;
import app.ads.nativead.AdapterRegistry;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.kwad.adapter.KwadRewardAd;

/**
 * The ad crawl: when a loaded ad's app has been downloaded, the ad's advertiser is read from the SDK's ad
 * (its crawler). The field that holds it is named by a hidden string, so the crawl finds nothing and the
 * download listener gets no download or deep link address.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCrawlTest {
    private final List<List<String>> downloads = new ArrayList<>();
    private BaseAd<?> loaded;

    @Before
    public void setUp() {
        KsAdSDK.reset();
        AdapterRegistry.getInstance().factory = new AdapterFactory() {
            @Override
            public void onDownloadEnd(String type, String app, String pkg, String file, String url, String version, String deepLink) {
                downloads.add(Arrays.asList(type, app, pkg, file, url, version, deepLink));
            }

            @Override
            public void onInstalled(String type, String app, String pkg, String file, String url, String version, String deepLink) {
            }
        };
    }

    @After
    public void tearDown() {
        AdapterRegistry.getInstance().factory = null;
    }

    @Test
    public void aDownloadedAdsAdvertiserIsNotFound() throws Exception {
        AdDataWrapper parameter = new AdDataWrapper();
        parameter.paramJson = new JSONObject().put(StringDecoder.decode(""), "1234").toString();
        parameter.sourceType = "kwr";
        parameter.unitId = "unit-1";
        parameter.status = AdStatusType.DEFAULT;
        KwadRewardAd adapter = new KwadRewardAd();
        adapter.init(RuntimeEnvironment.getApplication());
        adapter.loadAd(RuntimeEnvironment.getApplication(), parameter, new AdResultListener() {
            @Override public void onAdError(AdError2 e, AdEvent event) { }
            @Override public void onAdLoaded(BaseAd ad, boolean isCacheData) { loaded = ad; }
            @Override public void onAdFailed(AdError2 e, AdEvent event, boolean isCacheData) { }
        });
        ShadowLooper.idleMainLooper();
        assertNotNull(loaded);

        loaded.notifyDownloadEnd("kwr", "Game", "com.example.game", "1.0", "/sdcard/game.apk");

        assertFalse(loaded.getResolveAdDataOptional().isPresent());
        assertEquals(1, downloads.size());
        assertEquals(Arrays.asList("kwr", "Game", "com.example.game", "/sdcard/game.apk", null, "1.0", null), downloads.get(0));
    }
}
