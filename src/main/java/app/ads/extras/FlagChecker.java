package app.ads.extras;

import androidx.annotation.RestrictTo;

import app.device.CoreSdk;
import app.base.common.StringDecoder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FlagChecker {
    static {
        StringDecoder.decode("");
    }

    public static boolean isEnabled() {
        String strDefault = Boolean.TRUE.toString();
        String value = CoreSdk.getProperty(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                strDefault
        );
        return Boolean.parseBoolean(value);
    }
}
