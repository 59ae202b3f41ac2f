package org.lorvaria.mediation.baidu.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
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
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;
import standin.PlaceholderAdView;

/** A Baidu native express (feed) ad loaded through its adapter, as the mediation loads it, and shown in its container. */
@RunWith(RobolectricTestRunner.class)
public class BaiduNativeExpressAdTest {

    private HulkNativeAdBase loaded;
    private AdError2 error;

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

    private void load(String placementId) throws Exception {
        NativeAdCompat parameter = new NativeAdCompat();
        parameter.paramJson = new JSONObject().put(StringDecoder.decode(""), placementId).toString();
        parameter.sourceType = "bdn";
        parameter.unitId = "unit-1";
        parameter.status = AdStatusType.DEFAULT;
        BaiduNativeExpressAd adapter = new BaiduNativeExpressAd();
        adapter.init(RuntimeEnvironment.getApplication());
        adapter.loadAd(RuntimeEnvironment.getApplication(), parameter, listener);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void feedAdIsShownInItsContainerAndItsCloseIconHidesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder.getInstance().onActivityResumed(activity);
        load("2468");
        assertNull(error);
        assertNotNull(loaded);
        assertTrue(loaded.getNetWorkNativeAd() instanceof NativeResponse);

        NativeAdHolder holder = new NativeAdHolder();
        holder.container = new FrameLayout(activity);
        holder.container.addView(new View(activity));
        loaded.prepare(holder, null);
        FeedNativeView feed = (FeedNativeView) holder.container.getChildAt(1);
        assertEquals("2468", ((PlaceholderAdView) feed.getChildAt(0)).titleView.getText().toString());

        ViewGroup container = holder.container;
        container.getChildAt(container.getChildCount() - 1).performClick();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void withNoActivityTheLoadFailsBeforeTheSdkIsAsked() throws Exception {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        load("2468");
        assertNull(loaded);
        assertEquals(AdErrorCode.NO_ACTIVITY.code, error.code);
    }
}
