package app.common.lib.util.state;

/**
 * Whether the app has finished its start.
 */
public final class AppState {
    private static final AppState instance = new AppState();
    private volatile boolean started;

    private AppState() {
    }

    public static AppState getInstance() {
        return instance;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }
}
