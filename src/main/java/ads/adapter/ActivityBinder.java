package ads.adapter;

import android.app.Activity;

import app.storage.pref.editor.ActivityThreadRef.Callbacks;

/**
 * Forwards activity callbacks to [ActivityHelper].
 */
public final class ActivityBinder implements Callbacks {
    public static final ActivityBinder instance = new ActivityBinder();

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityHelper.showForegroundIfNeeded(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityHelper.prepare(activity);
    }
}
