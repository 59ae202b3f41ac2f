package ads.mediation.core.model;

import androidx.annotation.CallSuper;

import ads.config2.MediationSwitchPrefs;

import app.device.CoreSdk;
import ads.mediation.core.sdk.mediation.analytics.BlockedAdSourceChecker;
import app.base.common.StringDecoder;

public abstract class BaseAdValidator {

    @CallSuper
    public boolean isEnabled() {
        return BlockedAdSourceChecker.getInstance().check(getPlacementId()) || MediationSwitchPrefs
                .get(CoreSdk.getContext())
                .isFlagged(getPlacementId(), StringDecoder.decode(""));
    }

    public abstract String getPlacementId();

    /** Whether the ad may no longer be shown; the wrappers add their ad's own expiry. */
    public boolean isExpired() {
        return false;
    }

    /** The tag of the source the ad came from; "" when the wrapper holds none. */
    public String getSourceTag() {
        return "";
    }
}
