package app.barrage.core;

import android.content.Context;

/**
 * Sends the user to a person to talk to instead of buying, where the purchase is not offered.
 */
public interface BusinessContract {
    void contactExpert(Context context, String source, String extra);

    final class DefaultImpls {
        // Default-argument form: bit 4 of mask leaves out the extra.
        public static void contactExpert$default(BusinessContract contract, Context context, String source, String extra, int mask, Object marker) {
            contract.contactExpert(context, source, (mask & 4) != 0 ? null : extra);
        }
    }
}
