package app.policy;

import app.account.dialog.DeviceRootChecker;
import app.account.dialog.SafetyChecks;

public final class DeviceBlockPolicy {
    public static final DeviceBlockPolicy INSTANCE = new DeviceBlockPolicy();

    public final boolean shouldBlock() {
        if (!SafetyChecks.isSafe()) {
            return true;
        }
        if (DeviceRootChecker.INSTANCE.isRooted()) return true;
        return false;
    }

}
