package org.lorvaria.mediation.baidu.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.NativeAdLoad;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.core.util.AdErrorCode;
import ads.hulk.nativead.base.NativeAdHolder;
import standin.PlaceholderAdView;

/** A Baidu express (SDK-rendered) feed ad loaded through its adapter, as the mediation loads it, and rendered into its container. */
@RunWith(RobolectricTestRunner.class)
public class BaiduNativeExpressNewAdTest {

    private NativeAdLoad load;
    private Activity activity;

    @Before
    public void setUp() {
        activity = NativeAdLoad.inFront();
    }

    private void load(String placementId) throws Exception {
        load = NativeAdLoad.load(new BaiduNativeExpressNewAd(), "bdne", placementId, null);
    }

    @Test
    public void expressAdIsRenderedIntoItsContainer() throws Exception {
        load("1357");
        assertNull(load.error);
        assertNotNull(load.loaded);

        NativeAdHolder holder = new NativeAdHolder();
        holder.container = new FrameLayout(activity);
        load.loaded.prepare(holder, null);
        ShadowLooper.idleMainLooper();
        PlaceholderAdView rendered = (PlaceholderAdView) holder.container.getChildAt(0);
        assertEquals("1357", rendered.titleView.getText().toString());
        assertTrue(load.loaded.isRecordedImpression());
    }

    @Test
    public void noAdFromTheSdkFailsTheLoadWithNoFill() throws Exception {
        load("none");
        assertNull(load.loaded);
        assertEquals(AdErrorCode.NO_FILL.code, load.error.code);
    }
}
