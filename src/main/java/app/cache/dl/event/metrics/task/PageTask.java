package app.cache.dl.event.metrics.task;

/**
 * A task a page holds and ends with its view (written: the tree names it, holds none; only the members
 * fragment/EventTracker calls).
 */
public interface PageTask<T> {
    void cancel();

    void release();
}
