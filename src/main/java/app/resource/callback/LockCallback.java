/*
 * Lifecycle-bound listener for lock events: cleared, or one removed by id.
 */
package app.resource.callback;

import app.shell.base.activity.BaseCallback.LifecycleHost;

public interface LockCallback extends LifecycleHost {
    void onLockCleared();
    void onLockRemoved(long id);
}
