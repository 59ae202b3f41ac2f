package ads.adapter;

import android.app.Activity;

import activity.tracker.ForegroundListener;

/**
 * Forwards activity callbacks to [ForegroundRestartHelper].
 */
public final class ActivityBinder implements ForegroundListener {
    public static final ActivityBinder instance = new ActivityBinder();

    @Override
    public void onActivityStarted(Activity activity) {
        ForegroundRestartHelper.showForegroundIfNeeded(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ForegroundRestartHelper.prepare(activity);
    }
}
