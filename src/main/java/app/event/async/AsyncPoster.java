/*
 * Runs each posted event as its own executor task: every enqueue adds one pending post and submits
 * this runnable once, so each run() takes one post and hands it to EventBus.invoke.
 */
package app.event.async;

public class AsyncPoster implements Runnable
{
    public final PendingPostQueue queue;
    public final EventBus eventBus;

    public AsyncPoster(EventBus eventBus)
    {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    @Override
    public void run()
    {
        PendingPost pendingPost = queue.poll();
        if ( pendingPost == null )
        {
            // With one submission per enqueue, a run should always find a post.
            throw new IllegalStateException("No pending post available");
        }
        eventBus.invoke(pendingPost);
    }

    public void enqueue(EventSubscription entry, Object argument)
    {
        PendingPost pendingPost = PendingPost.obtain(entry, argument);
        queue.enqueue(pendingPost);
        eventBus.executor().execute(this);
    }
}
