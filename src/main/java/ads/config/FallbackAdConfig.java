package ads.config;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import app.ads.mediation.MediationManager;

import app.base.common.StringDecoder;

public class FallbackAdConfig extends MediationManager {
    @CheckResult
    @NonNull
    @Override
    public String getAppId() {
        return StringDecoder.decode("");
    }
}
