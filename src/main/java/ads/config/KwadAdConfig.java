package ads.config;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.kwad.KwadConfiguration;

import app.base.common.StringDecoder;

public class KwadAdConfig extends KwadConfiguration {
    @CheckResult
    @NonNull
    @Override
    public String getAppKey() {
        return StringDecoder.decode("");
    }
}
