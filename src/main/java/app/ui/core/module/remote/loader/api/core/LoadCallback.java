package app.ui.core.module.remote.loader.api.core;

import app.ui.core.module.remote.loader.core.LoadState;

/**
 * Told, on the main thread, the data a remote list load got (and whether it was really loaded),
 * then how the load ended.
 */
public interface LoadCallback {
    void onLoaded(Object data, boolean reallyLoaded);

    void onStateChanged(LoadState state);
}
