package ads.config2;

import android.content.Context;

import app.base.common.StringDecoder;
import app.sdk.registry.PrefsBase;

/**
 * How many ads one request of an ad position asks for, in the cloud configuration: an int under the
 * position's id; 1 where the configuration names none.
 */
public class ShowLimitConfig extends PrefsBase {
    public static volatile ShowLimitConfig instance;

    public ShowLimitConfig(Context context) {
        super(context, StringDecoder.decode(""));
    }

    public static ShowLimitConfig get(Context context) {
        if (instance == null) {
            synchronized (ShowLimitConfig.class) {
                if (instance == null) {
                    instance = new ShowLimitConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public int getSlotCount(String positionId) {
        return getInt(String.valueOf(positionId), 1);
    }
}
