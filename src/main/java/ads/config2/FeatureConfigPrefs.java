package ads.config2;

import android.annotation.SuppressLint;
import android.content.Context;

import app.base.common.StringDecoder;
import app.cache.config.PropertyReader;
import app.sdk.registry.PrefsBase;

@SuppressLint({"LongLogTag"})
public class FeatureConfigPrefs extends PrefsBase {
    public static final String KEY_FALLBACK = StringDecoder.decode("");
    public static final String KEY_FEATURE = StringDecoder.decode("");
    public static final String KEY_PRIMARY = StringDecoder.decode("");
    public static volatile FeatureConfigPrefs instance;
    public final boolean configEnabled;
    public final boolean usePrimaryKey;

    // Decoded at class load; the results are not kept.
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static FeatureConfigPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (FeatureConfigPrefs.class) {
                if (instance == null) {
                    String key = KEY_PRIMARY;
                    boolean useFlag = PropertyReader.readFlag(context);
                    boolean livePrimary = true;
                    if (useFlag && !PropertyReader.isEnabled(context)) {
                        key = KEY_FALLBACK;
                        livePrimary = false;
                    }
                    instance = new FeatureConfigPrefs(context.getApplicationContext(), key, useFlag, livePrimary);
                }
            }
        }
        return instance;
    }

    public String getValue(String str) {
        return getString(str, "");
    }

    public boolean isFeatureEnabled() {
        return getInt(KEY_FEATURE, 0) == 1;
    }

    public FeatureConfigPrefs(Context context, String tableName, boolean usePrimaryKey, boolean configEnabled) {
        super(context, tableName);
        this.configEnabled = configEnabled;
        this.usePrimaryKey = usePrimaryKey;
    }
}
