package app.appinfo;

import java.util.List;

import android.os.Build;

import app.device2.AppInstallChecker;

public class AppInfoImpl extends AppBase {
    public static AppInfoImpl INSTANCE = new AppInfoImpl();

    public static AppInfoImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public String getChannelId() {
        return CacheStore.getChannelId();
    }

    @Override
    public String getInstallerName() {
        return AppInstallChecker.getInstallerName(getContext());
    }

    @Override
    public long getLastUpdateTime() {
        return AppInstallChecker.getLastUpdateTime(getContext());
    }

    @Override
    public boolean isFirstRun() {
        return CacheStore.isFirstRun();
    }

    @Override
    public String getSessionKey() {
        return CacheStore.getSessionKey();
    }

    @Override
    public boolean isVersionMatched() {
        long storedVersionCode = getStoredVersionCode();
        if (storedVersionCode == 0) {
            return true;
        }

        return storedVersionCode == getVersionCode();
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public boolean isPrivacyAccepted() {
        return CacheStore.isPrivacyAccepted();
    }

    @Override
    public String getChannel() {
        return ChannelUtil.getChannel(getContext());
    }

    @Override
    public String getAndroidId() {
        return CacheStore.getAndroidId();
    }

    @Override
    public int getTargetSdk() {
        return AppInstallChecker.getTargetSdkVersion(getContext());
    }

    @Override
    public List<String> getAccounts() {
        return CacheStore.getAccounts();
    }

    @Override
    public long getStoredVersionCode() {
        return CacheStore.getStoredVersionCode();
    }

    @Override
    public long getLaunchTime() {
        return CacheStore.getLaunchTime();
    }

    @Override
    public long getFirstInstallTime() {
        return AppInstallChecker.getFirstInstallTime(getContext());
    }
}
