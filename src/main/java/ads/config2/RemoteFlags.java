package ads.config2;

import android.content.Context;

import app.base.common.StringDecoder;
import app.sdk.registry.PrefsBase;

/** The values of the ad SDK's start-up in the cloud configuration (user, channel, traffic group). */
public class RemoteFlags extends PrefsBase {
    public static volatile RemoteFlags instance;

    public RemoteFlags(Context context) {
        super(context, StringDecoder.decode(""));
    }

    public static RemoteFlags getInstance(Context context) {
        if (instance == null) {
            synchronized (RemoteFlags.class) {
                if (instance == null) {
                    instance = new RemoteFlags(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
