package device.protocol;

import android.content.Context;

import core.promo.helpers.PromoInfo;

/** The host app's settings of the update check. */
public class ProtocolHelper {

    /** Which update toasts the host leaves out: this app leaves none out. */
    public static class Companion {
        public boolean shouldSkipManualCheck(Context context) {
            return false;
        }

        public boolean shouldSkipNoUpdate(Context context, PromoInfo promoInfo) {
            return false;
        }

        public boolean shouldSkipStartDownload(Context context, PromoInfo promoInfo) {
            return false;
        }

        public boolean shouldSkipInstall(Context context, PromoInfo promoInfo) {
            return false;
        }
    }
}
