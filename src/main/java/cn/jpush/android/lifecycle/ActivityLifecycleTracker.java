package cn.jpush.android.lifecycle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.inapp.InAppManager;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.AppUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

import app.base.common.StringDecoder;

@TargetApi(14)
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public static int startedCount = 0;
    public static Activity currentActivity = null;
    public static WeakReference<Activity> lastActivityRef = null;
    public static boolean initialized = false;

    // Falls back to the last paused activity, then to the top activity of the app.
    public static Activity findActivity(Context context) {

        Activity result = null;

        if (currentActivity != null) {
            Logger2.debugToFile(StringDecoder.decode(""), StringDecoder.decode("") + currentActivity.getLocalClassName());
            return currentActivity;
        }

        try {

            if (lastActivityRef != null) {

                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + lastActivityRef);
                result = lastActivityRef.get();

                if (result != null) {
                    Logger2.debugToFile(StringDecoder.decode(""), StringDecoder.decode("") + lastActivityRef.get().getLocalClassName());
                }
            }

            if (result == null) {
                result = AppUtils.getTopActivity(context);

                if (result != null) {
                    Logger2.debugToFile(StringDecoder.decode(""), StringDecoder.decode("") + result.getLocalClassName());
                    lastActivityRef = new WeakReference<>(result);
                    if (!initialized) {
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        initialized = true;
                        AppStateReporter.init(context);
                    }
                } else {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }

        } catch (Throwable ignored) {
        }

        return result;
    }


    public static String currentActivityName  = "";
    public static AtomicLong startTime = new AtomicLong(System.currentTimeMillis());
    public static AtomicLong lastUpdateTime = new AtomicLong(System.currentTimeMillis());

    public static long getStartTime() {
        return startTime.get();
    }

    public static long getLastUpdateTime() {
        return lastUpdateTime.get();
    }


    public static void updateLastUpdateTime() {
        final long currentTime = System.currentTimeMillis();
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + lastUpdateTime.get() + StringDecoder.decode("") + currentTime);
        lastUpdateTime.set(currentTime);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
          setCurrentActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

        try {

            setCurrentActivity(activity);

            if (startedCount == 0) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                startTime.set(System.currentTimeMillis());

                int processName = AppUtils.isTransparentActivity(activity) ? 2 : 1;

                AppStateReporter.reportActiveCount(activity.getApplicationContext(), processName);
            }

            startedCount++;

        } catch (Throwable ignored) {
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {

        setCurrentActivity(activity);

        if (activity != null) {
            currentActivityName = activity.getClass().getCanonicalName();
            InAppManager.getInstance().onPageResume(activity.getApplicationContext(), currentActivityName);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            if (currentActivity != null && activity != null) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentActivity.getClass().getCanonicalName() + StringDecoder.decode("") + activity.getClass().getCanonicalName());
                if (currentActivity.getClass().getCanonicalName() != null  && currentActivity.getClass().getCanonicalName().equals(activity.getClass().getCanonicalName())) {
                    currentActivity = null;
                }
                lastActivityRef = new WeakReference<>(activity);
                InAppManager.getInstance().onPagePause(activity.getApplicationContext(), activity.getClass().getCanonicalName());
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try
        {
            if (startedCount > 0) {
                startedCount--;
            }

            if (startedCount == 0) {

                if (activity != null) {
                    String stoppedActivityName = activity.getClass().getCanonicalName();
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + stoppedActivityName + StringDecoder.decode("") + ActivityLifecycleTracker.currentActivityName);

                    if (ActivityLifecycleTracker.currentActivityName.equals(stoppedActivityName)) {
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        AppStateReporter.reportActiveCount(JPushConstants.getAppContext(activity), 0);
                    } else {
                        startedCount++;
                    }
                }
            }
        }catch (Throwable ignored) {}

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        if (activity != null) {

            try {

                Context applicationContext = activity.getApplicationContext();
                String name = activity.getClass().getCanonicalName();
                InAppManager.getInstance().onPageDestroy(applicationContext, name);

            } catch (Throwable ignored) {}

        }
    }

    public void setCurrentActivity(Activity activity) {
        ActivityLifecycleTracker.currentActivity = activity;
    }

}
