package app.crash.guard.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.crash.CrashHandler;

/**
 * The crash SDK's record of the process's state for its reports: whether an activity of the app is in
 * the foreground, and the last activity created.
 */
public final class ActivityStateTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityStateTracker instance = new ActivityStateTracker();

    public int startedActivities;
    public String lastActivity;
    public Application registeredOn;

    private ActivityStateTracker() {
    }

    /** Follows the activities of the Application that the context holder took. */
    public void init() {
        Application application = CrashApplicationHolder.instance.getApplication();
        if (application == null || application == registeredOn) {
            return;
        }
        application.registerActivityLifecycleCallbacks(this);
        registeredOn = application;
        startedActivities = 0;
    }

    public boolean isInForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        lastActivity = activity.getClass().getName();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        CrashHandler.inForeground = isInForeground();
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
        CrashHandler.inForeground = isInForeground();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
