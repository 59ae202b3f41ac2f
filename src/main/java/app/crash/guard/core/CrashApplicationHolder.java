package app.crash.guard.core;

import android.app.Application;

import app.core.crash.reflect.ActivityThreadAccessor;

/**
 * The crash SDK's hold on the process's Application, taken at start-up (before Application.onCreate)
 * from the ActivityThread.
 */
public final class CrashApplicationHolder {
    public static final CrashApplicationHolder instance = new CrashApplicationHolder();

    public Application application;

    private CrashApplicationHolder() {
    }

    public void init() {
        Application current = ActivityThreadAccessor.INSTANCE.getApplication();
        if (current != null) {
            application = current;
        }
    }

    public Application getApplication() {
        return application;
    }
}
