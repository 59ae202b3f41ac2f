package app.handler;

import app.config.CrashReportConfig;

/** Puts a handler in the crash handler's place when another took the default; the handler is kept as it is. */
public final class CrashHandlerWrapper {

    private CrashHandlerWrapper() {
    }

    public static Thread.UncaughtExceptionHandler wrap(Thread.UncaughtExceptionHandler handler, CrashReportConfig config) {
        return handler;
    }

    public static Thread.UncaughtExceptionHandler wrapWithKey(Thread.UncaughtExceptionHandler handler, String key) {
        return handler;
    }
}
