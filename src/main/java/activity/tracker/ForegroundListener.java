package activity.tracker;

import android.app.Activity;

/**
 * Told by ActivityTracker when the app comes to the foreground (an activity started) or goes to the
 * background (the last started activity stopped).
 */
public interface ForegroundListener {
    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
