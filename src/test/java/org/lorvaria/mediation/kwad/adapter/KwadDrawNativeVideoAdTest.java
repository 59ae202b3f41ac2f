package org.lorvaria.mediation.kwad.adapter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ads.core.util.AdError2;
import ads.format.AdStatusType;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdBinder;
import ads.hulk.nativead.base.NativeAdCompat;
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;

/** A Kuaishou draw (full-screen video feed) ad loaded through its adapter, as the mediation loads it. */
@RunWith(RobolectricTestRunner.class)
public class KwadDrawNativeVideoAdTest {

    private HulkNativeAdBase loaded;
    private AdError2 error;

    @Before
    public void setUp() {
        KsAdSDK.reset();
    }

    @Test
    public void drawAdIsLoadedAndHandedOnAsANativeAd() throws Exception {
        NativeAdCompat parameter = new NativeAdCompat();
        parameter.paramJson = new JSONObject().put(StringDecoder.decode(""), "1357").toString();
        parameter.sourceType = "kwd";
        parameter.unitId = "unit-1";
        // The ad loaders give each request its status before the adapter loads it.
        parameter.status = AdStatusType.DEFAULT;
        KwadDrawNativeVideoAd adapter = new KwadDrawNativeVideoAd();
        adapter.init(RuntimeEnvironment.getApplication());
        adapter.loadAd(RuntimeEnvironment.getApplication(), parameter, new NativeAdBinder() {
            @Override
            public void onAdLoaded(HulkNativeAdBase ad, boolean isCacheData) {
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
        assertTrue(loaded.getNetWorkNativeAd() instanceof KsDrawAd);
    }
}
