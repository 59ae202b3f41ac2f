package org.lorvaria.mediation.baidu.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.elnoto.adapter.ElnoToLoads;
import org.lorvaria.mediation.baidu.activity.CarrierForDialog;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.core.util.AdErrorCode;
import app.launch.core.PrivacyStartupGate;
import standin.PlaceholderAdView;
import ads.core.util.ActivityHolder;
import com.lanbezo.camerahorcts.Waits;

/** A Baidu express interstitial loaded through its adapter, as the mediation loads it, and shown in the dialog activity. */
@RunWith(RobolectricTestRunner.class)
public class BaiduExpressInterstitialAdTest {

    private final ElnoToLoads.Loaded listener = new ElnoToLoads.Loaded();

    /**
     * An earlier test's page left resumed would be the one the ad starts from; pages close at once until the
     * privacy agreement is accepted (the start gate): it is.
     */
    @Before
    public void forgetEarlierPages() {
        ActivityHolder.getInstance().activityRef = null;
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    private void load(String placementId) throws Exception {
        ElnoToLoads.load(new BaiduExpressInterstitialAd(), placementId, "bdei", null, listener);
    }

    @Test
    public void loadedAdIsShownInTheDialogActivityWhichFinishesOnClose() throws Exception {
        load("8642");
        assertNull(listener.error);
        assertNotNull(listener.ad);

        listener.ad.show();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CarrierForDialog.class.getName(), started.getComponent().getClassName());
        CarrierForDialog page = Robolectric.buildActivity(CarrierForDialog.class, started).setup().get();
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        PlaceholderAdView shown = (PlaceholderAdView) decor.getChildAt(decor.getChildCount() - 1);
        assertEquals("8642", shown.titleView.getText().toString());

        shown.skipView.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void noAdFromTheSdkFailsTheLoadWithNoAd() throws Exception {
        load("none");
        assertNull(listener.ad);
        assertEquals(AdErrorCode.NO_AD.code, listener.error.code);
    }

    @Test
    public void dialogActivityForAnAdNoLongerHeldFinishesAtOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarrierForDialog.class);
        intent.putExtra(CarrierForDialog.ARGS_AD_IDENTITY_HASH_CODE, 12345);
        CarrierForDialog page = Robolectric.buildActivity(CarrierForDialog.class, intent).create().get();
        assertTrue(page.isFinishing());
    }
}
