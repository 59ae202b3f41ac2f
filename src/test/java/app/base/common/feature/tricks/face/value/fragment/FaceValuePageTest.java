package app.base.common.feature.tricks.face.value.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.filter.camera.lite.tricks.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.common.feature.tricks.face.value.NavigationExtras;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.Waits;

/**
 * The face score page: it pulses its call to action, whose tap shows the page's interstitial and
 * closes the page; its back arrow leaves through the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceValuePageTest {

    private AppCompatActivity host;

    private FaceValueFragment open() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FaceValueFragment page = new FaceValueFragment();
        page.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    @Test
    public void theTransformButtonPulsesAndClosesThePage() {
        FaceValueFragment page = open();
        int[] dismissed = {0};
        page.setListener(new FaceValueListener() {
            @Override
            public void onDismiss() {
                dismissed[0]++;
            }

            @Override
            public void onEvent(NavigationExtras extras) {
            }
        });
        assertNotNull(page.scaleAnimation);
        assertNotNull(page.findView(R.id.tvTransformation).getAnimation());

        page.findView(R.id.tvTransformation).performClick();
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void theBackArrowLeavesThroughTheActivityAndHidingStopsThePulse() {
        FaceValueFragment page = open();
        assertFalse(page.onBackPressed());

        page.findView(R.id.iv_preview_back).performClick();
        assertTrue(page.isBackClicked);
        assertTrue(host.isFinishing());

        page.stopAnimation();
        assertNull(page.scaleAnimation);
    }
}
