package ads.config2;

import android.annotation.SuppressLint;
import android.content.Context;

import app.base.common.StringDecoder;
import app.sdk.registry.PrefsBase;

@SuppressLint(value="LongLogTag")
public class FlagPrefs
extends PrefsBase {
    public static final String FLAG_KEY;
    public static volatile FlagPrefs instance;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        FLAG_KEY = StringDecoder.decode("");
    }

    public FlagPrefs(Context context) {
        super(context, StringDecoder.decode(""));
    }

    public static FlagPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (FlagPrefs.class) {
                if (instance == null) {
                    instance = new FlagPrefs(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return this.getInt(FLAG_KEY, 1) == 1;
    }
}
