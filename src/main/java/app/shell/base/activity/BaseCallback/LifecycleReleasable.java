/*
 * Contract for objects that attach to a LifecycleHost, hold lifecycle message listeners and can be
 * released.
 */
package app.shell.base.activity.BaseCallback;

public interface LifecycleReleasable {
    void release();

    void addListener(LifecycleMessageListener analytics);

    void removeListener(LifecycleMessageListener analytics);

    void attach(LifecycleHost host);

    void detach(LifecycleHost host);
}
