package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.crashrecovery.service.CrashRecoveryService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.CrashReportConfig;
import app.util.CrashReporterUtils;
import lib.base.core.CrashListener.Result;

/** The crash handler the app installs as it starts: a crash is reported to the recovery service, a crash loop is not reported. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    private static Intent nextService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void theAppsStartInstallsTheHandlerWhichReportsACrash() {
        // the app's start installed it as the default handler (a handler installed after it, Tinker's, passes crashes on to it)
        assertTrue(CrashHandler.installed);
        // once a process: an earlier test's app may hold it, so install it again for this one, as AppBootstrap.init does
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        CrashHandler.installed = false;
        CrashHandler.reportIfNeeded(new CrashReportConfig(RuntimeEnvironment.getApplication()));
        Thread.setDefaultUncaughtExceptionHandler(before);
        CrashHandler handler = CrashHandler.instance;
        assertEquals(RuntimeEnvironment.getApplication(), handler.context);
        CrashHandlerPrefs.setLastTime(handler.context, 0L);
        while (nextService() != null) {
            // what the app's start started
        }
        assertEquals(Result.DELAYED_KILL, handler.processCrash(Thread.currentThread(), new IllegalStateException("x")));
        Intent report = nextService();
        assertEquals(CrashRecoveryService.class.getName(), report.getComponent().getClassName());
    }

    @Test
    public void aCrashWithinTenSecondsOfTheLastIsALoopAndIsNotReported() {
        Application app = RuntimeEnvironment.getApplication();
        CrashHandler handler = new CrashHandler(app, new CrashReportConfig(app));
        handler.tracker = new CrashEventFlusher(app, handler.config);
        CrashHandlerPrefs.setLastTime(app, System.currentTimeMillis() - 5000);
        while (nextService() != null) {
            // what the app's start started
        }
        // the run's first crash, five seconds after the last run's: the process is killed at once
        assertEquals(Result.KILL, handler.processCrash(Thread.currentThread(), new IllegalStateException("a")));
        // a later one in the loop goes to the handler there was before (none here)
        assertEquals(Result.NONE, handler.processCrash(Thread.currentThread(), new IllegalStateException("b")));
        assertNull(nextService());
    }

    @Test
    public void aReportedCrashGoesToAServiceOutsideTheProcessTheHandlerKills() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CrashHandler handler = new CrashHandler(app, new CrashReportConfig(app));
        handler.tracker = new CrashEventFlusher(app, handler.config);
        // just over ten seconds after the last crash: no loop
        CrashHandlerPrefs.setLastTime(app, System.currentTimeMillis() - 10_001L);
        while (nextService() != null) {
            // what the app's start started
        }
        // the handler holds the crashed (main) thread three seconds, then kills this process
        assertEquals(Result.DELAYED_KILL, handler.processCrash(Thread.currentThread(), new IllegalStateException("x")));
        Intent report = nextService();
        assertNotEquals(CrashReporterUtils.currentProcessName(), app.getPackageManager().getServiceInfo(report.getComponent(), 0).processName);
    }
}
