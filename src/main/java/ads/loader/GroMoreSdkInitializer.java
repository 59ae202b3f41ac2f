package ads.loader;

import android.app.Application;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;

import app.device2.DeviceIds;
import app.ads.core.model.tracker.AdSdkInitializer;

import app.base.common.StringDecoder;
import app.device.CoreSdk;

public final class GroMoreSdkInitializer extends AdSdkInitializer {

    public static final GroMoreSdkInitializer instance;

    static {
        // The decoded value is not used.
        StringDecoder.decode("");
        instance = new GroMoreSdkInitializer();
    }

    @Override
    public void start(Application application) {
        String show = ShowEvent.INSTANCE.getKey();
        MediationKeyHolder.INSTANCE.getKey();
        BeginEvent.INSTANCE.getKey();
        BannerAdSlotConfig.INSTANCE.getKey();
        AdSlotConfig.INSTANCE.getKey();
        GMPangleOption option = new GMPangleOption.Builder().setIsPaid(false).setTitleBarTheme(1).setAllowShowNotify(true).setAllowShowPageWhenScreenLock(true).setIsUseTextureView(true).setNeedClearTaskReset().setDirectDownloadNetworkType(4, 2, 3, 5, 1).build();
        String name = CoreSdk.getAppName();
        GMMediationAdSdk.registerConfigCallback(new ConfigLoadCallback(show, name));
        String did = DeviceIds.getDeviceId();
        if (did == null) {
            did = "";
        }
        GMMediationAdSdk.initialize(application, new GMAdConfig.Builder().setAppId(show).setAppName(name).setDebug(false).setOpenAdnTest(false).setPublisherDid(did).setPangleOption(option).setPrivacyConfig(new PrivacyConfigImpl()).build());
    }
}
