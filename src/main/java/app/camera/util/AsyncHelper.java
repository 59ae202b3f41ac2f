package app.camera.util;

import AppContextHolder.tracking.Companion.Analytics;

public class AsyncHelper {
    public static <T> void postResult(Companion<T> event) {
        Analytics.getContainer().post(event);
    }

    public static void register(Subscriber event) {
        Analytics.getContainer().register(event);
    }

    /**
     * 注册未注册的事件对象
     */
    public static void registerIfNeeded(Subscriber event) {
        if (!Analytics.getContainer().isRegistered(event)) {
            Analytics.getContainer().subscribe(event);
        }

    }

    public interface Subscriber {

    }

    /**
     * 事件泛型包装类
     */
    public static class Companion<T> {
        public final T value;
        public final int code;

        public T getValue() {
            return this.value;
        }

        public int getCode() {
            return this.code;
        }

        public Companion(int code, T value) {
            this.code = code;
            this.value = value;
        }

        public Companion(int code) {

            this(code, null);
        }
    }
}
