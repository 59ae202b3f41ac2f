package app.account.dialog;

import app.base.common.device.RootChecker;
import app.device.CoreSdk;

/**
 * The device checks of the account and ad safety rules.
 */
public final class Callback2 {
    public static final Callback2 INSTANCE = new Callback2();

    private Callback2() {
    }

    public final boolean isRooted() {
        return RootChecker.isDeviceRooted(CoreSdk.getContext());
    }
}
