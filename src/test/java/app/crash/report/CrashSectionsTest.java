package app.crash.report;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppConfig;
import app.crash.ApiException;
import app.crash.CrashHandler;

/** The crash handler's report carries the section its activity tracker writes: the last activities' lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class CrashSectionsTest {

    @Test
    public void aCrashReportCarriesTheLastActivitiesLifecycle() {
        Application app = RuntimeEnvironment.getApplication();
        CrashHandler handler = new CrashHandler(app, new AppConfig(app));
        Robolectric.buildActivity(Activity.class).setup().pause();
        ApiException report = handler.createReport(Thread.currentThread(), new IllegalStateException("x"));
        String section = report.memoryWriter.getString(ActivityTracker.TAG);
        assertTrue(section, section.contains("Activity"));
    }
}
