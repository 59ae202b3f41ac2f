package app.account.dialog;

import app.base.common.device.RootChecker;
import app.device.CoreSdk;

/**
 * The device checks of the account and ad safety rules.
 */
public final class DeviceRootChecker {
    public static final DeviceRootChecker INSTANCE = new DeviceRootChecker();

    private DeviceRootChecker() {
    }

    public final boolean isRooted() {
        return RootChecker.isDeviceRooted(CoreSdk.getContext());
    }
}
