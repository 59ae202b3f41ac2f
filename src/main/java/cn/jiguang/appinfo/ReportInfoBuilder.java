package cn.jiguang.appinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.jiguang.device.DeviceInfo;
import cn.jiguang.report.EventReporter;
import cn.jiguang.log.Logger2;

import app.base.common.StringDecoder2;

public class ReportInfoBuilder {

    public static String cachedInfoJson;
    public static String fallbackSdkId;
    public static AtomicBoolean reportEnabled;


    public static Object buildReportInfo(Context context) {
        if (context == null) {
            return null;
        }

        if (!TextUtils.isEmpty(cachedInfoJson)) {
            try {
                return new JSONObject(cachedInfoJson);
            } catch (Throwable ignored) {
            }
        }

        JSONObject info = new JSONObject();
        try {
            DeviceInfo deviceInfo = DeviceInfo.getInstance(context);

            info.put(StringDecoder2.decode(""), deviceInfo.wifiInfo);
            info.put(StringDecoder2.decode(""), deviceInfo.manufacturer);

            info.put(StringDecoder2.decode(""), deviceInfo.model);

            Object apiLevel = EventReporter.getData(context, StringDecoder2.decode(""),
                    null);

            if (apiLevel instanceof JSONObject) {
                JSONArray cpuInfos = ((JSONObject) apiLevel).getJSONArray(StringDecoder2.decode(""));
                String firstCpuName = "";
                String secondCpuName = "";
                for (int i = 0; i < cpuInfos.length(); i++) {
                    JSONObject jsonObject = cpuInfos.getJSONObject(i);
                    if (jsonObject != null) {
                        if (TextUtils.isEmpty(firstCpuName)) {
                            firstCpuName = jsonObject.optString(StringDecoder2.decode(""), "");
                            if (!TextUtils.isEmpty(firstCpuName)) {
                                info.put(StringDecoder2.decode(""), firstCpuName);
                            }
                        } else {
                            secondCpuName = jsonObject.optString(StringDecoder2.decode(""), "");
                            if (!TextUtils.isEmpty(secondCpuName)) {
                                info.put(StringDecoder2.decode(""), secondCpuName);
                            }
                        }
                    }
                }

                if (TextUtils.isEmpty(firstCpuName) && TextUtils.isEmpty(secondCpuName)) {
                    info.put(StringDecoder2.decode(""), deviceInfo.romVersion);
                }
                info.put(StringDecoder2.decode(""),
                        ((JSONObject) apiLevel).optString(StringDecoder2.decode(""), ""));
                info.put(StringDecoder2.decode(""),
                        ((JSONObject) apiLevel).optString(StringDecoder2.decode(""), ""));

                String sdkId = "";
                try {
                    JSONObject metaInfo = info.getJSONObject(StringDecoder2.decode(""));
                    sdkId = metaInfo.optString(StringDecoder2.decode(""), "");
                    if (TextUtils.isEmpty(sdkId)) {
                        sdkId = fallbackSdkId;
                    }
                } catch (Throwable ignored) {
                }


                if (TextUtils.isEmpty(sdkId)) {
                    Object sdkInfo = EventReporter.getData(context, StringDecoder2.decode(""), null);
                    if (sdkInfo != null && sdkInfo instanceof JSONObject) {
                        sdkId = ((JSONObject) sdkInfo).optString(StringDecoder2.decode(""), "");
                    }
                }

                info.put(StringDecoder2.decode(""), sdkId);
            }
        } catch (Throwable t) {
            return info;
        }

        cachedInfoJson = info.toString();
        Logger2.logInfo(StringDecoder2.decode(""), StringDecoder2.decode("") + info.toString());
        return info;
    }

    public static void saveReportEnabled(Context context, JSONObject response) {
        if (context == null || response == null) {
            Logger2.logNotice(StringDecoder2.decode(""), StringDecoder2.decode("") + context + StringDecoder2.decode("") + response);
            return;
        }

        boolean enabled = response.optBoolean(StringDecoder2.decode(""),false);
        SharedPreferences locaSp = context.getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE);
        locaSp.edit().putBoolean(StringDecoder2.decode(""), enabled).apply();
        reportEnabled = new AtomicBoolean(enabled);
        Logger2.logError(StringDecoder2.decode(""), StringDecoder2.decode("") + enabled);
    }
}
