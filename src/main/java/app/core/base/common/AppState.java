package app.core.base.common;

/**
 * State the screens share while the app runs: whether a dialog's action is still pending.
 */
public final class AppState {

    public static final AppState INSTANCE = new AppState();

    public volatile boolean pendingKey;

    private AppState() {
    }

    public final void setPendingKey(boolean pending) {
        this.pendingKey = pending;
    }
}
