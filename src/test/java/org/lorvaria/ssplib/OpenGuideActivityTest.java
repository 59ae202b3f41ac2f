package org.lorvaria.ssplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.Window;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launch.core.PrivacyStartupGate;

/**
 * The open-app guide as the install receiver pops it for an installed app: it shows the app's name
 * and closes on cancel; for an app that is not installed it closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenGuideActivityTest {

    /** Pages close at once until the privacy agreement is accepted (the start gate): it is. */
    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    @Test
    public void guideShowsTheInstalledAppAndClosesOnCancel() {
        Application app = RuntimeEnvironment.getApplication();
        OpenGuideManager.INSTANCE.popOpenAppGuide(app, app.getPackageName());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenGuideActivity.class.getName(), started.getComponent().getClassName());

        OpenGuideActivity guide = Robolectric.buildActivity(OpenGuideActivity.class, started).setup().get();
        TextView title = guide.findViewById(R.id.ssp_guide_title);
        assertEquals(app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString(),
                title.getText().toString());
        // its own title and close are the heading: the dialog window draws no title bar above them
        assertTrue(guide.getWindow().hasFeature(Window.FEATURE_NO_TITLE));

        guide.findViewById(R.id.ssp_guide_open_cancel).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void appNotInstalledClosesTheGuide() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenGuideActivity.class)
                .putExtra(OpenGuideActivity.KEY_PACKAGE_NAME, "org.example.absent");
        OpenGuideActivity guide = Robolectric.buildActivity(OpenGuideActivity.class, intent).setup().get();
        assertTrue(guide.isFinishing());
    }
}
