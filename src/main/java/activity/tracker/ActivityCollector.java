package activity.tracker;

import android.app.Activity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the activities the process holds from the framework's ActivityThread, for a tracker that
 * was registered after some activities had started. An empty list when the framework can't be read.
 */
public final class ActivityCollector {
    private ActivityCollector() {
    }

    public static List<Activity> getActivities() {
        List<Activity> result = new ArrayList<>();
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Method current = threadClass.getMethod("currentActivityThread");
            Object thread = current.invoke(null);
            Field field = threadClass.getDeclaredField("mActivities");
            field.setAccessible(true);
            Object records = field.get(thread);
            if (!(records instanceof Map)) {
                return result;
            }
            for (Object record : ((Map<?, ?>) records).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Object activity = activityField.get(record);
                if (activity instanceof Activity) {
                    result.add((Activity) activity);
                }
            }
        } catch (Exception e) {
            // the framework keeps its records elsewhere: nothing to seed from
        }
        return result;
    }
}
