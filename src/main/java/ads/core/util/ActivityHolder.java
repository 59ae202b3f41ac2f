/*
 * Keeps a weak reference to the most recently created or resumed activity, so other code can reach
 * the current screen without keeping it alive. The reference changes only through these lifecycle
 * callbacks.
 */
package ads.core.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class ActivityHolder implements Application.ActivityLifecycleCallbacks {
    static {
        StringDecoder.decode("KR9VPkMgCU08GwgeQBkEBw9aLA4ND3Q0AwANXCc=");
    }

    @NonNull
    public WeakReference<Activity> activityRef;

    /**
     * Created lazily; getInstance is synchronized so concurrent first calls share one object.
     */
    public static ActivityHolder instance;

    public ActivityHolder() {
        this.activityRef = new WeakReference<>(null);
    }

    @NonNull
    public static synchronized ActivityHolder getInstance() {
        if (instance == null) {
            instance = new ActivityHolder();
        }
        return instance;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only when the destroyed activity is the one held, so destroying an older activity
        // leaves a newer one in place.
        if (this.activityRef.get() == activity) {
            this.activityRef = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }


    /**
     * The returned reference's get() is null before any activity is created or after the held one
     * is destroyed or collected.
     */
    public WeakReference<Activity> getActivity() {
        return this.activityRef;
    }
}
