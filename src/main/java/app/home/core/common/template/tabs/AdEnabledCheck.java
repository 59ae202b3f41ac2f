package app.home.core.common.template.tabs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.base.core.core.core.TabSwitchInterstitialGate;

public final class AdEnabledCheck
        extends Lambda<Boolean>
        implements Function0<Boolean> {
    public static final AdEnabledCheck INSTANCE = new AdEnabledCheck();

    @Override
    public final Boolean invoke() {
        return TabSwitchInterstitialGate.Companion.isEnabled()
                && !TabSwitchInterstitialGate.Companion.isSuppressed();
    }

    public AdEnabledCheck() {
        super(0);
    }
}
