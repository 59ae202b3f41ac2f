package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import app.sdk.registry.PrefsBase;

import app.nativead.rotation.RotationType;

import app.base.common.StringDecoder;

@SuppressLint({"LongLogTag"})
public class AdRotationPrefs extends PrefsBase {

    public static volatile AdRotationPrefs instance;

    //singleton
    public static AdRotationPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (AdRotationPrefs.class) {
                if (instance == null) {
                    instance = new AdRotationPrefs(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @NonNull
    public RotationType getRotationType() {
        RotationType rotation = RotationType.DEFAULT;

        int savedValue = getInt(typeKey, rotation.getValue());

        for (RotationType type : RotationType.values()) {
            if (type.getValue() == savedValue) {
                rotation = type;
                break;
            }
        }

        return rotation;
    }

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String enabledKey = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static final String timeoutKey = StringDecoder.decode("");
    public static final String delayKey = StringDecoder.decode("");
    public static final String typeKey = StringDecoder.decode("");
    public static final String intervalKey = StringDecoder.decode("");
    public static final String rateKey = StringDecoder.decode("");

    public AdRotationPrefs(Context context) {
        super(context, StringDecoder.decode(""));
    }

    public double getRate() {

        float rate = getFloat(rateKey, 0.1f);

        // Out-of-range or NaN values fall back to the default
        if (!(rate >= 0 &&
          rate <= 1)) {
            return 0.1f;
        }

        return rate;
    }

    public boolean isEnabled() {

        int enabled = getInt(enabledKey, 1);
        return enabled == 1;
    }

    public static long getDefaultDelayMillis() {
        return 2 * 1000L;
    }

    public long getTimeoutMillis() {
        return getLong(timeoutKey, 5000L);
    }

    public long getDelayMillis() {
        long delay = getLong(delayKey, 0);
        if (delay < 0) {
            delay = 0;
        }
        return delay * 1000L;
    }

    public long getIntervalMillis() {

        long interval = 3000;

        long saveInterval = getLong(intervalKey, interval);
        if (saveInterval >= 0) {
            interval = saveInterval;
        }

        return interval;
    }
}
