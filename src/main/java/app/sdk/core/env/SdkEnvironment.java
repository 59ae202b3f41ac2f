package app.sdk.core.env;

import app.device.CoreSdk;

/**
 * The app's environment as the network SDKs are started with it.
 */
public final class SdkEnvironment {
    public static final SdkEnvironment INSTANCE = new SdkEnvironment();

    private SdkEnvironment() {
    }

    public static SdkEnvironment getInstance() {
        return INSTANCE;
    }

    /** The app's name, as the SDKs show it (in their download notices). */
    public String getAppName() {
        return CoreSdk.getAppName();
    }
}
