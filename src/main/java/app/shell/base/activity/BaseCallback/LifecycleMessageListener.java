package app.shell.base.activity.BaseCallback;

import android.content.Context;

/**
 * Lifecycle and message listener bound to a context.
 */
public interface LifecycleMessageListener {
    Context getContext();

    void onResume();

    void onPause();

    void onStop();

    void onStart();

    void onMessage(String s);
}
