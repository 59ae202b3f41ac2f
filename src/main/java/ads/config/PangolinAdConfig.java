package ads.config;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.pangolin.PangolinConfiguration;

import app.base.common.StringDecoder;

public class PangolinAdConfig extends PangolinConfiguration {
    @CheckResult
    @NonNull
    @Override
    public String getAppKey() {
        return StringDecoder.decode("");
    }
}
