package app.download.network;

import androidx.lifecycle.MutableLiveData;

/**
 * Shared observable boolean state.
 */
public final class ServerErrorLiveData extends MutableLiveData<Boolean> {
    /**
     * Single shared instance so all observers see the same value.
     */
    public static final ServerErrorLiveData INSTANCE = new ServerErrorLiveData();
}
