package org.lorvaria.ssplib.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.CoreSdk;
import app.device.core.net.NetworkTypeHelper;
import app.device2.AppInstallChecker;
import app.device.core.util.CarrierUtils;
import app.device2.AdvertisingIdHolder;
import app.device2.LegacyDeviceInfo;
import app.device.core.util.NetworkUtils;
import app.device.core.util.TimeZoneUtil;

import app.base.common.StringDecoder;

public class ParamHelper {

    public static final boolean DEBUG = false;
    public static final String TAG = null;
    public static final String TYPE_OS_ANDROID = StringDecoder.decode("");

    public static String bootId;

    public static String permParamsJOStr;

    public static String getContentType() {
        return StringDecoder.decode("");
    }

    public static boolean isCOPPA() {
        return false;
    }

    public static String getModuleName() {
        return StringDecoder.decode("");
    }

    public static String getOS() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String genSessionId() {
        String s = "";
        return s + UUID.randomUUID();
    }

    @SuppressLint("HardwareIds")
    public static String getImei(@NonNull Context context) {
        String s = null;

        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            try {
                s = telephonyManager.getDeviceId();
            } catch (Exception ignored) {
            }
        }

        return s == null ? "" : s;
    }

    // Built once and cached; the first JSONException ends the filling, the partial object is still stored.
    public static synchronized String genPermParams(Context context) {
        if (!TextUtils.isEmpty(permParamsJOStr)) {
            return permParamsJOStr;
        }
        if (context == null) {
            return "";
        }
        JSONObject jo = new JSONObject();
        try {
            jo.putOpt(StringDecoder.decode(""), NetworkUtils.getNetworkInfo(context));
            jo.putOpt(StringDecoder.decode(""), CoreSdk.getAppKey());
            jo.putOpt(StringDecoder.decode(""), AdvertisingIdHolder.enabled ? TYPE_OS_ANDROID : StringDecoder.decode(""));
            jo.putOpt(StringDecoder.decode(""), CoreSdk.getPlatformTag());
            jo.putOpt(StringDecoder.decode(""), TYPE_OS_ANDROID);
            jo.putOpt(StringDecoder.decode(""), CoreSdk.getChannel());
            jo.putOpt(StringDecoder.decode(""), CoreSdk.getDeviceType());
            jo.putOpt(StringDecoder.decode(""), CoreSdk.getOsName());
            jo.putOpt(StringDecoder.decode(""), Build.VERSION.SDK_INT);
            jo.putOpt(StringDecoder.decode(""), String.valueOf(41));
            jo.putOpt(StringDecoder.decode(""), getInstallSource(context));
            jo.putOpt(StringDecoder.decode(""), Build.MODEL);
            jo.putOpt(StringDecoder.decode(""), Build.MANUFACTURER);
            jo.putOpt(StringDecoder.decode(""), getScreenWidth(context));
            jo.putOpt(StringDecoder.decode(""), getScreenHeight(context));
            jo.putOpt(StringDecoder.decode(""), getScreenDpi(context));
            jo.putOpt(StringDecoder.decode(""), Build.VERSION.RELEASE);
            jo.putOpt(StringDecoder.decode(""), CarrierUtils.queryCarrier(context));
            jo.putOpt(StringDecoder.decode(""), LegacyDeviceInfo.queryCountryCode(context));
            jo.putOpt(StringDecoder.decode(""), getLocale());
            jo.putOpt(StringDecoder.decode(""), getInstallTime(context));
            jo.putOpt(StringDecoder.decode(""), getUpdateTime(context));
        } catch (JSONException ignored) {
        }
        String s = jo.toString();
        permParamsJOStr = s;
        return s;
    }

    public static String getVersionCode(@NonNull Context context) {
        return "" + AppInstallChecker.queryVersionCode(context);
    }

    public static String getInstallSource(@NonNull Context context) {
        String result = "";
        try {
            result = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
        }
        return result;
    }

    public static String getLocalTime() {
        Locale locale = Locale.US;
        String pattern = StringDecoder.decode("");
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        return format.format(new Date());
    }

    public static String getScreenWidth(@NonNull Context context) {
        String s = "";
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        return s + widthPixels;
    }

    public static String getScreenHeight(@NonNull Context context) {
        String s = "";
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        return s + heightPixels;
    }

    public static String getScreenDpi(@NonNull Context context) {
        String s = "";
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int densityDpi = displayMetrics.densityDpi;
        return s + densityDpi;
    }

    public static String getLocalZone() {
        String result = "";
        return result + TimeZoneUtil.getOffset(TimeUnit.MINUTES);
    }

    public static String getCarrier(@NonNull Context context) {
        String as = CarrierUtils.queryCarrier(context);
        return as;
    }

    static {
        System.loadLibrary(StringDecoder.decode(""));
    }

    public static String getCountryCode(@NonNull Context context) {
        String queryCountryCode = LegacyDeviceInfo.queryCountryCode(context);
        return queryCountryCode;
    }

    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    public static String getInstallTime(@NonNull Context context) {
        return "" + AppInstallChecker.queryInstallTime(context, context.getPackageName());
    }

    public static String getUpdateTime(@NonNull Context context) {
        return "" + AppInstallChecker.getLastUpdateTime(context, context.getPackageName());
    }

    // Read once and cached, also when the read failed.
    public static String getBoot() {
        if (bootId != null) {
            return bootId;
        }
        String boot = "";
        File file = new File(StringDecoder.decode(""));
        BufferedReader reader = null;
        try {
            String text;
            reader = new BufferedReader(new FileReader(file));
            while ((text = reader.readLine()) != null) {
                boot += text;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        bootId = boot;
        return boot;
    }

    public static String getAdvertisingId() {
        return AdvertisingIdHolder.advertisingId;
    }

    public static String getChannelID() {
        return CoreSdk.getChannel();
    }

    public static String getPackageName(@NonNull Context context) {
        return context.getPackageName();
    }

    public static String getSdkLevel(@NonNull Context context) {
        return String.valueOf(CoreSdk.getSdkInt());
    }

    public static native String getUpdate();

    public static String getNetStatus(@NonNull Context context) {
        byte networkType = NetworkTypeHelper.getNetworkType(context);
        return networkType != 9 ? networkType != 2 ? networkType != 3 ? networkType != 4 ? networkType != 5 ? StringDecoder.decode("") : StringDecoder.decode("") : StringDecoder.decode("") : StringDecoder.decode("") : TYPE_OS_ANDROID : StringDecoder.decode("");
    }
}
