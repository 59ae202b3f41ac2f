package ads.loader;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

public final class ConfigLoadCallback implements GMSettingConfigCallback {

    public ConfigLoadCallback(String str, String str2) {
    }

    @Override
    public void configLoad() {
        GMMediationAdSdk.unregisterConfigCallback(this);
    }
}
