package app.core.crash.reflect;

import android.os.Handler;

import java.lang.reflect.Field;

/**
 * Puts a callback in front of a Handler (its mCallback field), so that the callback sees every message
 * before the handler's own handleMessage.
 */
public final class HandlerCallbackInjector {
    public static final HandlerCallbackInjector INSTANCE = new HandlerCallbackInjector();

    private HandlerCallbackInjector() {
    }

    /** Whether the callback was set. */
    public boolean inject(Handler handler, Handler.Callback callback) {
        try {
            Field field = Handler.class.getDeclaredField("mCallback");
            field.setAccessible(true);
            field.set(handler, callback);
            return field.get(handler) == callback;
        } catch (Throwable e) {
            return false;
        }
    }
}
