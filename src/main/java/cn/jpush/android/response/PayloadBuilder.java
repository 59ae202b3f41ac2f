package cn.jpush.android.response;

import android.content.Context;
import android.content.res.Configuration;

import cn.jpush.android.helpers.ForegroundChecker;
import cn.jpush.android.inapp2.InAppManager;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder2;

public class PayloadBuilder {

    public static String buildPayload(Context ctx, int type, int actionType) {
        JSONObject deviceJson = buildDeviceInfo(ctx, 2, 1);

        if (null == deviceJson) {
            return "";
        }

        try {
            JSONObject extraJson = new JSONObject();
            extraJson.put(StringDecoder2.decode(""), type);
            extraJson.put(StringDecoder2.decode(""), AppUtils.getSignatureMd5(ctx, ctx.getPackageName()));
            extraJson.put(StringDecoder2.decode(""), AppUtils.getChannel(ctx));
            extraJson.put(StringDecoder2.decode(""), actionType);

            deviceJson.put(StringDecoder2.decode(""), extraJson.toString());

            return deviceJson.toString();
        } catch (Throwable throwable) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + throwable.getMessage());
        }

        return "";
    }

    public static String buildWithExtra(Context ctx, int actionType, int versionFlag) {
        JSONObject deviceJson = buildDeviceInfo(ctx, actionType, versionFlag);

        if (null == deviceJson) {
            return "";
        }

        try {
            JSONObject extraJson = new JSONObject();

            deviceJson.put(StringDecoder2.decode(""), extraJson.toString());
        } catch (Throwable ignored) {
        }

        return deviceJson.toString();
    }

    public static JSONObject buildDeviceInfo(Context ctx, int actionType, int versionFlags) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder2.decode(""), actionType);

            int isForeground = ForegroundChecker.isAppForeground(ctx) ? 1 : 0;
            object.put(StringDecoder2.decode(""), isForeground);

            int defaultValue = 0;
            object.put(StringDecoder2.decode(""), defaultValue);
            object.put(StringDecoder2.decode(""), versionFlags);

            Double[] szArr = InAppManager.getInstance().getCacheManager().getDefaultSize(ctx);
            JSONArray szArray = new JSONArray();
            szArray.put(szArr[0]);
            szArray.put(szArr[1]);
            object.put(StringDecoder2.decode(""), szArray);

            int flagsEmpty = versionFlags == 0 ? 1 : 0;
            object.put(StringDecoder2.decode(""), flagsEmpty);

            int orientation = ctx.getResources().getConfiguration().orientation;
            if (orientation != Configuration.ORIENTATION_LANDSCAPE && orientation != Configuration.ORIENTATION_PORTRAIT) {
                orientation = 0;
            }

            object.put(StringDecoder2.decode(""), orientation);

            return object;
        } catch (Throwable throwable) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + throwable.getMessage());
        }

        return null;
    }

}
