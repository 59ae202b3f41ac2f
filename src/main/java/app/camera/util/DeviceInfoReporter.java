package app.camera.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bramerel.edit.free.CameraApp;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;
import app.remote.prefs.PrefsHelper;
import app.device.CoreSdk;
import core.sdk.base.device.DeviceIdentifier;

public class DeviceInfoReporter {
    static {
        StringDecoder.decode("");
    }

    public static void putDeviceInfo(JSONObject deviceInfo) throws JSONException {
        Context ctx = CameraApp.getGlobalContext();
        String packageName = ctx.getPackageName();
        deviceInfo.put(StringDecoder.decode(""),
                PrefsHelper.getValue(ctx) != null ? PrefsHelper.getValue(ctx) : "");
        deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
        deviceInfo.put(StringDecoder.decode(""),
                PrefsHelper.getName(ctx) != null ? PrefsHelper.getName(ctx) : "");
        deviceInfo.put(StringDecoder.decode(""),
                DeviceIdentifier.getSignature(ctx, packageName));
        deviceInfo.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        deviceInfo.put(StringDecoder.decode(""), Build.MODEL);
        deviceInfo.put(StringDecoder.decode(""),
                getLocale() != null ? getLocale() : "");
        deviceInfo.put(StringDecoder.decode(""), packageName);
        deviceInfo.put(StringDecoder.decode(""),
                TimeZone.getDefault().getRawOffset());
        deviceInfo.put(StringDecoder.decode(""), CoreSdk.getAppId());
    }

    public static String getLocale() {
        Locale locale = AlbumListAdapter.getDefaultLocale();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            return language + "_" + country;
        }
        return language;
    }
}
