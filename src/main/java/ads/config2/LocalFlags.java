package ads.config2;

import android.content.Context;

import app.base.common.StringDecoder;
import app.sdk.registry.PrefsBase;

/** Switches of the ad reports in the cloud configuration, each on unless the configuration turns it off. */
public class LocalFlags extends PrefsBase {
    public static volatile LocalFlags instance;

    public LocalFlags(Context context) {
        super(context, StringDecoder.decode(""));
    }

    public static LocalFlags get(Context context) {
        if (instance == null) {
            synchronized (LocalFlags.class) {
                if (instance == null) {
                    instance = new LocalFlags(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static LocalFlags getFlags(Context context) {
        return get(context);
    }

    /** Whether a call to show an ad is reported. */
    public boolean shouldCallShowAd() {
        return getInt(StringDecoder.decode(""), 1) == 1;
    }

    public boolean isCallShowAdEnabled() {
        return shouldCallShowAd();
    }
}
