package app.shell.base.activity.BaseCallback;

/**
 * Keeps listeners and frees its resources on release.
 */
public interface Releasable {
    void release();

    void addListener(Analytics analytics);

    void removeListener(Analytics analytics);

    void attach(LifecycleHost host);

    void detach(LifecycleHost host);
}
