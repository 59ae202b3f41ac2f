package app.loader.cache;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.common.base.Strings;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;
import app.startup.BaseStartupConfig;

public final class UserAgentProvider {

    public static final String prefKey;

    static {
        StringDecoder.decode("");
        prefKey = StringDecoder.decode("");
    }

    @SuppressLint("LongLogTag")
    @NonNull
    public static String getUserAgent() {
        // 默认UA
        String user = CloudStorage.getString(prefKey, null);
        String defaultUserAgent = BaseStartupConfig.getInstance().getDefaultUserAgent();
        return Strings.isNullOrEmpty(user) ? defaultUserAgent : user; 
    }
}
