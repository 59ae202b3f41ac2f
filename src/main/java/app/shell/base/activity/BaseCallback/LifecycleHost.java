package app.shell.base.activity.BaseCallback;

import android.content.Context;

/**
 * A screen (activity or fragment) that releasables attach to: it gives them its context, shows their
 * messages, and tells them when it goes away.
 */
public interface LifecycleHost {
    Context getHostContext();

    void showToast(String msg);

    void onDetachHost();

    void dismissDialogs();

    void onViewDestroyed();

    void onHostPause();
}
