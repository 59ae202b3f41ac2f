package app.event.async;

import java.lang.reflect.Method;

/** A subscription of the event bus: the subscriber and its method that takes the events. */
public final class EventSubscription {
    public final Object subscriber;
    public final Method method;

    public EventSubscription(Object subscriber, Method method) {
        this.subscriber = subscriber;
        this.method = method;
    }
}
