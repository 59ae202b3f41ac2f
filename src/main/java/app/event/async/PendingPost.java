package app.event.async;

import java.util.ArrayList;
import java.util.List;

/** An event waiting for its subscription, kept in a small pool for reuse. */
public final class PendingPost {
    public static final List<PendingPost> pool = new ArrayList<>();

    public Object event;
    public EventSubscription subscription;
    public PendingPost next;

    private PendingPost(Object event, EventSubscription subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    public static PendingPost obtain(EventSubscription subscription, Object event) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                PendingPost pendingPost = pool.remove(size - 1);
                pendingPost.event = event;
                pendingPost.subscription = subscription;
                pendingPost.next = null;
                return pendingPost;
            }
        }
        return new PendingPost(event, subscription);
    }

    public static void release(PendingPost pendingPost) {
        pendingPost.event = null;
        pendingPost.subscription = null;
        pendingPost.next = null;
        synchronized (pool) {
            // Don't let the pool grow indefinitely
            if (pool.size() < 10000) {
                pool.add(pendingPost);
            }
        }
    }
}
