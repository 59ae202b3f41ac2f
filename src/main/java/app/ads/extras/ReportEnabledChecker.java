/*
 * Reads a boolean flag from the SDK settings, passing "true" as the default and parsing the
 * returned string, so any text other than "true" (ignoring case) gives false.
 */
package app.ads.extras;

import androidx.annotation.RestrictTo;

import app.device.CoreSdk;
import app.base.common.StringDecoder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ReportEnabledChecker {

    static {
        StringDecoder.decode("KR9VPikjI1cmHQQJTTof");
    }

    public static boolean isDebuggable() {
        return Boolean.parseBoolean(CoreSdk.getSetting(StringDecoder.decode("KR9VPikjI1cmHQQJTTofTxpLOh0="), StringDecoder.decode("BARYNwEE"), Boolean.TRUE.toString()));
    }
}
