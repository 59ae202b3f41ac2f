package ads.config;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.baidu.BaiduConfiguration;

import app.base.common.StringDecoder;

public class BaiduAdConfig extends BaiduConfiguration {
    @CheckResult
    @NonNull
    @Override
    public String getAppKey() {
        return StringDecoder.decode("");
    }
}
