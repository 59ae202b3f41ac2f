package sdk.app.registry;

import app.device.CoreSdk;

/** The app's numeric id: its app key when that is a number, else 0. */
public final class AppIdProvider {

    private AppIdProvider() {
    }

    public static int getAppId() {
        try {
            return Integer.parseInt(CoreSdk.getAppKey());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
