package app.core.crash.reflect;

import android.app.Application;
import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches the process's ActivityThread by reflection: its main-thread handler (mH), which dispatches
 * the activity and service messages, and the current Application.
 */
public final class ActivityThreadAccessor {
    public static final ActivityThreadAccessor INSTANCE = new ActivityThreadAccessor();

    private ActivityThreadAccessor() {
    }

    /** The ActivityThread of this process, or null where it can't be reached. */
    public Object currentActivityThread() {
        try {
            Class<?> type = Class.forName("android.app.ActivityThread");
            Method method = type.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            return method.invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The ActivityThread's handler, or null. */
    public Handler getHandler() {
        Object thread = currentActivityThread();
        if (thread == null) {
            return null;
        }
        try {
            Field field = thread.getClass().getDeclaredField("mH");
            field.setAccessible(true);
            return (Handler) field.get(thread);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The Application of this process, or null before it is made. */
    public Application getApplication() {
        try {
            Class<?> type = Class.forName("android.app.ActivityThread");
            Method method = type.getDeclaredMethod("currentApplication");
            method.setAccessible(true);
            return (Application) method.invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
