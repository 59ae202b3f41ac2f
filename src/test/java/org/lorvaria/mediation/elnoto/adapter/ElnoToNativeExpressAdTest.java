package org.lorvaria.mediation.elnoto.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.NativeAdLoad;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;

import ads.core.util.ActivityHolder;
import ads.hulk.nativead.base.NativeAdHolder;
import app.ads.mediation.GroMoreTestConfig;

/** A GroMore (ElnoTo) express native ad, express draw ad and banner ad, each loaded through the adapter that the network table registers, and shown. */
@RunWith(RobolectricTestRunner.class)
public class ElnoToNativeExpressAdTest {

    @Before
    public void setUp() {
        GroMoreTestConfig.start();
    }

    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        GroMoreTestConfig.reset();
    }

    @Test
    public void expressAdIsRenderedIntoTheContainerAndCountsItsShowAndClick() throws Exception {
        NativeAdLoad.inFront();
        NativeAdLoad load = NativeAdLoad.load(NativeAdLoad.registered(ElnoToNativeExpressAd.class), "gme", "2468", null);
        assertNull(load.error);
        assertNotNull(load.loaded);
        GMNativeAd ad = (GMNativeAd) load.loaded.getNetWorkNativeAd();

        NativeAdHolder holder = load.prepareInViews();
        // The rendered express view lies in the express layout that replaced the container's views.
        View expressView = ad.getExpressView();
        assertNotNull(expressView);
        assertSame(holder.container, expressView.getParent().getParent().getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, expressView.getLayoutParams().width);
        assertTrue(load.loaded.isRecordedImpression());

        assertFalse(load.loaded.isRecordedClicked());
        expressView.performClick();
        assertTrue(load.loaded.isRecordedClicked());
    }

    @Test
    public void drawAdIsRenderedIntoTheContainerAndCountsItsShowAndClick() throws Exception {
        NativeAdLoad.inFront();
        NativeAdLoad load = NativeAdLoad.load(NativeAdLoad.registered(ElnoToNativeDrawExpressAd.class), "gmde", "1593", null);
        assertNull(load.error);
        assertNotNull(load.loaded);
        GMDrawAd ad = (GMDrawAd) load.loaded.getNetWorkNativeAd();

        NativeAdHolder holder = load.prepareInViews();
        View expressView = ad.getExpressView();
        assertNotNull(expressView);
        assertSame(holder.container, expressView.getParent().getParent().getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, expressView.getLayoutParams().width);
        assertTrue(load.loaded.isRecordedImpression());

        assertFalse(load.loaded.isRecordedClicked());
        expressView.performClick();
        assertTrue(load.loaded.isRecordedClicked());
    }

    @Test
    public void bannerIsRenderedByTheAppIntoTheContainerAndCountsItsShowAndClick() throws Exception {
        NativeAdLoad.inFront();
        NativeAdLoad load = NativeAdLoad.load(NativeAdLoad.registered(ElnoToBannerAd.class), "gmb", "1357", null);
        assertNull(load.error);
        assertTrue(load.loaded.getNetWorkNativeAd() instanceof GMBannerAd);

        NativeAdHolder holder = new NativeAdHolder();
        holder.container = new FrameLayout(RuntimeEnvironment.getApplication());
        load.loaded.prepare(holder, null);
        // the banner's native ad is laid into the app's large-image layout
        View banner = holder.container.getChildAt(0);
        assertEquals("1357", ((TextView) banner.findViewById(org.brilaria.mediation.elnoto.R.id.tv_listitem_ad_title)).getText().toString());
        TextView cta = banner.findViewById(org.brilaria.mediation.elnoto.R.id.btn_listitem_creative);
        assertEquals("Open", cta.getText().toString());
        ShadowLooper.idleMainLooper();
        assertTrue(load.loaded.isRecordedImpression());
        cta.performClick();
        assertTrue(load.loaded.isRecordedClicked());
    }
}
