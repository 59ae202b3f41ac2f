package app.crash.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.crash.base.BaseCrashSectionWriter;
import app.crash.base.AttachableCrashReport;
import app.base.common.StringDecoder;

public class ActivityLifecycleReporter extends BaseCrashSectionWriter
    implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = StringDecoder.decode("");

    public Application application;
    public static final Object LOCK = new Object();
    public static WeakReference<Activity> currentActivity;
    public static int MAX_SIZE = 50;
    public static String[] entries = new String[MAX_SIZE];
    public static int index = 0;

    public ActivityLifecycleReporter(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static void record(String tag, String event) {
        String s = tag + StringDecoder.decode("");
        String entry = s + event;
        synchronized (LOCK) {
            if (index >= MAX_SIZE) {
                index = 0;
            }
            entries[index] = entry;
            index++;
        }
    }

    public void onActivityCreated(Activity paramActivity, Bundle paramBundle) {
        record(paramActivity.getClass().getSimpleName(), StringDecoder.decode(""));
        currentActivity = new WeakReference<Activity>(paramActivity);
    }

    public void onActivityDestroyed(Activity paramActivity) {
        record(paramActivity.getClass().getSimpleName(), StringDecoder.decode(""));
        if ((currentActivity != null) && paramActivity == currentActivity.get()) {
            currentActivity.clear();
            currentActivity = null;
        }
    }

    public void onActivityPaused(Activity paramActivity) {
        record(paramActivity.getClass().getSimpleName(), StringDecoder.decode(""));
    }

    public void onActivityResumed(Activity paramActivity) {
        record(paramActivity.getClass().getSimpleName(), StringDecoder.decode(""));
        currentActivity = new WeakReference<Activity>(paramActivity);

    }

    public void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle) {
    }

    public void onActivityStarted(Activity paramActivity) {
        record(paramActivity.getClass().getSimpleName(), StringDecoder.decode(""));

    }

    public void onActivityStopped(Activity paramActivity) {
        record(paramActivity.getClass().getSimpleName(), StringDecoder.decode(""));
    }

    @Override public void uncaughtException(AttachableCrashReport bundle, Thread t, Throwable e) {
        dump(bundle);
    }

    /**
     * 记录最后50条生命周期
     */
    public final void dump(AttachableCrashReport cacheManager) {
        synchronized (LOCK) {
            StringBuilder builder = new StringBuilder();
            try {
                int count = 0;
                //互换前后位置
                for (int i = index; i < MAX_SIZE; i++) {
                    if (entries[i] != null) {
                        builder.append(count).append(StringDecoder.decode(""))
                            .append(entries[i])
                            .append(StringDecoder.decode(""));
                        count++;
                    }
                }
                for (int i = 0; i < index; i++) {
                    if (entries[i] != null) {
                        builder.append(count).append(StringDecoder.decode(""))
                            .append(entries[i])
                            .append(StringDecoder.decode(""));
                        count++;
                    }
                }
            } catch (Throwable ignored) {
            }
            cacheManager.getReporter().setExtra(TAG, builder.toString());
        }
    }

    @Override public void finishCurrentActivity() {
        if (currentActivity != null) {
            Activity activity = currentActivity.get();
            if (activity != null) {
                activity.finish();
                currentActivity = null;
            }
        }
    }
}
