package app.policy;

import app.ads.nativead.BasePanel;
import app.account.dialog.SafetyChecks;

public final class Companion {
    public static final Companion INSTANCE = new Companion();

    public final boolean shouldBlock() {
        if (!SafetyChecks.isValid()) {
            return true;
        }
        if (BasePanel.isRooted()) return true;
        return false;
    }

}
