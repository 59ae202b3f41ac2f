package app.crash.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import org.crashrecovery.service.CrashUploadActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppConfig;
import app.crash.CrashHandler;
import app.crash.EventTracker;
import app.util.IoUtils.CrashReportData;

/**
 * A handler with an offline config opens the crash page with its report, which hands it to the crash dialog; the dialog's
 * hidden argument keys lose the report, so the dialog closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashDialogTest {

    @Test
    public void anOfflineReportOpensTheCrashPageWhoseDialogLosesItAndClosesThePage() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig offline = new AppConfig(app) {
            @Override
            public boolean isOffline() {
                return true;
            }
        };
        CrashHandler handler = new CrashHandler(app, offline);
        handler.tracker = new EventTracker(app, offline);
        handler.sendReport(handler.createReport(Thread.currentThread(), new IllegalStateException("x")), CrashReportData.FATAL);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashUploadActivity.class.getName(), page.getComponent().getClassName());

        CrashUploadActivity activity = Robolectric.buildActivity(CrashUploadActivity.class, page).setup().get();
        ShadowLooper.idleMainLooper();
        // the page hands the report to the crash dialog; the dialog's report and type stand under one hidden argument
        // key (""), so the type stands, the report is lost, and the dialog closes the page before it shows
        assertTrue(activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
