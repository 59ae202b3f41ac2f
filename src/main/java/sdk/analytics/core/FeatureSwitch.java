package sdk.analytics.core;

import app.device.CoreSdk;

/** The switch of the analytics' delayed checks (the cloud settings' sdk switch). */
public final class FeatureSwitch {

    public static final FeatureSwitch instance = new FeatureSwitch();

    private FeatureSwitch() {
    }

    public boolean isEnabled() {
        return CoreSdk.isEnabled();
    }
}
