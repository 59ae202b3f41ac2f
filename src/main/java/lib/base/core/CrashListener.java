package lib.base.core;

import app.crash.CrashReportArchive;

/** A listener of the crash handler: it may add to the report, say how the crash ends, and is told when the report is written. */
public interface CrashListener {

    /** How a crash ends: the process killed at once, killed after a delay, or left to the previous handler. */
    enum Result {
        KILL, DELAYED_KILL, NONE
    }

    void onCrash(CrashReportArchive report, Thread thread, Throwable exception);

    Result onHandle(Thread thread, Throwable exception);

    void onFinish();
}
