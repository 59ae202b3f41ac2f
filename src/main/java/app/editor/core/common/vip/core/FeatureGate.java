package app.editor.core.common.vip.core;

import app.account.login.PromoManager;

/**
 * Whether the paid editor features are open: they are for a VIP user.
 */
public final class FeatureGate {
    public static final FeatureGate INSTANCE = new FeatureGate();

    public boolean isUnlocked() {
        return PromoManager.isActive();
    }
}
