package cn.jiguang.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import cn.jiguang.bootstrap.SdkInitializer;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log.Logger2;
import cn.jiguang.settings2.ConfigStore;
import cn.jiguang.settings2.Setting;
import cn.jiguang.storage.LocalStorage;
import cn.jiguang.utils.DeviceUtils;
import cn.jiguang.utils.StringUtils;

import java.util.ArrayList;
import java.util.Locale;

import app.base.common.StringDecoder2;

public class AppInfoUtils {

    public static final ArrayList<String> requiredComponents;
    public static final ArrayList<String> optionalComponents;
    public static final ArrayList<String> optionalProviders;
    public static String channel;
    public static String appKey;
    public static Boolean appKeyInvalid;
    public static Pair<String, Long> versionInfo;


    static {
        requiredComponents = new ArrayList<String>();
        optionalComponents = new ArrayList<String>();
        optionalProviders = new ArrayList<String>();
        appKey = "";
        requiredComponents.add(StringDecoder2.decode(""));
        requiredComponents.add(StringDecoder2.decode(""));
        optionalComponents.add(StringDecoder2.decode(""));
        optionalComponents.add(StringDecoder2.decode(""));
        optionalComponents.add(StringDecoder2.decode(""));
        optionalComponents.add(StringDecoder2.decode(""));

        optionalProviders.add(StringDecoder2.decode(""));
        optionalProviders.add(StringDecoder2.decode(""));
        optionalProviders.add(StringDecoder2.decode(""));
        optionalProviders.add(StringDecoder2.decode(""));
    }

    public static long getVersionCode(PackageInfo packageInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return packageInfo.getLongVersionCode();
        } else {
            return getLegacyVersionCode(packageInfo);
        }
    }

    @SuppressWarnings("deprecation")
    public static long getLegacyVersionCode(PackageInfo packageInfo) {
        return packageInfo.versionCode;
    }

    public static String getAppKey(Context context) {
        try {
            if (appKeyInvalid == null && !TextUtils.isEmpty(JConstants.APP_KEY)) {
                String cpAppKey = JConstants.APP_KEY;
                return cpAppKey;
            }
        } catch (Throwable e) {
            appKeyInvalid = false;
        }

        String appKeyStr = loadAppKey(context);
        return appKeyStr;
    }

    public static String loadAppKey(Context context) {
        if (!TextUtils.isEmpty(appKey)) {
            return appKey;
        }

        String metaData = "";
        if (TextUtils.isEmpty(appKey)) {
            try {
                if (context != null) {
                    ApplicationInfo appInfo = context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo != null && appInfo.metaData != null) {
                        metaData = getMetaDataString(appInfo.metaData, StringDecoder2.decode(""));
                        if (!TextUtils.isEmpty(metaData)) {
                            metaData = metaData.toLowerCase(Locale.getDefault());
                        }
                    }

                    if (!TextUtils.isEmpty("") && !TextUtils.isEmpty(metaData)) {
                        String expected = "".toLowerCase(Locale.getDefault());
                        if (!expected.contains(metaData)) {
                            Logger2.logDebug(StringDecoder2.decode(""),
                                    StringDecoder2.decode("") + metaData + StringDecoder2.decode("") + expected);
                        } else {
                            appKey = metaData;
                        }
                    } else {
                        appKey = metaData;
                    }

                } else {
                    Logger2.logInfo(StringDecoder2.decode(""), StringDecoder2.decode(""));
                }
            } catch (Throwable e) {
            }
        }

        return appKey;
    }

    public static String getMetaDataString(Bundle metaData, String key) {
        if (metaData == null) {
            return null;
        }

        Object value = metaData.get(key);
        if (value == null) {
            return null;
        }

        return value.toString();
    }

    public static String loadChannel(Context context) {
        if (channel == null) {
            if (context != null) {
                try {
                    channel = LocalStorage.getChannel(context);
                    if (channel == null) {
                        ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                        if (appInfo != null && appInfo.metaData != null) {
                            String metaData = getMetaDataString(appInfo.metaData, StringDecoder2.decode(""));
                            channel = metaData;
                            if (!TextUtils.isEmpty(metaData)) {
                                channel = StringUtils.normalize(metaData);
                            }
                        }

                        Logger2.logDebug(StringDecoder2.decode(""), StringDecoder2.decode("") + channel);
                    } else {
                        Logger2.logDebug(StringDecoder2.decode(""), StringDecoder2.decode("") + channel);
                    }
                } catch (Throwable ignored) {
                }
            }
        }

        return channel;
    }

    public static void setChannel(Context c, String ch) {
        channel = ch;
        ConfigStore.save(c, new Setting[]{Setting.sessionToken().setValue(ch)});
        loadChannel(c);
    }

    public static Pair<String, Long> getVersionInfo(Context context) {
        if (versionInfo == null) {
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                String versionName = packageInfo.versionName;
                byte[] versionNameUTF8 = versionName.getBytes(StringDecoder2.decode(""));
                // keep the version name within 30 bytes
                String wapperVersionName = versionNameUTF8.length > 30
                        ? new String(versionNameUTF8, 0, 30) : versionName;
                long versionCode = getVersionCode(packageInfo);

                versionInfo = new Pair<String, Long>(wapperVersionName, versionCode);
            } catch (Throwable e) {
                Logger2.logDebug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            }
        }

        return versionInfo;
    }

    public static boolean checkAppKey(Context context) {
        String appKey = AppInfoUtils.getAppKey(context);
        String message = "";
        if (TextUtils.isEmpty(appKey)) {
            Logger2.logSevere(StringDecoder2.decode(""), StringDecoder2.decode(""));
            message = StringDecoder2.decode("");
        } else {
            if (appKey.length() == 24) {
                return true;
            }

            Logger2.logSevere(StringDecoder2.decode(""), StringDecoder2.decode("") + appKey + StringDecoder2.decode(""));
            message = StringDecoder2.decode("") + appKey + StringDecoder2.decode("");
        }

        DeviceUtils.notifyError(context, message, -1);
        return false;
    }

    public static boolean checkComponents(Context context) {
        loadChannel(context);

        if (ProcessState.getInstance().isMainProcess() || ProcessState.getInstance().isServiceProcess()) {
            String compName = context.getPackageName() + SdkInitializer.RECEIVER_PERMISSION_SUFFIX;
            boolean installed = DeviceUtils.hasComponent(context, compName);
            if (installed) {
                requiredComponents.add(compName);
            } else {
                Logger2.logSevere(StringDecoder2.decode(""), StringDecoder2.decode("") + compName);
                return false;
            }
        }

        for (String activityName : requiredComponents) {
            boolean installed = DeviceUtils.hasActivity(context, activityName);
            if (!installed) {
                Logger2.logSevere(StringDecoder2.decode(""), StringDecoder2.decode("") + activityName);
                return false;
            }
        }

        for (String serviceOrReceiver : optionalComponents) {
            boolean installed = DeviceUtils.hasComponent(context, serviceOrReceiver);
            if (!installed) {
                Logger2.logNotice(StringDecoder2.decode(""), StringDecoder2.decode("") + serviceOrReceiver);
            }
        }

        for (String provider : optionalProviders) {
            boolean installed = DeviceUtils.hasComponent(context, provider);
            if (!installed) {
                Logger2.logNotice(StringDecoder2.decode(""), StringDecoder2.decode("") + provider + StringDecoder2.decode(""));
            }
        }

        return true;
    }

}
