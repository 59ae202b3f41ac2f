package app.base.common;

import android.content.Context;

/**
 * State of the free-receive promotion between its page and the camera page: the promotion was
 * shown (ready to be checked on return), its result, and whether it is enabled.
 */
public final class TabHelper {
    public static final TabHelper INSTANCE = new TabHelper();

    public boolean ready;
    public Boolean result;
    public Boolean enabled;

    public final void show(Context context) {
        ready = true;
    }

    public final boolean isReady() {
        return ready;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final Boolean getResult() {
        return result;
    }

    public final Boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
