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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.NativeAdLoad;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import ads.core.util.ActivityHolder;
import ads.core.util.AdErrorCode;
import ads.hulk.nativead.base.NativeAdHolder;
import standin.PlaceholderAdView;

/** A Baidu native express (feed) ad loaded through its adapter, as the mediation loads it, and shown in its container. */
@RunWith(RobolectricTestRunner.class)
public class BaiduNativeExpressAdTest {

    private NativeAdLoad load;

    private void load(String placementId) throws Exception {
        load = NativeAdLoad.load(new BaiduNativeExpressAd(), "bdn", placementId, null);
    }

    @Test
    public void feedAdIsShownInItsContainerAndItsCloseIconHidesIt() throws Exception {
        Activity activity = NativeAdLoad.inFront();
        load("2468");
        assertNull(load.error);
        assertNotNull(load.loaded);
        assertTrue(load.loaded.getNetWorkNativeAd() instanceof NativeResponse);

        NativeAdHolder holder = new NativeAdHolder();
        holder.container = new FrameLayout(activity);
        holder.container.addView(new View(activity));
        load.loaded.prepare(holder, null);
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
        assertNull(load.loaded);
        assertEquals(AdErrorCode.NO_ACTIVITY.code, load.error.code);
    }
}
