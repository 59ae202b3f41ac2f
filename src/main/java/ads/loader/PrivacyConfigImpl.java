package ads.loader;

import com.bytedance.msdk.api.v2.GMPrivacyConfig;

public final class PrivacyConfigImpl extends GMPrivacyConfig {

    @Override
    public boolean isCanUseLocation() {
        return false;
    }
}
