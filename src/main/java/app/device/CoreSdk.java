package app.device;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics.event.impl.EventFactory;
import app.analytics.model.EventType;
import app.cache.update.CloudStorage;
import app.launch.core.PrivacyStartupGate;
import app.storage.pref.editor.ActivityThreadRef;
import app.storage.pref.editor.AppBuildInfo;

/**
 * The running app as the SDK code sees it: its Context, package facts, channel and keys (from the
 * manifest's meta-data), the cloud configuration files (through CloudStorage) and the analytics
 * commands.
 */
public final class CoreSdk {

    /** Manifest meta-data names of the app's settings. */
    public static final String META_CHANNEL = "app.channel";
    public static final String META_APP_KEY = "app.key";
    public static final String META_HOSTS = "app.hosts";

    /** The channel an unconfigured build reports. */
    public static final String DEFAULT_CHANNEL = "official";

    public static final String PLATFORM_TAG = "android";

    /** The global cloud-config switches read by isEnabled and shouldFilter. */
    public static final String KEY_SDK_ENABLED = "sdk.enabled";

    public static final long initTime = System.currentTimeMillis();

    private CoreSdk() {
    }

    // ---- the running application ----

    /** The application Context, or null before the application runs. */
    public static Context getContext() {
        return ActivityThreadRef.getContext();
    }

    public static Application getApplication() {
        return (Application) getContext();
    }

    public static Context getInstance() {
        return getContext();
    }

    public static Context getAppId() {
        return getContext();
    }

    /** True once the application runs. */
    public static boolean isSdkReady() {
        return getContext() != null;
    }

    public static boolean isReady() {
        return isSdkReady();
    }

    /** Whether the app's context is set (the stats add the version then). */
    public static boolean isLoggedIn() {
        return isReady();
    }

    public static boolean isDebugEnabled() {
        return AppBuildInfo.isDebugMode();
    }

    /** Until the user agrees to the privacy agreement the SDK runs in privacy mode (no device ids). */
    public static boolean isPrivacyMode() {
        return !PrivacyStartupGate.Companion.isPrivacyAgreed();
    }

    /** When the SDK classes were loaded, i.e. close to the process start. */
    public static long getInitTime() {
        return initTime;
    }

    // ---- package facts ----

    private static PackageInfo packageInfo() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppName() {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? context.getPackageName() : label.toString();
    }

    public static int getDefaultIcon() {
        Context context = getContext();
        return context == null ? 0 : context.getApplicationInfo().icon;
    }

    public static int getDefaultSmallIcon() {
        return getDefaultIcon();
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsName() {
        return PLATFORM_TAG;
    }

    public static String getPlatformTag() {
        return PLATFORM_TAG;
    }

    public static String getDeviceType() {
        return Build.MODEL;
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    // ---- settings from the manifest ----

    private static String meta(String name) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object value = info.metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getChannelId() {
        String channel = meta(META_CHANNEL);
        return TextUtils.isEmpty(channel) ? DEFAULT_CHANNEL : channel;
    }

    public static String getChannel() {
        return getChannelId();
    }

    public static String getAppChannel() {
        return getChannelId();
    }

    /** The SDK's common parameters for request signatures (RequestSigner): the tree names none, so none. */
    public static String getParams() {
        return "";
    }

    public static String getAppKey() {
        String key = meta(META_APP_KEY);
        return key == null ? "" : key;
    }

    /**
     * The hosts of the app's own servers, comma-separated: the system property app.hosts when set,
     * else the manifest's meta-data.
     */
    public static List<String> getHostList() {
        String hosts = System.getProperty(META_HOSTS, meta(META_HOSTS));
        if (TextUtils.isEmpty(hosts)) {
            return Collections.emptyList();
        }
        List<String> list = new ArrayList<>();
        for (String host : hosts.split(",")) {
            if (!TextUtils.isEmpty(host.trim())) {
                list.add(host.trim());
            }
        }
        return list;
    }

    // ---- cloud configuration ----

    public static String getConfig(String file, String key, String defaultValue) {
        return CloudStorage.getString(file, key, defaultValue);
    }

    public static String getString(String file, String key, String defaultValue) {
        return CloudStorage.getString(file, key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return CloudStorage.getString(key, defaultValue);
    }

    public static String getSetting(String file, String key, String defaultValue) {
        return CloudStorage.getString(file, key, defaultValue);
    }

    public static String getSetting(String key, String defaultValue) {
        return CloudStorage.getString(key, defaultValue);
    }

    public static String getProperty(String file, String key, String defaultValue) {
        return CloudStorage.getString(file, key, defaultValue);
    }

    public static String getStoredValue(String key, String defaultValue) {
        return CloudStorage.getString(key, defaultValue);
    }

    /** The global switch of the SDK features (on unless the cloud config turns it off). */
    public static boolean isEnabled() {
        return CloudStorage.getInt(KEY_SDK_ENABLED, 1) == 1;
    }

    // ---- days ----

    // ---- analytics ----

    /** Reads whether permissions are granted (the permission dialog's rows). */
    public static runtime.permission.core.PermissionStateChecker getPermissionManager(Context context) {
        return runtime.permission.core.PermissionStateChecker.with(context);
    }

    /** Logs the event of the given id under the named logger. */
    public static void dispatchCommand(String command, int eventId, Bundle bundle) {
        new EventFactory(command, EventType.STANDARD.ordinal(), false, true).send(eventId, bundle);
    }
}
