package ads.config;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import app.startup.BaseStartupConfig;

import app.base.common.StringDecoder;

public class TinkerConfig extends BaseStartupConfig {
    @CheckResult
    @NonNull
    @Override
    public String getConfigUrl() {
        return StringDecoder.decode("");
    }
}
