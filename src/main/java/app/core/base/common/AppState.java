package app.core.base.common;

/**
 * State the screens share while the app runs: whether a dialog's action is still pending (nothing
 * reads it: it is not kept).
 */
public final class AppState {

    public static final AppState INSTANCE = new AppState();

    private AppState() {
    }

    public final void setPendingKey(boolean pending) {
    }
}
