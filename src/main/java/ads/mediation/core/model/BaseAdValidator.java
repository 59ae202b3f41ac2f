package ads.mediation.core.model;

import androidx.annotation.CallSuper;

import ads.config2.FeatureGate;

import app.device.CoreSdk;
import ads.mediation.core.sdk.mediation.analytics.Analytics;
import app.base.common.StringDecoder;

public abstract class BaseAdValidator {

    @CallSuper
    public boolean isEnabled() {
        return Analytics.getInstance().check(getPlacementId()) || FeatureGate
                .get(CoreSdk.getContext())
                .isFlagged(getPlacementId(), StringDecoder.decode(""));
    }

    public abstract String getPlacementId();
}
