package org.lorvaria.mediation.kwad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsNativeAd;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.lorvaria.mediation.openapi.NativeMediaView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;

import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.format.AdStatusType;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdBinder;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdHolder;
import app.adconfig.NetworkConfig;
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;
import standin.PlaceholderAdView;

/** A Kuaishou self-rendered native ad loaded through the adapter that the network table registers, and shown. */
@RunWith(RobolectricTestRunner.class)
public class KwadNativeAdTest {

    private HulkNativeAdBase loaded;
    private AdError2 error;

    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        KsAdSDK.reset();
    }

    @SuppressWarnings("unchecked")
    private void load(String placementId) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder.getInstance().onActivityResumed(activity);
        Class<?> adapterClass = NetworkConfig.getEntryMap().get().values().stream()
                .filter(e -> e.getNetworkClass() == KwadNativeAd.class).findFirst().get().getNetworkClass();
        BaseCustomNetWork<NativeAdCompat, NativeAdBinder> adapter =
                (BaseCustomNetWork<NativeAdCompat, NativeAdBinder>) adapterClass.newInstance();
        NativeAdCompat parameter = new NativeAdCompat();
        parameter.paramJson = new JSONObject().put(StringDecoder.decode(""), placementId).toString();
        parameter.sourceType = "kwn";
        parameter.unitId = "unit-1";
        parameter.status = AdStatusType.DEFAULT;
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
    }

    @Test
    public void nativeAdFillsTheLayoutAndItsCallToActionIsClickable() throws Exception {
        load("1357");
        assertNull(error);
        assertNotNull(loaded);
        assertTrue(loaded.getNetWorkNativeAd() instanceof KsNativeAd);

        NativeAdHolder holder = new NativeAdHolder();
        holder.container = new FrameLayout(RuntimeEnvironment.getApplication());
        holder.mediaView = new NativeMediaView(RuntimeEnvironment.getApplication());
        holder.titleView = new TextView(RuntimeEnvironment.getApplication());
        holder.ctaView = new TextView(RuntimeEnvironment.getApplication());
        loaded.prepare(holder, null);
        assertEquals("1357", holder.titleView.getText().toString());
        assertEquals("Open", holder.ctaView.getText().toString());
        assertTrue(holder.mediaView.getChildAt(0) instanceof PlaceholderAdView);
        // With no clickable-view configuration only the call to action is registered.
        assertTrue(holder.ctaView.hasOnClickListeners());
        assertTrue(!holder.container.hasOnClickListeners());
    }

    @Test
    public void aPositionIdTheSdkRefusesFailsWithTheMappedCode() throws Exception {
        load("0");
        assertNull(loaded);
        assertEquals(AdErrorCode.TIMEOUT.code, error.code);
    }
}
