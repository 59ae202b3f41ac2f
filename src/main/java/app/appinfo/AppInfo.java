package app.appinfo;

import android.app.Application;
import android.content.Context;

import java.util.List;

public interface AppInfo {
    String getChannelId();

    int getBuildNumber();

    Context getContext();

    String getAppId();

    String getAppName();

    long getStoredVersionCode();

    int getVersionCode();

    String getVersionName();

    String getInstallerName();

    long getLastUpdateTime();

    long getLaunchTime();

    boolean isFirstRun();

    boolean isDebuggable();

    String getSessionKey();

    boolean isVersionMatched();

    Application getApplication();

    String getManufacturer();

    boolean isPrivacyAccepted();

    boolean isOfficialBuild();

    String getChannel();

    int getTargetSdk();

    long getFirstInstallTime();

    List<String> getAccounts();

    String getAndroidId();
}
