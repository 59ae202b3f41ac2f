package cn.jpush.android.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 页面生命周期监听，交给 LifecycleManager 的 ActivityTracker 分发
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LifecycleManager.getInstance().activityTracker.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LifecycleManager.getInstance().activityTracker.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LifecycleManager.getInstance().activityTracker.onActivitySwitched(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LifecycleManager.getInstance().activityTracker.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LifecycleManager.getInstance().activityTracker.onActivityDestroyed(activity);
    }
}
