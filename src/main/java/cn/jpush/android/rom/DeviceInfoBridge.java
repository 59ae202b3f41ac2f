package cn.jpush.android.rom;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;

import cn.jiguang.api.JCoreManager;
import cn.jpush.android.config.LayoutHelper;
import cn.jpush.android.config.PopupConfig;
import cn.jpush.android.helpers.DisplayUtils;
import cn.jpush.android.inapp.InAppManager;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.notification.NotificationHelper;
import cn.jpush.android.remoteconfig.ConfigHelper;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.webview.bridge.JsBridge;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;

/**
 * Supports getting the device language, screen resolution and the callback
 * (interacting with the JS) of the template loading via the JS bridge.
 */
public class DeviceInfoBridge extends JsBridge {
    public static String locale;
    public final WeakReference<Activity> activityRef;
    public PopupConfig tplData;
    public boolean bridgeLoaded = false;
    public int orientation = Configuration.ORIENTATION_UNDEFINED;

    public DeviceInfoBridge(Context activity, PushMessage pushMessage) {
        super(activity, pushMessage);
        this.activityRef = new WeakReference<>((Activity) activity);
    }

    public int getOrientation() {
        return this.orientation;
    }

    public void setTplData(PopupConfig tplData) {
        this.tplData = tplData;
        this.bridgeLoaded = false;
    }

    private Context getAppContext() {
        Context context = JPushConstants.mApplicationContext;
        if (context == null) {
            if (activityRef != null && activityRef.get() != null) {
                context = activityRef.get().getApplicationContext();
            }
        }
        return context;
    }

    private JSONObject buildDeviceInfo(Context context) throws JSONException {
        String imei = "";
        String model = "";
        String connectivity = "";
        String brand = "";

        Object deviceInfo = JCoreManager.onEvent(context, StringDecoder.decode(""), 86, null, null);
        if (deviceInfo instanceof JSONObject) {
            JSONObject jsonDeviceInfo = (JSONObject) deviceInfo;
            imei = jsonDeviceInfo.optString(StringDecoder.decode(""), " ");
            model = jsonDeviceInfo.optString(StringDecoder.decode(""), " ");
            connectivity = ConnectivityCheck.getConnectivity();
            brand = jsonDeviceInfo.optString(StringDecoder.decode(""), " ");
        }
        String currentLocale = context.getResources().getConfiguration().locale.toString();
        if (!currentLocale.equals(locale)) {
            locale = currentLocale;
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + locale);
        }

        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics2(context);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        float scaleDensity = displayMetrics.scaledDensity;
        orientation = context.getResources().getConfiguration().orientation;
        String orientationString = orientation == Configuration.ORIENTATION_LANDSCAPE ? StringDecoder.decode("") : StringDecoder.decode("");
        boolean darkMode = false;
        switch (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                darkMode = true;
                break;
            case Configuration.UI_MODE_NIGHT_NO:
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                break;
        }
        boolean is24Hour = DateFormat.is24HourFormat(context);
        long currentTime = System.currentTimeMillis();
        JSONObject deviceJson = new JSONObject();
        deviceJson.put(StringDecoder.decode(""), imei);
        deviceJson.put(StringDecoder.decode(""), model);
        deviceJson.put(StringDecoder.decode(""), connectivity);
        deviceJson.put(StringDecoder.decode(""), brand);
        deviceJson.put(StringDecoder.decode(""), locale);
        deviceJson.put(StringDecoder.decode(""), width);
        deviceJson.put(StringDecoder.decode(""), height);
        deviceJson.put(StringDecoder.decode(""), scaleDensity);
        deviceJson.put(StringDecoder.decode(""), orientationString);
        deviceJson.put(StringDecoder.decode(""), currentTime);
        deviceJson.put(StringDecoder.decode(""), darkMode ? 0x1 : 0x0);
        deviceJson.put(StringDecoder.decode(""), is24Hour ? 0x1 : 0x0);

        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + deviceJson.toString());
        return deviceJson;
    }

    @JavascriptInterface
    @Override
    public String getDevInfo() {
        try {
            Context context = JPushConstants.mApplicationContext;
            if (null == context) {
                return "";
            }

            String imei = "";
            String model = "";
            String connectivity = "";
            String brand = "";
            String locale = "";

            Object deviceInfo = JCoreManager.onEvent(context, StringDecoder.decode(""), 86, null, null);
            if (deviceInfo instanceof JSONObject) {
                JSONObject jsonDeviceInfo = (JSONObject) deviceInfo;
                imei = jsonDeviceInfo.optString(StringDecoder.decode(""), " ");
                model = jsonDeviceInfo.optString(StringDecoder.decode(""), " ");
                connectivity = ConnectivityCheck.getConnectivity();
                brand = jsonDeviceInfo.optString(StringDecoder.decode(""), " ");
                locale = jsonDeviceInfo.optString(StringDecoder.decode(""), " ");
            }

            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics2(context);
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            float scaleDensity = displayMetrics.scaledDensity;
            int currentOrientation = context.getResources().getConfiguration().orientation;
            String orientation = currentOrientation == Configuration.ORIENTATION_LANDSCAPE
                    ? StringDecoder.decode("") : StringDecoder.decode("");
            boolean darkMode = false;
            switch (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    darkMode = true;
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    break;
            }
            boolean is24Hour = DateFormat.is24HourFormat(context);
            long currentTime = System.currentTimeMillis();
            JSONObject deviceJson = new JSONObject();
            deviceJson.put(StringDecoder.decode(""), imei);
            deviceJson.put(StringDecoder.decode(""), model);
            deviceJson.put(StringDecoder.decode(""), connectivity);
            deviceJson.put(StringDecoder.decode(""), brand);
            deviceJson.put(StringDecoder.decode(""), locale);
            deviceJson.put(StringDecoder.decode(""), width);
            deviceJson.put(StringDecoder.decode(""), height);
            deviceJson.put(StringDecoder.decode(""), scaleDensity);
            deviceJson.put(StringDecoder.decode(""), orientation);
            deviceJson.put(StringDecoder.decode(""), currentTime);
            deviceJson.put(StringDecoder.decode(""), darkMode ? 0x1 : 0x0);
            deviceJson.put(StringDecoder.decode(""), is24Hour ? 0x1 : 0x0);

            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + deviceJson.toString());
            return deviceJson.toString();
        } catch (Throwable t) {
        }
        return "";
    }

    @JavascriptInterface
    @Override
    public String getNotificationInfo() {
        try {
            Context context = JPushConstants.mApplicationContext;
            if (null == context) {
                return "";
            }
            JSONObject deviceInfo = buildDeviceInfo(context);

            Bitmap icon = NotificationHelper.getAppIconBitmap(context, context.getPackageName());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] iconByte = Base64.encode(baos.toByteArray(), Base64.DEFAULT);

            String iconString = new String(iconByte);
            String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            JSONObject appInfo = new JSONObject();
            appInfo.put(StringDecoder.decode(""), appName);
            appInfo.put(StringDecoder.decode(""), iconString);

            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + appInfo.toString());
            JSONObject configJson = ConfigHelper.buildConfigJson(context);
            String configString = ConfigHelper.getConfigText(context);

            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + configString);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + deviceInfo);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + appInfo);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), deviceInfo);
            jsonObject.put(StringDecoder.decode(""), appInfo);
            jsonObject.put(StringDecoder.decode(""), configJson);
            jsonObject.put(StringDecoder.decode(""), configString);

            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + jsonObject.toString());
            return jsonObject.toString();
        } catch (Throwable t) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
        }
        return "";
    }

    @JavascriptInterface
    @Override
    public String getTplData() {
        if (tplData != null) {
            String tplData = this.tplData.getTargetUrl();
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + tplData);
            return tplData;
        }
        return "";
    }

    @JavascriptInterface
    @Override
    public String getTplExtraData() {
        if (tplData == null) {
            return "";
        }

        Context context = getAppContext();
        if (context == null) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return "";
        }

        try {
            JSONObject deviceInfo = buildDeviceInfo(context);
            JSONObject tplExtraData = LayoutHelper.getSizeInfo(context, tplData);
            if (tplExtraData == null) {
                return "";
            }

            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + deviceInfo);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + tplExtraData);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), deviceInfo);
            jsonObject.put(StringDecoder.decode(""), tplExtraData);

            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + jsonObject.toString());
            return jsonObject.toString();
        } catch (Throwable t) {
            // ignore
        }
        return "";
    }

    @JavascriptInterface
    @Override
    public void inAppClick(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            final int actionId = jsonObject.optInt(StringDecoder.decode(""));
            final String url = jsonObject.optString(StringDecoder.decode(""));
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + actionId
                    + StringDecoder.decode("") + url + StringDecoder.decode("") + data);
            InAppManager.getInstance().notifyResult(tplData, actionId, url);
        } catch (Throwable t) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
        }
    }

    @JavascriptInterface
    @Override
    public void onLoadCallback(String data) {
        try {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + data);
            if (bridgeLoaded) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + data);
                return;
            }
            bridgeLoaded = true;
            Context context = getAppContext();
            JSONObject jsonData = new JSONObject(data);
            int result = jsonData.optInt(StringDecoder.decode(""));
            String msg = jsonData.optString(StringDecoder.decode(""));

            // log a failed template load
            if (result != 0) {
                Logger2.warnToFile(StringDecoder.decode(""), StringDecoder.decode("") + result + StringDecoder.decode("") + msg);
            }
            // handle result
            InAppManager.getInstance().routeAction(context, tplData, result);
        } catch (Throwable t) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
        }
    }

    @JavascriptInterface
    @Override
    public void reportData(String data) {
        try {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + data);
            final JSONObject jsonData = new JSONObject(data);
            final String rawData = jsonData.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(rawData) && tplData != null) {
                Context context = getAppContext();
                InAppManager.getInstance().sendExtraJson(context, tplData, rawData);
            }
        } catch (Throwable t) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
        }
    }
}
