package app.common.lib.util.state;

/**
 * Whether the app has finished its start.
 */
public final class AppStartState {
    private static final AppStartState instance = new AppStartState();
    private volatile boolean started;

    private AppStartState() {
    }

    public static AppStartState getInstance() {
        return instance;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }
}
