package ads.config2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;
import core.sdk.common.adlookup.CloudConfigFileReader;

public class ConfigJsonReader {
    public static final String configFileName = StringDecoder.decode("");
    public static volatile JSONObject latestConfig = null;
    public static final String logTag = StringDecoder.decode("");

    public static boolean isEnabled(Context context) {
        String str = StringDecoder.decode("");
        JSONObject sharedConfig = loadConfig(context);
        if (sharedConfig != null) {
            return sharedConfig.optBoolean(str);
        }
        return false;
    }

    public static String getWhitelist(Context context) {
        String str = StringDecoder.decode("");
        JSONObject sharedConfig = loadConfig(context);
        if (sharedConfig != null) {
            return sharedConfig.optString(str);
        }
        return "";
    }

    public static String getFallbackValue(Context context) {
        String str = StringDecoder.decode("");
        JSONObject sharedConfig = loadConfig(context);
        if (sharedConfig != null) {
            return sharedConfig.optString(str);
        }
        return "";
    }

    public static String getConfigValue(Context context) {
        String str = StringDecoder.decode("");
        JSONObject sharedConfig = loadConfig(context);
        if (sharedConfig != null) {
            return sharedConfig.optString(str);
        }
        return "";
    }

    public static String getUrl(Context context) {
        String str = StringDecoder.decode("");
        JSONObject sharedConfig = loadConfig(context);
        if (sharedConfig != null) {
            return sharedConfig.optString(str);
        }
        return "";
    }

    public static synchronized JSONObject loadConfig(Context context) {
        synchronized (ConfigJsonReader.class) {
            if (latestConfig == null) {
                String configContent = readConfigText(context);
                if (TextUtils.isEmpty(configContent)) {
                    return null;
                }
                try {
                    latestConfig = new JSONObject(configContent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return latestConfig;
        }
    }

    public static String readConfigText(Context context) {
        String storageContent = null;
        try {
            storageContent = CloudConfigFileReader.readStorage(context, configFileName);
        } catch (IllegalStateException e) {
            Log.v(logTag, StringDecoder.decode(""));
        }
        if (!TextUtils.isEmpty(storageContent)) {
            return storageContent;
        }
        try {
            return readStream(context.getAssets().open(configFileName));
        } catch (IOException e2) {
            return storageContent;
        }
    }

    public static String readStream(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            sb.append(line);
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
        }
        try {
            inputStream.close();
        } catch (IOException e2) {
        }
        return sb.toString();
    }
}
