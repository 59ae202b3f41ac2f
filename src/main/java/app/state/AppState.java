package app.state;

import app.device.CoreSdk;

/** Whether the analytics may run their checks: the sdk switch on and the privacy agreement agreed. */
public final class AppState {

    private static final AppState instance = new AppState();

    private AppState() {
    }

    public static AppState getInstance() {
        return instance;
    }

    public boolean isAllowed() {
        return CoreSdk.isEnabled() && !CoreSdk.isPrivacyMode();
    }
}
