package app.sdk.core.env;

import app.device.CoreSdk;

/**
 * The app's environment as the network SDKs are started with it.
 */
public final class BasePanel {
    public static final BasePanel INSTANCE = new BasePanel();

    private BasePanel() {
    }

    public static BasePanel getInstance() {
        return INSTANCE;
    }

    /** The app's name, as the SDKs show it (in their download notices). */
    public String getAppName() {
        return CoreSdk.getAppName();
    }
}
