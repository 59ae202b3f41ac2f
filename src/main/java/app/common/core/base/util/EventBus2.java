package app.common.core.base.util;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (EventBus's default one): pages register for its events while they live; an
 * event carries its type and what it is about.
 */
public final class EventBus2 {
    private EventBus2() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static final class Event<T> {
        public final int type;
        public final T data;

        public Event(int type, T data) {
            this.type = type;
            this.data = data;
        }

        public final int getType() {
            return type;
        }
    }

    /** A page of the home tabs, which the host tells of the back key through the bus. */
    public interface BackPressCallback {
    }
}
