package org.lorvaria.mediation.baidu.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.format.AdStatusType;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdBinder;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdHolder;
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;
import standin.PlaceholderAdView;

/** A Baidu express (SDK-rendered) feed ad loaded through its adapter, as the mediation loads it, and rendered into its container. */
@RunWith(RobolectricTestRunner.class)
public class BaiduNativeExpressNewAdTest {

    private HulkNativeAdBase loaded;
    private AdError2 error;
    private Activity activity;

    private final NativeAdBinder listener = new NativeAdBinder() {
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
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder.getInstance().onActivityResumed(activity);
    }

    private void load(String placementId) throws Exception {
        NativeAdCompat parameter = new NativeAdCompat();
        parameter.paramJson = new JSONObject().put(StringDecoder.decode(""), placementId).toString();
        parameter.sourceType = "bdne";
        parameter.unitId = "unit-1";
        parameter.status = AdStatusType.DEFAULT;
        BaiduNativeExpressNewAd adapter = new BaiduNativeExpressNewAd();
        adapter.init(RuntimeEnvironment.getApplication());
        adapter.loadAd(RuntimeEnvironment.getApplication(), parameter, listener);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void expressAdIsRenderedIntoItsContainer() throws Exception {
        load("1357");
        assertNull(error);
        assertNotNull(loaded);

        NativeAdHolder holder = new NativeAdHolder();
        holder.container = new FrameLayout(activity);
        loaded.prepare(holder, null);
        ShadowLooper.idleMainLooper();
        PlaceholderAdView rendered = (PlaceholderAdView) holder.container.getChildAt(0);
        assertEquals("1357", rendered.titleView.getText().toString());
    }

    @Test
    public void noAdFromTheSdkFailsTheLoadWithNoFill() throws Exception {
        load("none");
        assertNull(loaded);
        assertEquals(AdErrorCode.NO_FILL.code, error.code);
    }
}
