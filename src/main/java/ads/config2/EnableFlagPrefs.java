package ads.config2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import app.base.common.StringDecoder;
import app.sdk.registry.PrefsBase;

@SuppressLint({"LongLogTag"})
public class EnableFlagPrefs extends PrefsBase {
    public static final String KEY_NAME = StringDecoder.decode("");
    public static volatile EnableFlagPrefs instance;
    private static final String tableName = StringDecoder.decode("");

    // Decoded at class load; the result is not kept.
    static {
        StringDecoder.decode("");
    }

    public static EnableFlagPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (EnableFlagPrefs.class) {
                if (instance == null) {
                    instance = new EnableFlagPrefs(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public boolean isFlagSet(@Nullable String str) {
        if (Strings.isNullOrEmpty(str)) {
            return false;
        }
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(str);
        keyBuilder.append(StringDecoder.decode(""));
        if (getInt(keyBuilder.toString(), 1) == 1) {
            return true;
        }
        return false;
    }

    public boolean isDefaultEnabled() {
        return getInt(KEY_NAME, 1) == 1;
    }

    public EnableFlagPrefs(Context context) {
        super(context, tableName);
    }
}
