package sdk.stats.BaseEditorFragment.report;

import app.device.CoreSdk;

/** Whether the cloud settings switch an upload off (the key names the switch). */
public final class UploadSwitchChecker {

    private UploadSwitchChecker() {
    }

    public static boolean isEnabled(String key) {
        return Boolean.parseBoolean(CoreSdk.getSetting(key, "false"));
    }
}
