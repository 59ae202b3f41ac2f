package app.event.async;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;

/** The event bus of the posters: it runs them on its executor and hands each post to its subscriber. */
public class EventBus {
    public final Executor executor;

    public EventBus(Executor executor) {
        this.executor = executor;
    }

    public Executor executor() {
        return executor;
    }

    public void invoke(PendingPost pendingPost) {
        Object event = pendingPost.event;
        EventSubscription subscription = pendingPost.subscription;
        PendingPost.release(pendingPost);
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Invoking subscriber failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
