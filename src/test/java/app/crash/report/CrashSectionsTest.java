package app.crash.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.config.CrashReportConfig;
import app.crash.CrashReportArchive;
import app.crash.CrashHandler;
import app.launch.core.PrivacyStartupGate;

/**
 * The crash handler's report carries the sections its writers write: the last activities' lifecycle, and the
 * app and device section, which ends with the app's uptime at the crash (from the handler's start).
 */
@RunWith(RobolectricTestRunner.class)
public class CrashSectionsTest {

    @Test
    public void aCrashReportCarriesTheLastActivitiesLifecycle() {
        Application app = RuntimeEnvironment.getApplication();
        CrashHandler handler = new CrashHandler(app, new CrashReportConfig(app));
        Robolectric.buildActivity(Activity.class).setup().pause();
        CrashReportArchive report = handler.createReport(Thread.currentThread(), new IllegalStateException("x"));
        String section = report.memoryWriter.getString(ActivityLifecycleReporter.TAG);
        assertTrue(section, section.contains("Activity"));
    }

    @Test
    public void theCrashFinishesThePageShownAgainAfterThePageAboveItClosed() {
        Application app = RuntimeEnvironment.getApplication();
        // pages close at once until the privacy agreement is accepted (the start gate): it is
        PrivacyStartupGate.Companion.agree(app);
        CrashHandler handler = new CrashHandler(app, new CrashReportConfig(app));
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup().pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        second.pause();
        first.resume();
        second.stop().destroy();

        assertFalse(first.get().isFinishing());

        handler.finishListeners();
        assertTrue(first.get().isFinishing());
    }

    @Test
    public void theAppSectionEndsWithTheUptimeSinceTheHandlersStart() {
        Application app = RuntimeEnvironment.getApplication();
        CrashHandler handler = new CrashHandler(app, new CrashReportConfig(app));
        for (Iterator<?> it = handler.listeners.iterator(); it.hasNext(); ) {
            if (!(it.next() instanceof CrashReporter)) {
                it.remove();
            }
        }
        long started = CrashHandler.startTime;
        try {
            CrashHandler.startTime = 2L;
            long before = System.currentTimeMillis() / 1000L - 2L;
            CrashReportArchive report = handler.createReport(Thread.currentThread(), new IllegalStateException("x"));
            long after = System.currentTimeMillis() / 1000L - 2L;
            long uptime = Long.parseLong(report.memoryWriter.getString(CrashReporter.TAG));
            assertTrue(uptime >= before && uptime <= after);
            // before the handler's start is known, the uptime is unknown
            CrashHandler.startTime = -1L;
            report = handler.createReport(Thread.currentThread(), new IllegalStateException("x"));
            assertTrue("-1".equals(report.memoryWriter.getString(CrashReporter.TAG)));
        } finally {
            CrashHandler.startTime = started;
        }
    }
}
