package app.promo.common.core.model.cache;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.device.CoreSdk;

public final class PromoPrefs {
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Uses the current time when bit 2 of the mask marks the time as omitted.
        public static void setRequestTime$default(Companion companion, String tag, long timeMill, int mask, Object marker) {
            if ((mask & 2) != 0) {
                timeMill = System.currentTimeMillis();
            }
            companion.setRequestTime(tag, timeMill);
        }

        public final void setRequestTime(String tag, long timeMill) {
            // Each tag gets its own key, e.g. tag "feed" is stored under "feed_r_t".
            CoreSdk.getContext().getSharedPreferences("promotion_share_pref", 0).edit().putLong(tag + "_r_t", timeMill).apply();
        }

        public final long getRequestTime(String tag) {
            // Returns 0 when no request time was ever stored for this tag.
            return CoreSdk.getContext().getSharedPreferences("promotion_share_pref", 0).getLong(tag + "_r_t", 0);
        }

        public final void setLastVersion(int lastVersion) {
            CoreSdk.getContext().getSharedPreferences("promotion_share_pref", 0).edit().putInt("last_version", lastVersion).apply();
        }

        public final int getLastVersion() {
            // Returns 0 when no version has been saved yet.
            return CoreSdk.getContext().getSharedPreferences("promotion_share_pref", 0).getInt("last_version", 0);
        }
    }
}
