/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): what the app lets the SDK read. */
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean isCanUseLocation() {
        return false;
    }
}
