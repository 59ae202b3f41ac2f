package app.crash.handler;

import app.crash.CrashReportArchive;
import lib.base.core.CrashListener;

/**
 * A writer of one section of a crash report, called with the report when a thread dies: a listener of the
 * crash handler (its report, CrashReportArchive, is a report of this version too), leaving how the crash ends to the handler.
 */
public abstract class CrashReportSectionWriter implements CrashListener {

    public abstract void uncaughtException(WritableCrashReport bundle, Thread thread, Throwable ex);

    @Override
    public void onCrash(CrashReportArchive report, Thread thread, Throwable exception) {
        uncaughtException(report, thread, exception);
    }

    @Override
    public Result onHandle(Thread thread, Throwable exception) {
        return Result.DELAYED_KILL;
    }

    @Override
    public void onFinish() {
    }
}
