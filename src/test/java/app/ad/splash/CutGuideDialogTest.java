package app.ad.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.lanbezo.camerahorcts.Waits;

/**
 * The cut guide: shown over the page, its close button dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
public class CutGuideDialogTest {
    /** The close is logged on the analytics threads: run out before the app goes, not in the next test. */
    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    @Test
    public void theCloseButtonDismissesTheShownGuide() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CutGuideDialog guide = new CutGuideDialog(host);
        guide.setPageSource("camera");
        guide.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isShowing());

        guide.findViewById(com.filter.camera.lite.R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isShowing());
    }
}
