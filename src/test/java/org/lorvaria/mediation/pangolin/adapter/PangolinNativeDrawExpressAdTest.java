package org.lorvaria.mediation.pangolin.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.NativeAdLoad;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

import ads.core.util.ActivityHolder;
import ads.core.util.AdErrorCode;
import ads.format.AdSize;
import ads.hulk.nativead.base.NativeAdHolder;
import standin.PlaceholderAdView;

/** A Pangle draw template ad loaded through the adapter that the network table registers, and shown. */
@RunWith(RobolectricTestRunner.class)
public class PangolinNativeDrawExpressAdTest {

    private NativeAdLoad load;

    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
    }

    private void load(String codeId) throws Exception {
        NativeAdLoad.inFront();
        load = NativeAdLoad.load(NativeAdLoad.registered(PangolinNativeDrawExpressAd.class), "pgd", codeId, new AdSize(1080, 1920));
    }

    @Test
    public void drawAdIsRenderedAndShownInItsContainer() throws Exception {
        load("2468");
        assertNull(load.error);
        assertNotNull(load.loaded);
        assertTrue(load.loaded.getNetWorkNativeAd() instanceof TTNativeExpressAd);

        NativeAdHolder holder = new NativeAdHolder();
        holder.container = new FrameLayout(RuntimeEnvironment.getApplication());
        holder.container.addView(new View(RuntimeEnvironment.getApplication()));
        load.loaded.prepare(holder, null);
        assertEquals(View.GONE, holder.container.getChildAt(0).getVisibility());
        assertEquals("2468", ((PlaceholderAdView) holder.container.getChildAt(1)).titleView.getText().toString());
    }

    @Test
    public void aCodeIdTheSdkDoesNotKnowFailsAsAnInvalidPlacement() throws Exception {
        load("draw");
        assertNull(load.loaded);
        assertEquals(AdErrorCode.INVALID_PLACEMENT_ID.code, load.error.code);
    }
}
