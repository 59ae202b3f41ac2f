package app.common.base.state.remote;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

/**
 * The remote state of the video list's entry row: supported when the cloud settings name it,
 * enabled when they turn it on.
 */
public final class UIState {
    public static final UIState INSTANCE = new UIState();
    public static final String KEY = StringDecoder.decode("");

    private UIState() {
    }

    public final boolean isSupported() {
        return CloudStorage.getString(KEY, null) != null;
    }

    public final boolean isEnabled() {
        return CloudStorage.getInt(KEY, 0) == 1;
    }
}
