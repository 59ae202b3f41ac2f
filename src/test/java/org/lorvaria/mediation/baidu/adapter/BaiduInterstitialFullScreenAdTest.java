package org.lorvaria.mediation.baidu.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.elnoto.adapter.ElnoToLoads;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.core.util.AdError2;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.hulk.interstitial.base.CrawlListener;
import app.ads.model.AdEvent;
import app.launch.core.AppLauncher;
import standin.PlaceholderAdView;

/** A Baidu full-screen video loaded through its adapter, as the mediation loads it, and shown on the SDK's page. */
@RunWith(RobolectricTestRunner.class)
public class BaiduInterstitialFullScreenAdTest {

    private AdFormatInfo loaded;
    private AdError2 error;
    private final ElnoToLoads.Events events = new ElnoToLoads.Events();

    private final CrawlListener listener = new CrawlListener() {
        @Override
        public void onAdLoaded(AdFormatInfo ad, boolean isCacheData) {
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
        ElnoToLoads.load(BaiduInterstitialFullScreenAd.class, placementId, "bdf", null, listener);
    }

    @Test
    public void loadedVideoIsShownOnTheSdkPageWhichClosesWithIt() throws Exception {
        // pages close at once until the privacy agreement is accepted (the start gate): it is
        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
        load("8642");
        assertNull(error);
        assertNotNull(loaded);

        loaded.setEventListener(events);
        loaded.show();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
        AppActivity page = Robolectric.buildActivity(AppActivity.class, started).setup().get();
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        PlaceholderAdView shown = (PlaceholderAdView) decor.getChildAt(decor.getChildCount() - 1);
        assertEquals("8642", shown.titleView.getText().toString());

        shown.skipView.performClick();
        assertTrue(page.isFinishing());
        assertEquals("[shown, closed]", events.toString());
    }

    @Test
    public void theSdkFailureMessageBecomesTheErrorCode() throws Exception {
        load("none");
        assertNull(loaded);
        assertEquals("invalid ad place id", error.code);
    }
}
