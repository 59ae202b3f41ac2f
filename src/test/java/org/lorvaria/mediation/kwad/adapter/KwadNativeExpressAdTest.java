package org.lorvaria.mediation.kwad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.NativeAdLoad;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.core.util.AdErrorCode;
import ads.hulk.nativead.base.NativeAdHolder;

/** A Kuaishou native express (feed) ad loaded through its adapter, as the mediation loads it, and shown on a page. */
@RunWith(RobolectricTestRunner.class)
public class KwadNativeExpressAdTest {

    private NativeAdLoad load;

    @Before
    public void setUp() {
        KsAdSDK.reset();
    }

    private void load(String placementId) throws Exception {
        load = NativeAdLoad.load(new KwadNativeExpressAd(), "kwn", placementId, null);
    }

    @Test
    public void feedAdIsLoadedAndHandedOnAsANativeAd() throws Exception {
        load("5678");
        assertNull(load.error);
        assertNotNull(load.loaded);
        assertTrue(load.loaded.getNetWorkNativeAd() instanceof KsFeedAd);

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdHolder holder = new NativeAdHolder();
        holder.container = new FrameLayout(page);
        page.setContentView(holder.container);
        load.loaded.prepare(holder, null);
        ShadowLooper.idleMainLooper();
        assertTrue(load.loaded.isRecordedImpression());
    }

    @Test
    public void placementIdThatIsNoNumberFailsBeforeTheNetworkIsAsked() throws Exception {
        load("not-a-number");
        assertNull(load.loaded);
        assertEquals(AdErrorCode.INVALID_PLACEMENT.code, load.error.code);
    }
}
