package ads.config;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import app.startup.ConfigHolder;

import app.base.common.StringDecoder;

public class TinkerConfig extends ConfigHolder {
    @CheckResult
    @NonNull
    @Override
    public String getConfigUrl() {
        return StringDecoder.decode("");
    }
}
