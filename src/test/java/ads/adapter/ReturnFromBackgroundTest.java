package ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import activity.tracker.ActivityTracker;
import app.camera.ForegroundState;
import app.launch.core.PrivacyStartupGate;

/**
 * Back from the background, the app (in its full mode) shows the launcher's splash again, which
 * carries the splash ad (ActivityTracker tells ActivityBinder → ForegroundRestartHelper); in the basic mode
 * it does not.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnFromBackgroundTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PrivacyStartupGate.Companion.agree(app);
        // the tracker counts started pages in statics, which earlier tests leave behind
        ActivityTracker.startedCount = 0;
        ActivityTracker.pendingConfigChanges = 0;
        ActivityTracker.inBackground = false;
    }

    private void leaveAndComeBack() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the start itself opened
        }
        page.pause().stop();
        page.restart().resume();
    }

    @Test
    public void theSplashShowsAgainOnReturn() {
        AdDisplayPolicy.INSTANCE.setState(app, AdDisplayPolicy.Event.MAIN);
        leaveAndComeBack();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ForegroundState.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void notInTheBasicMode() {
        AdDisplayPolicy.INSTANCE.setState(app, AdDisplayPolicy.Event.LAUNCHER);
        leaveAndComeBack();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
