package app.base.common.util;

import android.app.Activity;

import activity.tracker.ActivityTracker;

/**
 * The activity on top of the app's task.
 */
public final class CommonApplication {

    public static Activity getTopActivity() {
        return ActivityTracker.findTopActivityWithDefaults(ActivityTracker.INSTANCE, false, 1, null);
    }
}
