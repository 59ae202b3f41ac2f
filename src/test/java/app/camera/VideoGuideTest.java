package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lanbezo.camerahorcts.R;

import app.launch.core.AppLauncher;

/**
 * The first-use video guide, as the result and sign-in pages start it: back does nothing; closing it
 * (no closing ad here) opens the home as coming from the guide and ends the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoGuideTest {

    @After
    public void reset() {
        MainActivity.fromGuide = false;
    }

    @Test
    public void backIsIgnoredAndCloseOpensTheHome() {
        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoGuideActivity2.Companion.start(caller, false);
        Intent started = shadowOf(caller).getNextStartedActivity();
        VideoGuideActivity2 guide = Robolectric.buildActivity(VideoGuideActivity2.class, started).setup().get();

        guide.onBackPressed();
        assertFalse(guide.isFinishing());

        guide.findViewById(R.id.video_guide_iv_close).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MainActivity.fromGuide);
    }
}
