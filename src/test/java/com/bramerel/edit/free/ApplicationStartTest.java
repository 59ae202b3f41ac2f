package com.bramerel.edit.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import activity.tracker.ActivityTracker;
import app.camera.ForegroundState;
import app.launch.core.PrivacyStartupGate;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    public static class PlainActivity extends Activity {
    }

    @Test
    public void beforeAgreementOnlyAllowedActivitiesStart() {
        Activity blocked = Robolectric.buildActivity(PlainActivity.class).create().get();
        assertTrue(blocked.isFinishing());
        // the splash (the launcher) is shown in its place
        assertEquals(ForegroundState.class.getName(),
                org.robolectric.Shadows.shadowOf(blocked.getApplication()).getNextStartedActivity().getComponent().getClassName());

        PrivacyStartupGate.Companion.agree(blocked);
        assertTrue(CameraApp.instance.isPrivacyAgreementAgreed());
        Activity allowed = Robolectric.buildActivity(PlainActivity.class).create().get();
        assertFalse(allowed.isFinishing());
        // the start registers the tracker that the pages ask for the activity in front (the newest one)
        assertSame(allowed, ActivityTracker.INSTANCE.findTopActivity(true));
        Activity next = Robolectric.buildActivity(PlainActivity.class).create().get();
        assertSame(next, ActivityTracker.INSTANCE.findTopActivity(true));
    }
}
