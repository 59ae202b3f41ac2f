package app.resource.callback;

import app.shell.activity.BaseCallback;

/**
 * Reports lock changes to a host that has a lifecycle.
 */
public interface LockCallback extends BaseCallback.LifecycleHost {
    void onLockCleared();
    void onLockRemoved(long id);
}
