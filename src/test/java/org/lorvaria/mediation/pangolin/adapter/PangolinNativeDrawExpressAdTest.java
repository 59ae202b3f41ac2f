package org.lorvaria.mediation.pangolin.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;

import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.format.AdSize;
import ads.format.AdStatusType;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdBinder;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdHolder;
import app.adconfig.NetworkConfig;
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;
import standin.PlaceholderAdView;

/** A Pangle draw template ad loaded through the adapter that the network table registers, and shown. */
@RunWith(RobolectricTestRunner.class)
public class PangolinNativeDrawExpressAdTest {

    private HulkNativeAdBase loaded;
    private AdError2 error;

    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
    }

    @SuppressWarnings("unchecked")
    private void load(String codeId) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder.getInstance().onActivityResumed(activity);
        Class<?> adapterClass = NetworkConfig.getEntryMap().get().values().stream()
                .filter(e -> e.getNetworkClass() == PangolinNativeDrawExpressAd.class).findFirst().get().getNetworkClass();
        BaseCustomNetWork<NativeAdCompat, NativeAdBinder> adapter =
                (BaseCustomNetWork<NativeAdCompat, NativeAdBinder>) adapterClass.newInstance();
        NativeAdCompat parameter = new NativeAdCompat();
        parameter.paramJson = new JSONObject().put(StringDecoder.decode(""), codeId).toString();
        parameter.sourceType = "pgd";
        parameter.unitId = "unit-1";
        parameter.status = AdStatusType.DEFAULT;
        parameter.adSize = new AdSize(1080, 1920);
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
    public void drawAdIsRenderedAndShownInItsContainer() throws Exception {
        load("2468");
        assertNull(error);
        assertNotNull(loaded);
        assertTrue(loaded.getNetWorkNativeAd() instanceof TTNativeExpressAd);

        NativeAdHolder holder = new NativeAdHolder();
        holder.container = new FrameLayout(RuntimeEnvironment.getApplication());
        holder.container.addView(new View(RuntimeEnvironment.getApplication()));
        loaded.prepare(holder, null);
        assertEquals(View.GONE, holder.container.getChildAt(0).getVisibility());
        assertEquals("2468", ((PlaceholderAdView) holder.container.getChildAt(1)).titleView.getText().toString());
    }

    @Test
    public void aCodeIdTheSdkDoesNotKnowFailsAsAnInvalidPlacement() throws Exception {
        load("draw");
        assertNull(loaded);
        assertEquals(AdErrorCode.INVALID_PLACEMENT_ID.code, error.code);
    }
}
