package ads.core.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Observable;

import app.device.CoreSdk;

/**
 * Tells the native ads shown in an activity when that activity is resumed or destroyed, so that an ad
 * resumes its video or lets go of its views. It follows the activities from its first use on.
 */
public final class BaseNativeAdManager extends Observable implements Application.ActivityLifecycleCallbacks {
    public static volatile BaseNativeAdManager instance;

    public enum Type {
        RESUMED,
        DESTROYED
    }

    /** What happened to which activity. */
    public static final class Event {
        public final String activityName;
        public final Type type;

        public Event(String activityName, Type type) {
            this.activityName = activityName;
            this.type = type;
        }

        public String getActivityName() {
            return activityName;
        }

        public Type getType() {
            return type;
        }
    }

    public static BaseNativeAdManager getInstance() {
        if (instance == null) {
            synchronized (BaseNativeAdManager.class) {
                if (instance == null) {
                    BaseNativeAdManager manager = new BaseNativeAdManager();
                    Application application = CoreSdk.getApplication();
                    if (application != null) {
                        application.registerActivityLifecycleCallbacks(manager);
                    }
                    instance = manager;
                }
            }
        }
        return instance;
    }

    private void publish(Activity activity, Type type) {
        setChanged();
        notifyObservers(new Event(activity.getClass().getName(), type));
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        publish(activity, Type.RESUMED);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        publish(activity, Type.DESTROYED);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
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
}
