package sdk.info.build;

import app.device.CoreSdk;

/** The app's version. */
public final class BuildVersion {

    private BuildVersion() {
    }

    public static int getVersionCode() {
        return CoreSdk.getVersionCode();
    }
}
