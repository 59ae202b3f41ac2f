package cn.jpush.android.adconfig;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.internal.JConstants;
import cn.jiguang.union.ads.core.config.JUnionAdConfig;
import cn.jpush.android.inapp2.InAppManager;

public class AdConfigHolder {

    public static JUnionAdConfig config;
    public static Bundle bundle;
    public static Context appContext;

    public static boolean enabled = false;

    public static final int sdkVersion = JConstants.SDK_VERSION_INT;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context appContext) {
        AdConfigHolder.appContext = appContext;
    }

    public static void setBundle(Bundle bundle) {
        AdConfigHolder.bundle = bundle;
    }

    public static void setConfig(JUnionAdConfig config) {
        AdConfigHolder.config = config;
        InAppManager.getInstance().updateConfig(appContext, config.getExtra());
    }

    public static void setEnabled(boolean enabled) {
        AdConfigHolder.enabled = enabled;
    }

    public static Bundle getBundle() {
        return bundle;
    }

    public static JUnionAdConfig getConfig() {

        if(config == null) {
            config = new JUnionAdConfig.Builder().build();
        }
        return config;
    }
}
