package org.lorvaria.mediation.kwad.adapter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.NativeAdLoad;
import org.robolectric.RobolectricTestRunner;

/** A Kuaishou draw (full-screen video feed) ad loaded through its adapter, as the mediation loads it. */
@RunWith(RobolectricTestRunner.class)
public class KwadDrawNativeVideoAdTest {

    @Before
    public void setUp() {
        KsAdSDK.reset();
    }

    @Test
    public void drawAdIsLoadedAndHandedOnAsANativeAd() throws Exception {
        NativeAdLoad load = NativeAdLoad.load(new KwadDrawNativeVideoAd(), "kwd", "1357", null);
        assertNull(load.error);
        assertNotNull(load.loaded);
        assertTrue(load.loaded.getNetWorkNativeAd() instanceof KsDrawAd);
    }
}
