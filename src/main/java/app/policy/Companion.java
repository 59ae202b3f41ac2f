package app.policy;

import app.account.dialog.Callback2;
import app.account.dialog.SafetyChecks;

public final class Companion {
    public static final Companion INSTANCE = new Companion();

    public final boolean shouldBlock() {
        if (!SafetyChecks.isSafe()) {
            return true;
        }
        if (Callback2.INSTANCE.isRooted()) return true;
        return false;
    }

}
