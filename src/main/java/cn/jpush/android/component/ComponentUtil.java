package cn.jpush.android.component;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.base.common.StringDecoder2;

import cn.jpush.android.log.LogHelper;

public final class ComponentUtil {
    public static String configName = "";
    public static String configValue = "";
    public static final String manufacturerFilter = "".toLowerCase();

    public static ComponentInfo findComponent(Context context, String tag, Class<?> targetClass) {
        if (context == null || TextUtils.isEmpty(tag)) {
            LogHelper.warn(StringDecoder2.decode(""),
                StringDecoder2.decode("") + context +
                    StringDecoder2.decode("") + tag +
                    StringDecoder2.decode("") + targetClass);
            return null;
        }
        try {
            // Pick the PackageManager flag that matches the kind of component searched for
            int flagBits = 0;
            if (Service.class.isAssignableFrom(targetClass)) {
                flagBits = PackageManager.GET_SERVICES;
            } else if (BroadcastReceiver.class.isAssignableFrom(targetClass)) {
                flagBits = PackageManager.GET_RECEIVERS;
            } else if (Activity.class.isAssignableFrom(targetClass)) {
                flagBits = PackageManager.GET_ACTIVITIES;
            } else if (ContentProvider.class.isAssignableFrom(targetClass)) {
                flagBits = PackageManager.GET_PROVIDERS;
            }
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(tag, flagBits);
            ComponentInfo[] cInfos = null;
            switch (flagBits) {
                case PackageManager.GET_ACTIVITIES:
                    cInfos = pkgInfo.activities;
                    break;
                case PackageManager.GET_RECEIVERS:
                    cInfos = pkgInfo.receivers;
                    break;
                case PackageManager.GET_SERVICES:
                    cInfos = pkgInfo.services;
                    break;
                case PackageManager.GET_PROVIDERS:
                    cInfos = pkgInfo.providers;
                    break;
            }
            if (cInfos == null) {
                return null;
            }
            for (ComponentInfo ci : cInfos) {
                try {
                    Class<?> cls = Class.forName(ci.name);
                    if (targetClass.isAssignableFrom(cls)) {
                        return ci;
                    }
                } catch (Throwable t) {
                    LogHelper.warn(StringDecoder2.decode(""),
                        StringDecoder2.decode("" ) + t);
                }
            }
        } catch (Throwable thrown) {
            LogHelper.warnAlt(StringDecoder2.decode(""),
                StringDecoder2.decode("") + thrown);
        }
        return null;
    }

    public static boolean matchesManufacturer(Context context) {
        if (context == null) {
            String msg = StringDecoder2.decode("");
            LogHelper.warnAlt(StringDecoder2.decode(""), msg);
            return false;
        }
        String manu = null;
        try {
            manu = Build.MANUFACTURER;
            LogHelper.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + manu);
        } catch (Throwable t) {
            LogHelper.warnAlt(StringDecoder2.decode(""),
                StringDecoder2.decode("") + t);
        }
        if (TextUtils.isEmpty(manu)) {
            LogHelper.warnAlt(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return false;
        }
        // An empty filter accepts every manufacturer
        if (TextUtils.isEmpty(manufacturerFilter)) {
            return true;
        }
        return TextUtils.equals(manufacturerFilter, manu.toLowerCase());
    }
}
