/*
 * Stand-in for the push SDK's public entry: init keeps the app key, hands the SDK core its
 * start-up action (SdkInitializer.dispatch, which starts and binds the core service) and
 * follows the app's activities for the SDK's in-app pop-ups (lifecycle2.ActivityTracker) and
 * starts the SDK's page tracker (app.LifecycleManager, for SDK versions from 369 on).
 */
package cn.jpush.android.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import cn.jiguang.bootstrap.SdkInitializer;
import cn.jiguang.internal.JConstants;
import cn.jpush.android.app.LifecycleManager;
import cn.jpush.android.lifecycle2.ActivityTracker;
import cn.jpush.android.local.JPushConstants;

public class JPushInterface {
    public static final String ACTION_INIT = "cn.jpush.android.standin.INIT";
    public static final String EXTRA_APP_KEY = "app_key";

    public static class ErrorCode {
        public static final int TIMEOUT = 6002;
        public static final int PUSH_STOPED = 6014;
    }

    private static boolean started;
    public static final ActivityTracker popupTracker = new ActivityTracker();

    public static synchronized void init(Context context, String appKey) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        JPushConstants.init(app);
        JConstants.getAppContext(app);
        if (appKey != null) {
            JConstants.APP_KEY = appKey;
        }
        if (!started && app instanceof Application) {
            started = true;
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    popupTracker.onActivityCreated(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    popupTracker.onActivityStarted(activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    popupTracker.onActivityResumed(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    popupTracker.onActivityStopped(activity);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    popupTracker.onActivityDestroyed(activity);
                }
            });
        }
        if (app instanceof Application) {
            LifecycleManager.getInstance().init(app);
        }
        Bundle extras = new Bundle();
        extras.putString(EXTRA_APP_KEY, JConstants.APP_KEY);
        SdkInitializer.dispatch(app, ACTION_INIT, extras);
    }
}
