package app.common.core.base.util;

import org.greenrobot.eventbus.EventBus;

import app.camera.util.AsyncHelper;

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

    /** The app's one bus event (AsyncHelper.Companion), so that its pages hear it whichever helper posts it. */
    public static final class Event<T> extends AsyncHelper.Companion<T> {
        public Event(int type, T data) {
            super(type, data);
        }

        public final int getType() {
            return code;
        }
    }

    /** A page of the home tabs, which the host tells of the back key through the bus. */
    public interface BackPressCallback {
    }
}
