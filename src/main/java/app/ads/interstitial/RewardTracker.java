package app.ads.interstitial;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Adds up the reward the user has earned from reward ads (the amount each reward is worth comes
 * from the remote settings), in the app's preferences.
 */
public final class RewardTracker {

    public static final Companion Companion = new Companion(null);

    public static final String PREFS = "reward_tracker";
    public static final String KEY_TOTAL = "total";

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final void track(Context context, int amount) {
            if (context == null || amount <= 0) {
                return;
            }
            android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            prefs.edit().putInt(KEY_TOTAL, prefs.getInt(KEY_TOTAL, 0) + amount).apply();
        }
    }
}
