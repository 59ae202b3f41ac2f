package sdk.stats.common.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.CoreSdk;

/** What an upload says of the app: its key, version and channel. */
public final class UploadAppInfo {

    public final String appKey;
    public final int versionCode;
    public final String versionName;
    public final String channel;
    public final String packageName;

    private UploadAppInfo(Context context) {
        appKey = CoreSdk.getAppKey();
        versionCode = CoreSdk.getVersionCode();
        versionName = CoreSdk.getVersionName();
        channel = CoreSdk.getChannelId();
        packageName = context == null ? "" : context.getPackageName();
    }

    public static UploadAppInfo get(Context context) {
        return new UploadAppInfo(context);
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("appKey", appKey).put("versionCode", versionCode)
                .put("versionName", versionName).put("channel", channel).put("package", packageName);
    }
}
