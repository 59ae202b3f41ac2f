/*
 * Delivers posted events one after another on a single executor task. enqueue() starts that task
 * only while the executing flag, guarded by the lock on this, is false, and run() drains the queue
 * until a one-second wait finds nothing.
 */
package app.event.async;

import android.util.Log;

final public class BackgroundPoster implements Runnable {

    public final PendingPostQueue queue;
    public final EventBus eventBus;

    public volatile boolean executing;

    public BackgroundPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    @Override
    public void run() {
        try {
            try {
                while(true) {
                    PendingPost pendingPost = queue.poll(1000);
                    if (pendingPost == null) {
                        // The second poll, made under the same lock as enqueue(), ensures a post
                        // added after the timed poll is either picked up here or starts a new
                        // task.
                        synchronized (this) {
                            // Check again, this time in synchronized
                            pendingPost = queue.poll();
                            if (pendingPost == null) {
                                executing = false;
                                return;
                            }
                        }
                    }
                    eventBus.invoke(pendingPost);
                }
            } catch (InterruptedException e) {
                Log.w("Event", Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // Also clears the flag after an interrupt or an exception from invoke, so the next
            // enqueue() starts a fresh task.
            executing = false;
        }
    }

    public void enqueue(EventSubscription entry, Object argument) {
        PendingPost pendingPost = PendingPost.obtain(entry, argument);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!executing) {
                executing = true;
                eventBus.executor().execute(this);
            }
        }
    }

}
