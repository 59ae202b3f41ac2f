package app.net.forms;

import android.content.Context;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import app.sdk.core.config.ServerSettings;

/** The account plugin request (app.data.cache.AccountPluginLoader.load): where it goes and its form. */
public final class RequestBodyFactory {

    public static String getBaseUrl(Context context) {
        return ServerSettings.url("account/plugin");
    }

    public static RequestBody createBody(Context context, int codeId, String languageCode, String queryNo, String pluginId,
                                         String pluginVersion, String pluginCloudId, String heartCode, boolean dateModified) {
        return new FormBody.Builder()
                .add("code_id", String.valueOf(codeId))
                .add("lang", String.valueOf(languageCode))
                .add("query_no", String.valueOf(queryNo))
                .add("plugin_id", String.valueOf(pluginId))
                .add("plugin_version", String.valueOf(pluginVersion))
                .add("plugin_cloud_id", String.valueOf(pluginCloudId))
                .add("heart_code", String.valueOf(heartCode))
                .add("date_modified", String.valueOf(dateModified))
                .add("package", context.getPackageName())
                .build();
    }
}
