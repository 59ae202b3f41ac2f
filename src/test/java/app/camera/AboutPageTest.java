package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import app.launch.core.PrivacyStartupGate;
import app.ui.binding.page.ActivityAboutUsBinding;

@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    /** The about page as the basic mode's "mine" page opens it: app name, version, copyright year, close. */
    @Test
    public void aboutPageShowsTheAppAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AboutActivity.Companion.start(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        ActivityAboutUsBinding binding = about.requireBinding();
        assertEquals(app.getString(com.lanbezo.camerahorcts.R.string.app_name), binding.appName.getText().toString());
        assertTrue(binding.copyright.getText().toString().contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        assertEquals("Privacy policy and User agreement", binding.userAgreement.getText().toString());
        android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertTrue(binding.appVersion.getText().toString().endsWith("." + info.getLongVersionCode())); // name.build

        binding.toolbar.getChildAt(binding.toolbar.getChildCount() - 1).performClick();
        assertTrue(about.isFinishing());
    }
}
