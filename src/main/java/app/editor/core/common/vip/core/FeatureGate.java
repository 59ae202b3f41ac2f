package app.editor.core.common.vip.core;

import app.device.CoreSdk;
import app.vip.config.VipPrefs;

/**
 * Whether the paid editor features are open: they are for a VIP user.
 */
public final class FeatureGate {
    public static final FeatureGate INSTANCE = new FeatureGate();

    public boolean isUnlocked() {
        return VipPrefs.instance.isVip(CoreSdk.getContext());
    }
}
