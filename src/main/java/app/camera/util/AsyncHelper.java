package app.camera.util;

import org.greenrobot.eventbus.EventBus;

public class AsyncHelper {
    public static <T> void postResult(Companion<T> event) {
        EventBus.getDefault().post(event);
    }

    public static void register(Subscriber event) {
        EventBus.getDefault().register(event);
    }

    /**
     * 注册未注册的事件对象
     */
    public static void subscribe(Subscriber event) {
        if (!EventBus.getDefault().isRegistered(event)) {
            EventBus.getDefault().register(event);
        }

    }

    public interface Subscriber {

    }

    /** A page or view that takes the events; it registers itself while shown. */
    public interface BackPressCallback extends Subscriber {

    }

    public static void attach(Subscriber event) {
        subscribe(event);
    }

    public static void unregister(Subscriber event) {
        if (EventBus.getDefault().isRegistered(event)) {
            EventBus.getDefault().unregister(event);
        }
    }

    public static void detach(Subscriber event) {
        unregister(event);
    }

    /** Posts the event and keeps it for subscribers that register later. */
    public static <T> void cache(Companion<T> event) {
        EventBus.getDefault().postSticky(event);
    }

    public static class Event<T> extends Companion<T> {
        public Event(int code, T value) {
            super(code, value);
        }

        public Event(int code) {
            super(code);
        }
    }

    public static class Result<T> extends Event<T> {
        public Result(int code, T value) {
            super(code, value);
        }

        public Result(int code) {
            super(code);
        }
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
