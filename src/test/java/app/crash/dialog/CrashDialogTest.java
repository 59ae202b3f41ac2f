package app.crash.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import org.crashrecovery.service.CrashUploadActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.common.StringDecoder;
import app.config.CrashReportConfig;
import app.crash.CrashReportArchive;
import app.crash.CrashHandler;
import app.crash.CrashEventFlusher;
import app.util.CrashReporterUtils.CrashReportData;

/**
 * A handler with an offline config opens the crash page with its report, which reaches the page through a parcel as
 * on a device. (The page is not opened here: it hands the
 * report to the crash dialog, whose report and type stand under one hidden argument key, so the report is lost and the
 * dialog ends the process; before the privacy agreement the start gate closes the page first, so nothing is seen.)
 */
@RunWith(RobolectricTestRunner.class)
public class CrashDialogTest {

    @Test
    public void anOfflineReportOpensTheCrashPageWithTheReport() {
        Application app = RuntimeEnvironment.getApplication();
        CrashReportConfig offline = new CrashReportConfig(app) {
            @Override
            public boolean isOffline() {
                return true;
            }
        };
        CrashHandler handler = new CrashHandler(app, offline);
        handler.tracker = new CrashEventFlusher(app, offline);
        CrashReportArchive crash = handler.createReport(Thread.currentThread(), new IllegalStateException("x"));
        handler.sendReport(crash, CrashReportData.FATAL);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashUploadActivity.class.getName(), page.getComponent().getClassName());

        Parcel parcel = Parcel.obtain();
        page.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        delivered.setExtrasClassLoader(CrashReport.class.getClassLoader());
        CrashReport report = delivered.getParcelableExtra(StringDecoder.decode(""));
        assertEquals(String.valueOf(offline.getVersionCode()), report.versionName);
        assertEquals(crash.getDir(), ((CrashReportArchive) report.archive).getDir());
    }
}
