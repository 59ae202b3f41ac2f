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

import app.launch.core.PrivacyStartupGate;
import standin.PlaceholderAdView;

/** A Baidu full-screen video loaded through its adapter, as the mediation loads it, and shown on the SDK's page. */
@RunWith(RobolectricTestRunner.class)
public class BaiduInterstitialFullScreenAdTest {

    private final ElnoToLoads.Events events = new ElnoToLoads.Events();

    private final ElnoToLoads.Loaded listener = new ElnoToLoads.Loaded();

    private void load(String placementId) throws Exception {
        ElnoToLoads.load(BaiduInterstitialFullScreenAd.class, placementId, "bdf", null, listener);
    }

    @Test
    public void loadedVideoIsShownOnTheSdkPageWhichClosesWithIt() throws Exception {
        // pages close at once until the privacy agreement is accepted (the start gate): it is
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        load("8642");
        assertNull(listener.error);
        assertNotNull(listener.ad);

        listener.ad.setEventListener(events);
        listener.ad.show();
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
        assertNull(listener.ad);
        assertEquals("invalid ad place id", listener.error.code);
    }
}
