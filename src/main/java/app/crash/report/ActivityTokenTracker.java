package app.crash.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import app.crash.base.BaseCrashSectionWriter;
import app.crash.base.AttachableCrashReport;
import app.base.common.StringDecoder;

public class ActivityTokenTracker extends BaseCrashSectionWriter
    implements Application.ActivityLifecycleCallbacks {

    // Window token of each destroyed activity mapped to its class name
    public Map<String, String> activityNames = createLruMap(50);

    public ActivityTokenTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override public void onActivityStarted(Activity activity) {
    }

    @Override public void onActivityResumed(Activity activity) {
    }

    @Override public void onActivityPaused(Activity activity) {
    }

    @Override public void onActivityStopped(Activity activity) {
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override public void onActivityDestroyed(Activity activity) {
        try {
            String token = activity.getWindow().getAttributes().token.toString();
            String name = activity.getClass().getSimpleName();
            activityNames.put(token, name);
        } catch (Throwable ignored) {
        }
    }

    @Override public void uncaughtException(AttachableCrashReport bundle, Thread t, Throwable e) {
        if (e.getClass().getSimpleName().contains(StringDecoder.decode(""))) {
            String message = e.getMessage();
            // Cut the token out of the exception message and look up the activity it belonged to
            int tokenS = message.indexOf(StringDecoder.decode(""));
            if (tokenS >= 0) {
                tokenS += StringDecoder.decode("").length();
            }
            int tokenE = message.indexOf(StringDecoder.decode(""));
            if (tokenS >= 0 && tokenE >= 0 && tokenE >= tokenS) {
                String token = message.substring(tokenS, tokenE);
                String name = activityNames.get(token);
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + name);
                bundle.getReporter().setExtra(StringDecoder.decode(""), name);
            }
        }
    }

    // Access-ordered map that drops its eldest entry beyond maxCapacity
    public static <K, V> Map<K, V> createLruMap(final int maxCapacity) {
        return new LinkedHashMap<K, V>((maxCapacity * 10) / 7, 0.7f, true) {
            @Override public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxCapacity;
            }
        };
    }
}
