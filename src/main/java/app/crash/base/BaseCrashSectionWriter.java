package app.crash.base;

import app.crash.CrashReportArchive;
import lib.base.core.CrashListener;

/**
 * A writer of one section of a crash report, a listener of the crash handler: when a thread dies it
 * writes into the handler's report (onCrash), leaves how the crash ends to the handler (DELAYED_KILL,
 * what the handler assumes of a listener), and at the end finishes what it holds open.
 */
public abstract class BaseCrashSectionWriter implements CrashListener {

    public abstract void uncaughtException(AttachableCrashReport bundle, Thread thread, Throwable ex);

    public void finishCurrentActivity() {
    }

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
        finishCurrentActivity();
    }
}
