package app.ui;

/**
 * Something that holds resources (an ad view, a loader) and frees them when its owner goes away.
 */
public interface Releasable {
    void release();
}
