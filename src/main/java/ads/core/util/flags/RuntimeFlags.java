package ads.core.util.flags;

import ads.config2.MediationSwitchPrefs;
import app.device.CoreSdk;

/** Switches of the mediation's own behaviour in the cloud configuration; each is off unless turned on. */
public final class RuntimeFlags {
    public enum Flag {
        /** Failures of the generic load error are not reported. */
        LOG_FAIL,
        REPORT_FAIL
    }

    private RuntimeFlags() {
    }

    public static boolean isEnabled(Flag flag) {
        return MediationSwitchPrefs.getInstance(CoreSdk.getContext()).isEnabled(flag.name());
    }
}
