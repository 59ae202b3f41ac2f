package app.download.network;

import androidx.lifecycle.MutableLiveData;

/**
 * Shared observable boolean state.
 */
public final class StatusBarHelper extends MutableLiveData<Boolean> {
    /**
     * Single shared instance so all observers see the same value.
     */
    public static final StatusBarHelper INSTANCE = new StatusBarHelper();
}
