package ads.config;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.gdtunion.GDTConfiguration;

import app.base.common.StringDecoder;

public class GdtAdConfig extends GDTConfiguration {
    @CheckResult
    @NonNull
    @Override
    public String getAppKey() {
        return StringDecoder.decode("");
    }
}
