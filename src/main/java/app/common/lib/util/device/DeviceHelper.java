package app.common.lib.util.device;

import android.os.Build;

import java.util.Locale;

import app.sdk.core.config.ServerSettings;

/**
 * The device's brand, model, country and language, and the app's web page.
 */
public final class DeviceHelper {
    private DeviceHelper() {
    }

    public static String getDeviceKey() {
        return Build.BRAND;
    }

    public static String getDeviceValue() {
        return Build.MODEL;
    }

    public static String getWebUrl() {
        return ServerSettings.url("/web/index.html");
    }

    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }
}
